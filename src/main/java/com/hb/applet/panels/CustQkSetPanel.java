/*
 * Builds the customer-term settings screen: a menu bar on top and a seven-column editable table in
 * the center, with menu actions and table edits handled by CustQkSetController. The constructor
 * fills the menu and wraps the table in a scroll pane. It then runs initParams before
 * addCellEditor, because the editor registers the controller created in initParams as its
 * listener. setStatus stores the screen mode and switches which menu items are enabled, and
 * getStatus reads the mode back.
 */
package com.hb.applet.panels;

import com.hb.applet.controller.report.CustQkSetController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * 客户期限设置画面
 */
public class CustQkSetPanel extends JPanel {

	private final TotalTable table = new TotalTable();
	private final CommonMenuBar menuBar = new CommonMenuBar();
	private final CustomerSearchText txtcust = new CustomerSearchText(); // 客户名称

	private CustQkSetController c;

	/**
	 * Create the panel.
	 */
	public CustQkSetPanel() {

		setLayout(new BorderLayout(0, 0));

		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(new JLabel("|"));
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());
		menuBar.add(new JLabel("|"));
		menuBar.add(menuBar.getMnSearch());
		menuBar.add(menuBar.getMnImport());
		menuBar.add(menuBar.getMnExport());

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		scrollPane.setViewportView(table);

		this.initParams();
		this.addCellEditor();

		this.setStatus(0);
	}

	/**
	 * 初始化画面的参数
	 */
	private void initParams() {

		String[] columnNames = { "客商编码", "客商名称", "质保金(元)", "账期(月)", "挂账周期(天)", "提成比例(%)", "付款条件" };
		String[] fieldNames = { "custcode", "custname", "zbj", "zq", "gzzq", "tcbl", "fktj" };
		// The values are column positions 0 to 6 with 1 (客商名称) left out.
		int[] columnEditable = { 0, 2, 3, 4, 5, 6 };// 编辑模式

		CommonTableModel model = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnEditable);

		table.setModel(model);
		// Seven widths, one for each column in the order of columnNames.
		Tools.setTableWidths(table, null, 100, 200, 100, 100, 100, 100, 350);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The controller holds the same model instance that the table displays.
		c = new CustQkSetController(this, model);
		c.addChildListener(menuBar);
	}

	/**
	 * 为表格添加客户检索框事件
	 */
	private void addCellEditor() {
		// 客商编码
		TableColumn column1 = table.getColumnModel().getColumn(0);
		// Edits of 客商编码 go through the shared customer search field txtcust. The controller, as a
		// cell editor listener, hears when such an edit stops or is cancelled.
		column1.setCellEditor(new CommonTableCellEditor(txtcust, table));
		column1.getCellEditor().addCellEditorListener(c);
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}

	public CustomerSearchText getTxtcust() {
		return txtcust;
	}

	/**
	 * Holds a StautsEnum ordinal. Values other than general, add and update are still stored but
	 * leave the menu as it was.
	 */
	private int status = 0;

	/**
	 * 设置画面为按钮对应状态
	 */
	public void setStatus(int status) {
		this.status = status;

		if (status == StautsEnum.general.ordinal()) {// 通常状态
			// Each flag string has ten characters, the same count as the menu items added in the
			// constructor, not counting the two separator labels.
			menuBar.setEnables("1110000111");
		} else if (status == StautsEnum.add.ordinal()) {// 添加状态
			menuBar.setEnables("0001111000");
		} else if (status == StautsEnum.update.ordinal()) {// 修改状态
			menuBar.setEnables("0001100000");
		}
	}

	public int getStatus() {
		return this.status;
	}
}
