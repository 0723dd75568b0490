/*
 * Dialog for picking source bill lines. The bill-code box and the server action form a query that
 * fills SaleInSourceTableModel, and the user may select several lines. Subclasses reuse everything
 * and supply only a title and an action. The query runs once on construction with the given code
 * and again on each 查询 press. After 确定 or a double click, getSelectedInSources returns the chosen
 * lines.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.SaleInSourceTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.SaleInSourceBean;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * 来源单据选择：NC销售出库单的明细行（SaleInSourceBean），按单据号查询，可多选。
 */
public class SaleInSourceDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField txtcode;
	private JTable table;
	/**
	 * Shared with subclasses in this package. initTable replaces its rows on every query.
	 */
	SaleInSourceTableModel model = new SaleInSourceTableModel();
	/**
	 * Server action queried by initTable, fixed per dialog type through the protected constructor.
	 */
	String action;

	public SaleInSourceDialog(boolean b, final ActionListener oklistener, final MouseListener doubleclick, String code) {
		this(b, oklistener, doubleclick, code, " NC销售出库单", "ncSaleOutAction!findSaleInSourceList.action");
	}

	protected SaleInSourceDialog(boolean b, final ActionListener oklistener, final MouseListener doubleclick, String code,
			String title, String action) {
		this.action = action;
		setTitle(title);
		setBounds(100, 100, 700, 450);
		setModal(b);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));

		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		contentPanel.add(panel, BorderLayout.NORTH);
		panel.add(new JLabel("单据号："));
		txtcode = new JTextField(code);
		txtcode.setColumns(12);
		panel.add(txtcode);
		JButton button = new JButton("查询");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				initTable();
			}
		});
		panel.add(button);

		JScrollPane scrollPane = new JScrollPane();
		contentPanel.add(scrollPane, BorderLayout.CENTER);
		table = new JTable();
		table.setModel(model);
		table.setRowHeight(23);
		scrollPane.setViewportView(table);
		// Runs the first query here, after the model is attached to the table, so the dialog opens
		// already listing the lines for the passed code.
		initTable();

		// A double click closes the dialog. The caller's doubleclick listener, when given, is
		// attached as well.
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					dispose();
			}
		});
		if (doubleclick != null)
			table.addMouseListener(doubleclick);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton okButton = new JButton("确定");
		// 确定 runs the caller's oklistener when one is given, and always closes the dialog.
		if (oklistener != null)
			okButton.addActionListener(oklistener);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);
		JButton cancelButton = new JButton("取消");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		buttonPane.add(cancelButton);
	}

	private void initTable() {
		SaleInSourceBean bean = new SaleInSourceBean();
		// The query sends the trimmed bill code and the logged-in user. The returned list replaces
		// the model's rows, and fireTableDataChanged makes the table redraw them.
		bean.setVbillcode(txtcode.getText().trim());
		bean.setLoginuser(HttpUtil.LOGINUSER);
		model.setSaleinSources((List) HttpUtil.getMsg(action, bean));
		model.fireTableDataChanged();
	}

	/**
	 * 返回选中的来源明细行，没有选中时为 null
	 */
	public List getSelectedInSources() {
		// getSelectedRows gives view indices. They equal model indices because this table has no
		// row sorter, and JTable's default selection mode allows several rows.
		return Tools.getListByRows(model.getSaleinSources(), table.getSelectedRows());
	}
}
