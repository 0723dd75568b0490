/*
 * Lets users edit per-product monthly prices: cost, sale price, base price, policy and gross
 * margin. The menu bar adds an import action, a year-month range picker and a search button. The
 * constructor builds the layout, then init creates the nine-column model and the controller, then
 * setStatus(0) runs. Finally addCellEditor attaches a product search field to the code column and
 * makes the controller its listener. getTimeScopes turns the two year and month pickers into
 * year*100+month bounds for callers.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.ProPriceController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.tj.ProductSearchText;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

/*
 * 产品型号价格
 */
public class ProPricePanel extends JPanel {
	/**
	 * The year pickers are made editable in the constructor so other years can be typed, while the
	 * month pickers are fixed to 1 through 12.
	 */
	private JComboBox cmbYear1 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth1 = new JComboBox(new String[] { "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "10", "11", "12" });
	private JComboBox cmbYear2 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth2 = new JComboBox(new String[] { "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "10", "11", "12" });
	private final ProductSearchText productSearchText = new ProductSearchText();
	private CommonMenuBar menuBar = new CommonMenuBar();
	private ProPriceController controller;
	private TotalTable table = new TotalTable();
	public ProPricePanel() {
		super();
		setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		add(menuBar, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnImport());
		menuBar.add(new JLabel(" |"));
		menuBar.add(cmbYear1);
		menuBar.add(new JLabel("年"));
		menuBar.add(cmbMonth1);
		menuBar.add(new JLabel("月"));
		menuBar.add(new JLabel("-"));
		menuBar.add(cmbYear2);
		menuBar.add(new JLabel("年"));
		menuBar.add(cmbMonth2);
		menuBar.add(new JLabel("月"));
		menuBar.add(menuBar.getBtnSearch());
		scrollPane.setViewportView(table);
		
		cmbYear1.setEditable(true);
		cmbYear2.setEditable(true);

		cmbYear1.setPreferredSize(new Dimension(60, 20));
		cmbYear2.setPreferredSize(new Dimension(60, 20));
		cmbMonth1.setPreferredSize(new Dimension(40, 20));
		cmbMonth2.setPreferredSize(new Dimension(40, 20));
		
		init();
		
		setStatus(0);
		
		// Must follow init, which creates the controller that this editor registers as its
		// listener.
		addCellEditor();
	}
	
	/*
	 * 表格初始化
	 */
	private void init() {
		String columnNames = "年,月,编码,型号,成本,售价,铅价,价格政策,毛利率";
		String fieldNames = "year,month,product.invcode,product.invtype,costprice,saleprice,pbprice,salespolicy,rategrossprofit";
		// Type codes cover indices 1 to 6 only: index 0 stays zero, and columns 7 and 8 have no
		// entry.
		int[] columnTypes=new int[7];
		columnTypes[1]=1;
		columnTypes[2]=2;
		columnTypes[3]=4;
		columnTypes[4]=5;
		columnTypes[5]=6;
		columnTypes[6]=7;
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames,false,false,null,columnTypes);
		
		table.setModel(model);
		// Nine widths, one per column in order.
		table.setColumnWidths(null, 50, 50, 80, 80,80,80,80,100,80);
		
		controller=new ProPriceController(this, model);
		controller.addChildListener(menuBar);
		
	}
	
	private void addCellEditor(){
		// Column 2 is the product code column; edits there go through the product search field,
		// and the controller is told when that edit stops or is cancelled.
		TableColumn column2=table.getColumnModel().getColumn(2);
		column2.setCellEditor(new CommonTableCellEditor(productSearchText, table));
		column2.getCellEditor().addCellEditorListener(controller);
	}
	private int status = 0;

	/**
	 * 设置面板状态
	 * 
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
		if (status == StautsEnum.general.ordinal()) {
			// These masks are nine characters long where the sibling panels use eight; this menu
			// bar also carries the extra Import item.
			menuBar.setEnables("111000011");
		} else if (status == StautsEnum.add.ordinal()) {
			menuBar.setEnables("000111100");
		} else if (status == StautsEnum.update.ordinal()) {
			menuBar.setEnables("000110000");
		}
	}

	public int getStatus() {
		return status;
	}
	
	public CommonMenuBar getMenuBar() {
		return menuBar;
	}
	
	public TotalTable getTable() {
		return table;
	}
	
	public ProductSearchText getProductSearchText(){
		return productSearchText;
	}

	/**
	 * 获取时间范围
	 * 
	 * @return [年*100+月]
	 */
	public int[] getTimeScopes() {
		// For example, 2013 and 12 give 201312, and 2014 and 1 give 201401, so a later year-month
		// always compares larger as a number.
		int ym1 = Tools.parserInteger(cmbYear1.getSelectedItem()) * 100
				+ Tools.parserInteger(cmbMonth1.getSelectedItem());
		int ym2 = Tools.parserInteger(cmbYear2.getSelectedItem()) * 100
				+ Tools.parserInteger(cmbMonth2.getSelectedItem());
		return new int[] { ym1, ym2 };
	}

}
