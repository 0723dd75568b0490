/*
 * Edits a single table that assigns a responsible person to each warehouse, with a type value on
 * each row. The constructor builds the menu bar. initParams then creates the model and the
 * SoStordocrtInController, addCellEditor attaches search-text editors to the warehouse and person
 * code columns and a combo box to the type column, and setStatus(0) sets the starting menu state.
 * The controller listens to the menu bar and to the two search editors, and other code reaches the
 * table, menu bar and search fields through the getters.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoStordocrtInController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.KeyValueFactory;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdStorDocSearchText;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * 仓库分配业务员
 * 
 */
public class SoStordocrtInPanel extends JPanel {

	private final TotalTable table;
	private final CommonMenuBar menuBar;
	private final BdStorDocSearchText txtstore ;
	private final SalesmanSearchText txtsalesman ;
	private SoStordocrtInController c ;

	/**
	 * Create the panel.
	 */
	public SoStordocrtInPanel() {
		// All four final fields are created before the layout and before initParams, because
		// addCellEditor later hands txtstore and txtsalesman to the editors.
		table = new TotalTable();
		menuBar = new CommonMenuBar();
		txtstore = new BdStorDocSearchText();
		txtsalesman = new SalesmanSearchText();
		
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

		// 外置逻辑处理类
		initParams();
		// 单元格编辑器
		addCellEditor();
		// 默认状态
		setStatus(0);

	}
	
	/**
	 * 初始化所有数据模型
	 * 
	 */
	private void initParams() {
		String[] columnNames = { "仓库编码", "仓库名称", "负责人编码", "负责人姓名", "属性" };
		String[] fieldNames = { "storcode", "storname", "psncode", "psnname", "typeBean" };
		// columnTypes has three entries: index 0 stays 0, index 1 is set to 2 and index 2 to 4;
		// the array is passed to the model together with the titles and field names.
		int[] columnTypes = new int[3];
		columnTypes[1] = 2;
		columnTypes[2] = 4;
		CommonTableModel model = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnTypes);
		table.setModel(model);
		Tools.setTableWidths(table, null, 80, 100, 120, 120, 120);

		// 所有不能多选
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// The controller has to exist before addCellEditor runs, since that method registers c as
		// a listener on two of the editors.
		c = new SoStordocrtInController(this, model);
		c.addChildListener(menuBar);

	}
	
	/**
	 * 指定单元格编辑器
	 * 
	 */
	private void addCellEditor() {
		// Columns 0, 2 and 4 map to storcode, psncode and typeBean in the field list.
		TableColumn column1 = table.getColumnModel().getColumn(0);
		TableColumn column2 = table.getColumnModel().getColumn(2);
		TableColumn column3 = table.getColumnModel().getColumn(4);
		
		// 第1列可以编辑(显示)
		column1.setCellEditor(new CommonTableCellEditor(txtstore,table));
		column2.setCellEditor(new CommonTableCellEditor(txtsalesman,table));
		// 设置一个普通的下拉 框
		column3.setCellEditor(new DefaultCellEditor(new JComboBox(
				KeyValueFactory.stordocIn)));

		// Only the two search-text editors report finished edits to the controller; the type combo
		// box editor does not.
		column1.getCellEditor().addCellEditorListener(c);
		column2.getCellEditor().addCellEditorListener(c);
		
	}
	
	public CommonMenuBar getMenuBar() {
		return menuBar;
	}
	public TotalTable getTable() {
		return table;
	}

	
	
	/**
	 * 暴露给外部的组件
	 * 
	 * @return
	 */
	public BdStorDocSearchText getTxtstore() {
		return txtstore;
	}

	public SalesmanSearchText getTxtsalesman() {
		return txtsalesman;
	}
	
	/**
	 * 拥有状态的面板
	 * 
	 */
	private int status = 0;

	/**
	 * Each enable string has eight characters, the same count as the menu items added in the
	 * constructor; a status that matches none of the three enum values is still stored but leaves
	 * the menu unchanged.
	 */
	public void setStatus(int status) {
		this.status = status;
		if (status == StautsEnum.general.ordinal())
			menuBar.setEnables("11100001");
		else if (status == StautsEnum.add.ordinal())
			menuBar.setEnables("00011110");
		else if (status == StautsEnum.update.ordinal())
			menuBar.setEnables("00011000");
	}
	public int getStatus() {
		return status;
	}
}
