/*
 * Builds the editing screen that pairs warehouses with responsible persons: a menu bar on top and
 * a single-selection table below, whose warehouse-code and person-code columns are edited through
 * search-text fields. The constructor lays out the components first. It then calls initParams,
 * which builds the four-column model and the controller. Next, addCellEditor hooks both editors to
 * that controller, and setStatus chooses which menu items start enabled. The controller receives
 * the panel and the model and listens to the menu bar, so edits flow through it, while the getters
 * and setStatus let it reach back into the panel.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoStordocrtController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdStorDocSearchText;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/*
 * 仓库关联负责人
 */
public class SoStordocrtPanel extends JPanel {

	private final TotalTable table = new TotalTable();
	private final CommonMenuBar menuBar = new CommonMenuBar();
	private final BdStorDocSearchText txtstore = new BdStorDocSearchText();//const pk_stordoc 
	private final SalesmanSearchText txtsalesman = new SalesmanSearchText();//const pk_salesman 
	private SoStordocrtController controller;

	public SoStordocrtPanel() {
		super();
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

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		scrollPane.setViewportView(table);

		// Must run before addCellEditor, which registers the controller created here as the
		// editors' listener; in the other order the controller field would still be null at that
		// point.
		initParams();

		addCellEditor();

		setStatus(0);
	}

	/*
	 * 初始化参数
	 */
	private void initParams() {
		String[] columnNames = new String[] { "仓库编码", "仓库名称", "负责人编码", "负责人姓名" };
		String[] fieldNames = new String[] { "storcode", "storname", "psncode", "psnname" };
		// Holds type codes for only two of the four columns, with index 0 left at zero.
		int[] columnTypes = new int[2];
		columnTypes[1] = 2;
		CommonTableModel model = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnTypes);
		table.setModel(model);
		Tools.setTableWidths(table, null, 80, 100, 120, 120);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		controller = new SoStordocrtController(this, model);
		controller.addChildListener(menuBar);
	}

	/*
	 * 添加单元格编辑器
	 */
	private void addCellEditor() {
		// Columns 0 and 2 are the warehouse code and person code; only these code columns get
		// search editors, and the name columns beside them get no editor here.
		TableColumn column1 = table.getColumnModel().getColumn(0);
		TableColumn column2 = table.getColumnModel().getColumn(2);

		column1.setCellEditor(new CommonTableCellEditor(txtstore, table));
		column2.setCellEditor(new CommonTableCellEditor(txtsalesman, table));

		column1.getCellEditor().addCellEditorListener(controller);
		column2.getCellEditor().addCellEditorListener(controller);
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}

	public BdStorDocSearchText getTxtstore() {
		return txtstore;
	}

	public SalesmanSearchText getTxtsalesman() {
		return txtsalesman;
	}

	/**
	 * Although it is declared after the constructor, the field initializer runs before the
	 * constructor body, so setStatus(0) there overwrites a value that is already set.
	 */
	private int status = 0;

	/**
	 * 设置面板状态
	 * 
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
		// A status that matches none of the three ordinals is still stored but leaves the menu
		// enabling as it was.
		if (status == StautsEnum.general.ordinal()) {
			menuBar.setEnables("11100001");
		} else if (status == StautsEnum.add.ordinal()) {
			menuBar.setEnables("00011110");
		} else if (status == StautsEnum.update.ordinal()) {
			menuBar.setEnables("00011000");
		}
	}

	public int getStatus() {
		return status;
	}
}
