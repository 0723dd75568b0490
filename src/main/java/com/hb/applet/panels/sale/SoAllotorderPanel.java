/*
 * Builds the sales-order transfer screen: a menu bar with add, update and delete, a filter row for
 * bill number and a date range, and a vertical split with the head table above the line table.
 * Both tables get their column models in initParams. It then hands the two models to a
 * SoAllotorderController and wires that controller to the menu bar, to the head table's selection,
 * and to a mouse listener that is given the search button. The controller reads back through
 * getSelectedOrder and getParams, which collect the selected head with the current line rows, and
 * the trimmed filter text.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoAllotorderController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

/**
 * 销售订单调拨
 *
 */
public class SoAllotorderPanel extends JPanel {

	private final CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable tbH = new TotalTable();
	private TotalTable tbB = new TotalTable();

	private JTextField txtBillcode = new JTextField();
	private UserDateTextField txtDate1 = new UserDateTextField();
	private UserDateTextField txtDate2 = new UserDateTextField();


	public SoAllotorderPanel() {

		setLayout(new BorderLayout(0, 0));
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());

		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));

		JPanel toolBar = new JPanel();
		FlowLayout flowLayout = (FlowLayout) toolBar.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel.add(toolBar, BorderLayout.NORTH);

		JLabel lblNewLabel = new JLabel("单据号");
		toolBar.add(lblNewLabel);
		toolBar.add(txtBillcode);
		txtBillcode.setColumns(10);

		JLabel lblNewLabel_1 = new JLabel("日期");
		toolBar.add(lblNewLabel_1);

		toolBar.add(txtDate1);
		txtDate1.setColumns(8);

		JLabel lblNewLabel_2 = new JLabel("-");
		toolBar.add(lblNewLabel_2);

		toolBar.add(txtDate2);
		txtDate2.setColumns(8);

		// The search button belongs to the menu bar but is placed in the filter row, next to the
		// fields whose text getParams reads.
		toolBar.add(menuBar.getBtnSearch());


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
		// The divider starts 200 pixels down, which gives the head table the upper part; one-touch
		// arrows let the user collapse either side.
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
		String[] columnNames1 = { "单据号", "单据日期", "调出仓库", "调入仓库", "制单人", "制单时间", "状态" };
		// Each field name pairs by index with the column title above, so both arrays must keep the
		// same order and length; the seven widths after null follow the same order.
		String[] fieldNames1 = { "vreceiptcode", "dbilldate",  "outstorname", "instorname", "creatorname",
				"dmaketime", "fstatusValue" };
		CommonTableModel model1 = new CommonTableModel(null, columnNames1,fieldNames1);
		tbH.setModel(model1);
		Tools.setTableWidths(tbH, null, 100, 80, 80, 80, 80, 120, 80);

		// 子表
		String[] columnNames2 = { "行号", "存货编码", "存货名称", "规格", "型号", "计量单位", "数量", "单价", "金额", "审核数量", "状态" };
		String[] fieldNames2 = { "crowno", "invcode", "invname", "invspec", "invtype", "measname", "nnumber",
				"nprice", "nsummny", "approvalnum", "frowstatusValue" };
		CommonTableModel model2 = new CommonTableModel(null, columnNames2,fieldNames2);
		tbB.setModel(model2);
		Tools.setTableWidths(tbB, null, 50, 80, 120, 120, 100, 60, 60, 60, 70, 60, 60);
		
		// The controller is created only after both models exist, since it receives them directly;
		// registering it as the head selection listener means it is told each time the selected
		// head row changes.
		SoAllotorderController c = new SoAllotorderController(this, model1, model2);
		c.addChildListener(menuBar);
		tbH.getSelectionModel().addListSelectionListener(c);
		c.addMouseListener(tbH,menuBar.getBtnSearch());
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
	
	
	/**
	 * 选中的主表,并带上当前子表的行
	 * @return
	 */
	public SoAllotorder getSelectedOrder() {
		// When no head row is selected, getSelectedRow gives -1 and the method returns null.
		int row = tbH.getSelectedRow();
		if(row<0)return null;
		// The selected row index of the head table is used directly as an index into the head
		// model's list.
		SoAllotorder order = (SoAllotorder)((CommonTableModel)tbH.getModel()).getList().get(row);
		List list = ((CommonTableModel)tbB.getModel()).getList();
		
		// Copying the line rows into a HashSet drops their table order and merges rows that are
		// equal by equals; a null line list gives an empty set rather than null.
		Set<SoAllotorderB> sets = new HashSet<SoAllotorderB>();
		if(list!=null)sets.addAll(list);
		// The set is attached to the head object taken from the model list, so that object now
		// carries the lines currently shown.
		order.setOrderBs(sets );
		
		return order ;
	}
	
	
	/**
	 * 查询条件
	 * 
	 * @return
	 */
	public PlOrdercollectionBean getParams() {
		PlOrdercollectionBean bean = new PlOrdercollectionBean();
		// Leading and trailing spaces are removed from all three filters; an empty bill number
		// field yields an empty string.
		bean.setRecordcode(txtBillcode.getText().trim());
		bean.setNeeddate1(txtDate1.getText().trim());
		bean.setNeeddate2(txtDate2.getText().trim());
		
		return bean;
	}
	
}
