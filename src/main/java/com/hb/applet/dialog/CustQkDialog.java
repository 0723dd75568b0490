/*
 * Collects a customer, a payment term and a repayment condition in a modal form, and on OK sends
 * them as a PlCustqkSet to report/custqkSet!getList.action. The result list and a status code are
 * kept in fields. A caller shows the dialog with setVisible(true) and, once that returns, reads
 * getStatus and then getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.entity.PlCustqkSet;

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

/**
 * 货款占用设置查询
 * 
 */
public class CustQkDialog extends JDialog {

	private CustomerSearchText txtCust;
	private JTextField txtZq;
	private JTextField txtHktj;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			CustQkDialog dialog = new CustQkDialog();
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public CustQkDialog() {
		setResizable(false);
		setTitle("货款占用设置查询");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		//窗口居中
		setBounds(100, 100, 250, 200);
		Dimension dim = this.getToolkit().getScreenSize();
		Rectangle abounds = this.getBounds();
		// The dialog is centred on the screen; on a 1920x1080 screen the 250x200 dialog lands at
		// ((1920-250)/2, (1080-200)/2) = (835, 440).
		this.setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
		getContentPane().setLayout(new BorderLayout());
		{
			JPanel panel = new JPanel();
			getContentPane().add(panel, BorderLayout.CENTER);
			panel.setLayout(null);
			{
				JLabel lblNc = new JLabel("客户:");
				lblNc.setBounds(25, 13, 74, 15);
				panel.add(lblNc);
			}
			{
				txtCust = new CustomerSearchText();
				
				txtCust.setBounds(60, 10, 117, 21);
				panel.add(txtCust);
			}
			{
				JLabel lblZq = new JLabel("账期:");
				lblZq.setBounds(25, 41, 74, 15);
				panel.add(lblZq);
			}
			{
				txtZq = new JTextField();
				txtZq.setColumns(8);
				txtZq.setBounds(60, 38, 117, 21);
				panel.add(txtZq);
			}
			{
				JLabel lblHktj = new JLabel("回款条件:");
				lblHktj.setBounds(13, 72, 80, 15);
				panel.add(lblHktj);
			}
			{
				txtHktj = new JTextField();
				txtHktj.setBounds(60, 69, 117, 21);
				panel.add(txtHktj);

			}
		}
		{
			JPanel buttonPane = new JPanel();
			FlowLayout fl_buttonPane = new FlowLayout(FlowLayout.RIGHT);
			fl_buttonPane.setVgap(2);
			buttonPane.setLayout(fl_buttonPane);
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("确定");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// 货款占用设置的查询
						PlCustqkSet param;
						try {
							// Only a non-numeric term is caught; the message box leaves the dialog
							// open so the user can correct it.
							param = createParamer();
						} catch (NumberFormatException ex) {
							JOptionPane.showMessageDialog(CustQkDialog.this, "账期必须为数字");
							return;
						}
						Object getMsg = HttpUtil.getMsg(
								"report/custqkSet!getList.action", param);
						list = (List) getMsg;
						status=0;
						CustQkDialog.this.dispose();
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter anywhere in the form triggers OK through the default button.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("取消");
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						status=1;
						CustQkDialog.this.dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
	}

	private PlCustqkSet createParamer() {
		PlCustqkSet param = new PlCustqkSet();
		// Reads the customer object held in txtCust's cust field; only its code is sent.
		param.setCustcode(txtCust.cust.getCustcode());
		//判断String类型账期  进行转换
		if (!txtZq.getText().trim().equals("")) {
			param.setZq(Double.parseDouble(txtZq.getText().trim()));
		}
		param.setFktj(txtHktj.getText().trim());

		return param;
	}

	public List getList() {
		return list;
	}
	public int getStatus() {
		return status;
	}

	/**
	 * Stays 2 when the window is closed by its frame button, becomes 0 after OK and 1 after
	 * Cancel, so callers can tell the three exits apart.
	 */
	private int status=2;
	/**
	 * Stays null unless OK reaches the request; holds the response cast to a raw List.
	 */
	private List list;
}
