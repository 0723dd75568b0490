/*
 * A frame that lists receive/dispatch/stock detail lines for one stock code and date range,
 * fetched from saleTransAction!findSaleTransDetail.action. The constructor copies the non-empty
 * arguments into the invcode, billdateb and billdatee fields, fills the search fields from them,
 * and loads at once only when a date was given. Later queries run from the button, which sends the
 * dates as typed (with a fixed date for a blank end) together with the dealer id and stock code.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.SaleTransDetailTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.UserDateTextField;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SaleTransDetailFrame extends JFrame {

	private JPanel contentPane;
	private JTextField txtcode;
	private JTextField txtbilldateb;
	private JTextField txtbilldatee;
	private JTable table;
	SaleTransDetailTableModel tablemodel;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Starts the frame on the event thread with empty arguments, so no date is present and
		// nothing loads until the button is pressed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SaleTransDetailFrame frame = new SaleTransDetailFrame("", "", "");
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * These start as empty strings; a null or empty constructor argument leaves them that way, so
	 * the equals checks below never see null.
	 */
	String invcode = "";
	String billdateb = "";
	String billdatee = "";
	/** The dealer listed: the one the summary hands over, else (null) the signed-in user. */
	String customerid;

	/**
	 * Delegates with a null customer, so queries use the signed-in user's source id.
	 */
	public SaleTransDetailFrame(String invcodet, String billdatebt, String billdateet) {
		this(invcodet, billdatebt, billdateet, null);
	}

	/**
	 * Create the frame.
	 */
	public SaleTransDetailFrame(String invcodet, String billdatebt, String billdateet, String customeridt) {
		this.customerid = customeridt;
		if (CommonUtil.isNotEmpty(invcodet)) {
			this.invcode = invcodet;
		}
		if (CommonUtil.isNotEmpty(billdatebt)) {
			this.billdateb = billdatebt;
		}
		if (CommonUtil.isNotEmpty(billdateet)) {
			this.billdatee = billdateet;
		}
		setTitle("收发存明细");
		// Closing disposes only this frame and leaves the rest of the applet running.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 850, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);

		JPanel panelhead = new JPanel();
		FlowLayout fl_panelhead = (FlowLayout) panelhead.getLayout();
		fl_panelhead.setAlignment(FlowLayout.LEFT);
		contentPane.add(panelhead, BorderLayout.NORTH);

		JLabel label = new JLabel(" 存货编码:");
		panelhead.add(label);

		txtcode = new JTextField();
		if (CommonUtil.isNotEmpty(invcode)) {
			txtcode.setText(invcode);
		}
		panelhead.add(txtcode);
		txtcode.setColumns(10);

		JLabel lblNewLabel = new JLabel(" 日期:");
		panelhead.add(lblNewLabel);

		txtbilldateb = new UserDateTextField();
		if (!billdateb.equals("")) {
			txtbilldateb.setText(billdateb);
		}
		panelhead.add(txtbilldateb);
		txtbilldateb.setColumns(10);

		JLabel label_1 = new JLabel("-");
		panelhead.add(label_1);

		txtbilldatee = new UserDateTextField();
		if (!billdatee.equals("")) {
			txtbilldatee.setText(billdatee);
		}
		panelhead.add(txtbilldatee);
		txtbilldatee.setColumns(10);

		JButton button = new JButton("查询");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A query needs at least one date; with both blank it only shows a prompt.
				if (CommonUtil.isNotEmpty(txtbilldateb.getText())
						|| CommonUtil.isNotEmpty(txtbilldatee.getText())) {
					// a missing bound leaves the range open on that side
					if (!CommonUtil.isNotEmpty(txtbilldateb.getText())) {
						// With only an end date of 2024-5-1, the map carries 1999-1-1 as the start
						// and 2024-5-1 as the end.
						billdateb = "1999-1-1";
					} else {
						// The chosen dates are stored back into the fields, so they replace the
						// values the constructor set.
						billdateb = txtbilldateb.getText();
					}
					if (!CommonUtil.isNotEmpty(txtbilldatee.getText())) {
						billdatee = "2080-1-1";
					} else {
						billdatee = txtbilldatee.getText();
					}
					Map map = new HashMap();
					map.put("billdateb", billdateb);
					map.put("billdatee", billdatee);
					// This frame has no customer choice: the dealer handed over, else the signed-in user.
					map.put("customerid", customerid == null ? HttpUtil.LOGINUSER.getUsersourceid() : customerid);
					map.put("invcode", txtcode.getText());
					// The result replaces all rows in the table model.
					List list = (List) HttpUtil.getMsg("saleTransAction!findSaleTransDetail.action", map);
					tablemodel.setList(list);
					tablemodel.fireTableDataChanged();

				} else {
					JOptionPane.showMessageDialog(null, "请选择时间!");
				}
			}
		});
		panelhead.add(button);

		JPanel panelbody = new JPanel();
		contentPane.add(panelbody, BorderLayout.CENTER);
		panelbody.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panelbody.add(scrollPane, BorderLayout.CENTER);

		table = new JTable();
		table.setRowHeight(23);
		tablemodel = new SaleTransDetailTableModel();
		table.setModel(tablemodel);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getColumnModel().getColumn(0).setPreferredWidth(100);
		table.getColumnModel().getColumn(1).setPreferredWidth(200);
		table.getColumnModel().getColumn(2).setPreferredWidth(250);
		table.getColumnModel().getColumn(3).setPreferredWidth(90);
		table.getColumnModel().getColumn(4).setPreferredWidth(80);
		table.getColumnModel().getColumn(5).setPreferredWidth(100);
		scrollPane.setViewportView(table);
		// The automatic first load happens only when a date came in; if only one did, initTable
		// sends the stored fields as they are, so the missing bound goes as an empty string.
		if (CommonUtil.isNotEmpty(txtbilldateb.getText()) || CommonUtil.isNotEmpty(txtbilldatee.getText())) {
			initTable();
		}
	}

	/**
	 * Uses the stored date fields instead of the text fields, and reads the stock code from
	 * txtcode, which at construction holds the invcode argument.
	 */
	private void initTable() {
		Map map = new HashMap();
		map.put("billdateb", billdateb);
		map.put("billdatee", billdatee);
		map.put("customerid", customerid == null ? HttpUtil.LOGINUSER.getUsersourceid() : customerid);
		map.put("invcode", txtcode.getText());
		List list = (List) HttpUtil.getMsg("saleTransAction!findSaleTransDetail.action", map);
		tablemodel.setList(list);
		tablemodel.fireTableDataChanged();
	}
}
