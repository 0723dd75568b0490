/*
 * Builds a static order query layout: a left-aligned row with an order-number field, two date
 * fields and a query button sits above a scrollable table. The table has ten fixed column headers
 * and ten empty rows. The constructor attaches no listeners, so the fields and the button only
 * display.
 */
package com.hb.applet.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class SaleInvBasManagePanel extends JPanel {
	private JTextField txtvbillcode;
	private JTextField textField;
	private JTextField textField_1;
	private JTable table;

	/**
	 * Create the panel.
	 */
	public SaleInvBasManagePanel() {
		setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		add(panel);
		panel.setLayout(new BorderLayout(0, 0));

		JPanel panel_1 = new JPanel();
		// The cast holds because a new JPanel starts with a FlowLayout, so changing its alignment
		// left-aligns the search row.
		FlowLayout flowLayout = (FlowLayout) panel_1.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel.add(panel_1, BorderLayout.NORTH);

		JLabel lblNewLabel = new JLabel(" 销售订单号：");
		panel_1.add(lblNewLabel);

		txtvbillcode = new JTextField();
		panel_1.add(txtvbillcode);
		txtvbillcode.setColumns(10);

		JLabel label = new JLabel("  单据日期：");
		panel_1.add(label);

		textField = new JTextField();
		panel_1.add(textField);
		textField.setColumns(10);

		JLabel label_1 = new JLabel("-");
		panel_1.add(label_1);

		textField_1 = new JTextField();
		panel_1.add(textField_1);
		textField_1.setColumns(10);

		JButton button = new JButton("查询");
		panel_1.add(button);
		JPanel panel_2 = new JPanel();
		panel.add(panel_2, BorderLayout.CENTER);
		panel_2.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panel_2.add(scrollPane, BorderLayout.CENTER);

		table = new JTable();
		// The row height is fixed at 23 pixels, whatever the font size.
		table.setRowHeight(23);
		// DefaultTableModel(columnNames, rowCount) creates ten rows of null cells under the ten
		// headers.
		table.setModel(new DefaultTableModel(new String[] { "订单号", "存货编码", "存货名称", "规格",
				"型号", "单位", "预订数量", "入库数量", "出库数量", "退货数量" }, 10));
		scrollPane.setViewportView(table);

	}
}
