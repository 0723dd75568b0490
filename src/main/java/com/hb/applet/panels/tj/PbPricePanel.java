/*
 * Provides the editing screen for monthly prices and sales policies: a menu bar of edit, row and
 * search actions sits over a sortable total table with year, month, price and policy columns. init
 * builds the model and gives it, with the panel, to a controller that listens to the menu bar. The
 * constructor then calls setStatus(0) to set the starting menu enable state.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.PbPriceController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TipDialogTotalSortTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 * 铅价
 */
public class PbPricePanel extends JPanel {
	private CommonMenuBar menuBar = new CommonMenuBar();
	private TipDialogTotalSortTable table = new TipDialogTotalSortTable();
	/**
	 * Layout comes first, then init creates the model and controller, and setStatus runs last so
	 * the controller already exists when the menu state is first applied.
	 */
	public PbPricePanel() {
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
		menuBar.add(menuBar.getMnSearch());
		scrollPane.setViewportView(table);
		
		init();
		
		setStatus(0);
	}
	
	/*
	 * 表格初始化
	 */
	private void init() {
		String fieldNames = "year,month,pbprice,salespolicy";
		String columnNames = "年,月,价格,销售策略";
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames, false, true, null, null);
		table.setModel(model);
		// One width per column in order, with the widest for the sales policy text.
		table.setColumnWidths(null, 50, 50, 80, 200);
		
		PbPriceController controller=new PbPriceController(this, model);
		controller.addChildListener(menuBar);
		
	}
	private int status = 0;

	/**
	 * 设置面板状态
	 * 
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
		// Other status values are stored without touching the menu.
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
	
	public CommonMenuBar getMenuBar() {
		return menuBar;
	}
	
	public TipDialogTotalSortTable getTable() {
		return table;
	}
	
}
