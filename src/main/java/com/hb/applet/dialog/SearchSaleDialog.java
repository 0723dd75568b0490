/*
 * Builds a fixed-size dialog for sale order search criteria: an order code box, a begin and end
 * date, and a customer picker, which getSaleBean later packs into a SaleBean. The list passed to
 * the constructor is read once, while the dialog is being built, to supply autocomplete
 * suggestions from each order's receipt code. The OK button carries the caller's listener and a
 * check that the begin date does not sort after the end date. Only a passing check or Cancel
 * disposes the dialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YySysSale;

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

/**
 *         查询销售单对话框
 */
public class SearchSaleDialog extends JDialog {
	/**
	 * Rows backing the code suggestions; every element is cast to YySysSale, so any other element
	 * type throws ClassCastException when the dialog is built.
	 */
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
	/**
	 * Begin and end date fields, package-visible; their raw text is compared on OK and copied
	 * unchanged into the bean.
	 */
	JTextField txtcorderdateb;
	JTextField txtcorderdatee;

	public static void main(String[] args) {
		try {
			// Passing a null list means getVcorderCodeArray returns null, and that null goes to
			// the autocomplete helper.
			SearchSaleDialog dialog = new SearchSaleDialog(null, null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps listall to receipt codes in list order, for example two orders give a two-element
	 * array; an empty list gives a zero-length array and a null list gives null.
	 */
	private String[] getVcorderCodeArray() {
		String[] vcordercode = null;
		if (listall != null) {
			vcordercode = new String[listall.size()];
			for (int i = 0; i < listall.size(); i++) {
				YySysSale order = (YySysSale) listall.get(i);
				vcordercode[i] = order.getVreceiptcode();
			}
			return vcordercode;
		}
		return vcordercode;
	}

	public SearchSaleDialog(final ActionListener oklisten,
			final ActionListener canlisten, List list) {
		// Must be set before the autocomplete call below, which reads listall; calling setListall
		// later does not change the suggestions.
		this.listall = list;
		this.setResizable(false);
		setBounds(100, 100, 539, 358);
		this.setTitle("查询销售订单");
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		{
			JPanel panel = new JPanel();
			contentPanel.add(panel, BorderLayout.CENTER);
			// A null layout means every child is placed by the absolute bounds that follow.
			panel.setLayout(null);
			{
				JLabel lblorderid = new JLabel("订单编号");
				lblorderid.setBounds(65, 74, 62, 21);
				panel.add(lblorderid);
			}

			txtcorderid = new JTextField();
			txtcorderid.setBounds(137, 74, 139, 21);

			// Suggestions are computed once here.
			CommonUtil.autoComplete(txtcorderid, getVcorderCodeArray());

			panel.add(txtcorderid);
			txtcorderid.setColumns(10);

			{
				JLabel lblorderdate = new JLabel("订单日期");
				lblorderdate.setBounds(65, 126, 54, 15);
				panel.add(lblorderdate);
			}

			txtcorderdateb = new UserDateTextField();
			txtcorderdateb.setBounds(137, 123, 139, 21);
			panel.add(txtcorderdateb);

			{
				JLabel lblTo = new JLabel("至");
				lblTo.setBounds(286, 126, 14, 15);
				panel.add(lblTo);
			}

			txtcorderdatee = new UserDateTextField();
			txtcorderdatee.setBounds(308, 123, 139, 21);
			panel.add(txtcorderdatee);

			{
				JLabel lblcvendorbase = new JLabel("客户");
				lblcvendorbase.setHorizontalAlignment(SwingConstants.CENTER);
				lblcvendorbase.setBounds(65, 177, 62, 15);
				panel.add(lblcvendorbase);
			}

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
				// This check is a separate listener, so the caller's listener is still called on a
				// click that fails the check.
				okButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						final String dateb = txtcorderdateb.getText();
						final String datee = txtcorderdatee.getText();
						// This is a plain string comparison, so it orders dates only when both
						// fields use the same fixed-width year-month-day text. An empty begin
						// passes against any end, but an empty end with a non-empty begin gives a
						// positive result and shows the error.
						if (dateb.compareTo(datee) > 0) {
							JOptionPane.showMessageDialog(null, "日期选择有误,请重新选择");
						} else {

							dispose();
						}

					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);

				// Pressing Enter anywhere in the dialog triggers OK, including its date check.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("取消");
				cancelButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();

					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
	}

	/**
	 * 
	 * @return 外部获取实体
	 */
	public SaleBean getSaleBean() {
		// Reads the fields as they stand, so call it after OK. The customer key comes from the
		// search box's cust, and is null when no customer was chosen.
		SaleBean bean = new SaleBean();
		bean.setVreceiptcode(txtcorderid.getText());
		// Date text goes into the bean without further checking; getSaleBean does not check the
		// date order itself.
		bean.setDbilldateb(txtcorderdateb.getText());
		bean.setDbilldatee(txtcorderdatee.getText());
		bean.setCcustomerid(txtcvendorbase.cust == null ? null : txtcvendorbase.cust.getPk_cubasdoc());
		return bean;
	}
}
