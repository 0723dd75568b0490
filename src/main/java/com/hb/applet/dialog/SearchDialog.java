/*
 * Shows a modal order search form with an order-code field, a from/to date range, and a supplier
 * field that appears only for login user type 1. The order-code field gets auto-complete
 * suggestions from the codes of the TOrder objects passed in. OK checks that the start date text
 * does not sort after the end date text and then closes the dialog. Any caller-supplied OK
 * listener runs as well, and the caller builds its query with getSearchBean.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SearchBean;
import com.hb.bean.TOrder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

@SuppressWarnings({ "rawtypes", "serial" })
public class SearchDialog extends JDialog {
	// Holds TOrder objects whose codes feed auto-complete only in the constructor, so calling
	// setListall later does not change the suggestions.
	List listall;

	public List getListall() {
		return listall;
	}

	public void setListall(List listall) {
		this.listall = listall;
	}

	private final JPanel contentPanel = new JPanel();
	private JTextField txtcorderid;
	private CustomerSearchText txtcvendorbase;
	JTextField txtcorderdateb;
	JTextField txtcorderdatee;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SearchDialog dialog = new SearchDialog(null, null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Returns null when listall is null; otherwise the array has one code per order in list order,
	// for example three codes for three orders.
	private String[] getVcorderCodeArray() {
		String[] vcordercode = null;

		if (listall != null) {
			vcordercode = new String[listall.size()];
			for (int i = 0; i < listall.size(); i++) {
				TOrder order = (TOrder) listall.get(i);
				vcordercode[i] = order.getVordercode();
			}
			return vcordercode;
		} else {
			return vcordercode;
		}
	}

	/**
	 * Create the dialog.
	 */
	public SearchDialog(ActionListener oklisten, ActionListener canlisten,
			List list) {
		this.listall = list;
		setResizable(false);
		setModal(true);
		setBounds(100, 100, 539, 358);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		contentPanel.add(panel, BorderLayout.CENTER);
		// A null layout means each component is placed by its own setBounds.
		panel.setLayout(null);
		JLabel lblorderid = new JLabel("订单编号");
		lblorderid.setBounds(65, 74, 62, 21);
		panel.add(lblorderid);
		txtcorderid = new JTextField();
		txtcorderid.setBounds(137, 74, 139, 21);
		CommonUtil.autoComplete(txtcorderid, getVcorderCodeArray());
		panel.add(txtcorderid);
		txtcorderid.setColumns(10);
		JLabel lblorderdate = new JLabel("订单日期");
		lblorderdate.setBounds(65, 126, 54, 15);
		panel.add(lblorderdate);
		txtcorderdateb = new UserDateTextField();
		txtcorderdateb.setBounds(137, 123, 139, 21);
		panel.add(txtcorderdateb);
		JLabel lblNewLabel = new JLabel("至");
		lblNewLabel.setBounds(286, 126, 14, 15);
		panel.add(lblNewLabel);
		txtcorderdatee = new UserDateTextField();
		txtcorderdatee.setBounds(308, 123, 139, 21);
		panel.add(txtcorderdatee);
		// For any other user type txtcvendorbase stays null; getSearchBean tests the user type
		// first, so the && stops before that field is touched.
		if (HttpUtil.LOGINUSER.getUsertype().shortValue() == 1)
		{
			JLabel lblcvendorbase = new JLabel("供应商");
			lblcvendorbase.setHorizontalAlignment(SwingConstants.CENTER);
			lblcvendorbase.setBounds(65, 177, 62, 15);
			panel.add(lblcvendorbase);
			txtcvendorbase = new CustomerSearchText();
			txtcvendorbase.setBounds(137, 174, 310, 21);
			panel.add(txtcvendorbase);
		}
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("确定");
				if (oklisten != null) {
					okButton.addActionListener(oklisten);
				}
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						String dateb = txtcorderdateb.getText();
						String datee = txtcorderdatee.getText();
						// Dates are compared as text in lexicographic order: equal values pass,
						// and an empty start value sorts first and always passes. A rejection
						// keeps only this dialog open; oklisten is a separate listener and still
						// runs.
						if (dateb.compareTo(datee) > 0) {
							JOptionPane.showMessageDialog(null, "日期选择有误,请重新选择");
							return;
						}
						SearchDialog.this.dispose();
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter anywhere in the dialog triggers OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("取消");
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						SearchDialog.this.dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
	}

	// Reads the fields as they stand, so it works after the dialog is disposed; empty texts are
	// copied as-is, and the supplier key is set only for user type 1 with a customer chosen.
	public SearchBean getSearchBean() {
		SearchBean bean = new SearchBean();
		bean.setVordercode(txtcorderid.getText());
		bean.setCorderdateb(txtcorderdateb.getText());
		bean.setCorderdatee(txtcorderdatee.getText());
		if (HttpUtil.LOGINUSER.getUsertype().shortValue() == 1
				&& txtcvendorbase.cust != null) {
			bean.setCvenbase(txtcvendorbase.cust.getPk_cubasdoc());
		}

		return bean;
	}
}
