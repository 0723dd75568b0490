/*
 * Builds the sales-order screen: a menu bar with add, update, delete, save, cancel and search, an
 * empty panel at the top, and a vertical split with the order head table above its line table.
 * initParams gives each table a column model and passes both models to a SoSaleorderController.
 * That controller is wired to the menu bar and is told whenever the head selection changes; other
 * code reaches the tables and menu bar through the getters.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoSaleorderController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * 销售订单
 * 
 */
public class SoSaleorderPanel extends JPanel {

	private final CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable tbH = new TotalTable();
	private TotalTable tbB = new TotalTable();

	public SoSaleorderPanel() {

		setLayout(new BorderLayout(0, 0));
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(menuBar.getMnSearch());

		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));

		// panel_1 is placed in the north slot and has no children.
		JPanel panel_1 = new JPanel();
		panel.add(panel_1, BorderLayout.NORTH);

		JSplitPane splitPane = new JSplitPane();
		splitPane.setOneTouchExpandable(true);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

		panel.add(splitPane, BorderLayout.CENTER);

		JScrollPane scrollPane = new JScrollPane();
		splitPane.setLeftComponent(scrollPane);
		scrollPane.setViewportView(tbH);

		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);
		scrollPane_1.setViewportView(tbB);
		// The divider starts 200 pixels from the top, which is the height given to the head table.
		splitPane.setDividerLocation(200);

		// 数据模型
		initParams();
	}

	/*
	 * 初始化页面数据
	 * 
	 */
	private void initParams() {

		// 主表
		String[] columnNames1 = { "单据号", "单据日期", "客户", "业务员", "仓库", "制单人", "制单时间", "状态" };
		// Field names pair by index with the eight titles above; the eight widths after null
		// follow the same order.
		String[] fieldNames1 = { "vreceiptcode", "dbilldate", "custname", "psnname", "storname", "creatorname",
				"dmaketime", "fstatusValue" };
		CommonTableModel model1 = new CommonTableModel(null, columnNames1,fieldNames1);
		tbH.setModel(model1);
		Tools.setTableWidths(tbH, null, 100, 80, 120, 80, 80, 80, 120, 80);

		// 子表
		String[] columnNames2 = { "行号", "存货编码", "存货名称", "规格", "型号", "计量单位", "数量", "单价", "金额", "审核数量", "状态" };
		// These line columns and field names are the same as those of the transfer screen's line
		// table.
		String[] fieldNames2 = { "crowno", "invcode", "invname", "invspec", "invtype", "measname", "nnumber",
				"nprice", "nsummny", "approvalnum", "frowstatusValue" };
		CommonTableModel model2 = new CommonTableModel(null, columnNames2,fieldNames2);
		tbB.setModel(model2);
		Tools.setTableWidths(tbB, null, 50, 80, 120, 120, 1000, 60, 60, 60, 70, 60, 60);
		
		// The controller receives the model objects themselves, so anything it loads into them
		// appears in the two tables.
		SoSaleorderController c = new SoSaleorderController(this, model1, model2);
		c.addChildListener(menuBar);
		tbH.getSelectionModel().addListSelectionListener(c);
	}

	
	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTbH() {
		return tbH;
	}
	public TotalTable getTbB() {
		return tbB;
	}

}
