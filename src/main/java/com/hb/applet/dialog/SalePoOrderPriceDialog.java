/*
 * Collects query criteria for unit-price records: a period, a product, a supplier and a comparison
 * period. It sends them to the server and keeps the returned list for the caller. Confirm requires
 * both period fields, builds the request with createParamer, posts it through HttpUtil to the sale
 * price query action and closes the modal dialog. Status tells the caller what happened: 0 after a
 * query, 1 after Cancel, and 2 if the window was closed without either button.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.YyPoOrderPrice;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SalePoOrderPriceDialog extends JDialog{
	private JTextField txtMonth;
	private JTextField txtInvcode;
	private JTextField txtCustName;
	private JTextField txtCompare;
	public static void main(String[] args) {
		try {
			SalePoOrderPriceDialog dialog = new SalePoOrderPriceDialog();
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public SalePoOrderPriceDialog() {
		setResizable(false);
		setTitle("单价档案查询");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setBounds(100, 100, 250, 200);
		// Centres the 250x200 dialog on screen; on a screen 1920 wide the x position is (1920 -
		// 250) / 2 = 835.
		Dimension dim = this.getToolkit().getScreenSize();
		Rectangle abounds = this.getBounds();
		this.setLocation((dim.width - abounds.width) / 2,(dim.height - abounds.height) / 2);		
		getContentPane().setLayout(new BorderLayout());
		JPanel panel = new JPanel();		
		getContentPane().add(panel, BorderLayout.CENTER);
		// With a null layout, every child is placed by the absolute bounds set below.
		panel.setLayout(null);
		
		JLabel lblNc = new JLabel("月旬:");
		lblNc.setBounds(25, 13, 74, 15);
		panel.add(lblNc);
		
		txtMonth = new JTextField();		
		txtMonth.setColumns(8);
		txtMonth.setBounds(60, 10, 117, 21);
		panel.add(txtMonth);
		
		JLabel label_1 = new JLabel("产品:");
		label_1.setBounds(25, 41, 74, 15);
		panel.add(label_1);
		
		txtInvcode = new JTextField();		
		txtInvcode.setColumns(8);
		txtInvcode.setBounds(60, 38, 117, 21);
		panel.add(txtInvcode);
		
		JLabel label_2 = new JLabel("供应商:");
		label_2.setBounds(13, 72, 80, 15);
		panel.add(label_2);
		
		txtCustName = new JTextField();		
		txtCustName.setColumns(8);
		txtCustName.setBounds(60, 69, 117, 21);
		panel.add(txtCustName);
		
		JLabel label_3 = new JLabel("对比月旬:");
		label_3.setBounds(3, 103, 80, 15);
		panel.add(label_3);
		
		txtCompare = new JTextField();		
		txtCompare.setColumns(8);
		txtCompare.setBounds(60, 100, 117, 21);
		// The comparison period is prefilled from Format.getLastYear and can be edited.
		txtCompare.setText(Format.getLastYear());
		panel.add(txtCompare);
		JPanel buttonPane = new JPanel();
		FlowLayout fl_buttonPane = new FlowLayout(FlowLayout.RIGHT);
		fl_buttonPane.setVgap(2);
		buttonPane.setLayout(fl_buttonPane);
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton("确定");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the period and comparison fields are required; product and supplier may be
				// blank and are sent as empty strings.
				if(txtMonth.getText().trim()==null||
						txtMonth.getText().trim().equals("")){
					JOptionPane.showMessageDialog(null, "请输入月旬！");
					return ;
				}
				if(txtCompare.getText().trim()==null||
						txtCompare.getText().trim().equals("")){
					JOptionPane.showMessageDialog(null, "请输入需对比的月旬！");
					return ;
				}
				Object getMsg = HttpUtil.getMsg(
						"sale/salePoOrderPriceAction!sel.action", createParamer());
				// The response is cast to a list without a check, so a non-list object throws
				// ClassCastException here, before status or dispose run.
				list = (List) getMsg;
				status = 0;
				dispose();
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);

		JButton cancelButton = new JButton("取消");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status = 1;
				dispose();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
	}
	/**
	 * Copies the trimmed fields into a PlOrdercollectionBean. The product text goes into invclcode
	 * and the comparison period travels in the memo property.
	 */
	public PlOrdercollectionBean createParamer() {
		PlOrdercollectionBean o = new PlOrdercollectionBean();
		o.setMonth(txtMonth.getText().trim());
		o.setInvclcode(txtInvcode.getText().trim());
		o.setCustomer(txtCustName.getText().trim());
		o.setMemo(txtCompare.getText().trim());
		return o;
	}
	/**
	 * 2 marks a dialog that was closed without pressing either button.
	 */
	private int status = 2;
	private List<YyPoOrderPrice> list;
	public List<YyPoOrderPrice> getList() {
		return list;
	}
	public int getStatus() {
		return status;
	}
}
