/*
 * Builds a Swing panel for batch-auditing transfer order lines: a menu bar with save, audit and
 * cancel-audit items, a filter row (bill code, date range, status) with the search button, and a
 * sortable table below it. initParams binds a CommonTableModel to the table and hands the panel
 * and model to SoAllotorderAuditController, which is registered on the menu bar and on the search
 * button. getParams turns the current filter inputs into a PlOrdercollectionBean.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoAllotorderAuditController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.PlOrdercollectionBean;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * 调拨订单批量审核
 *
 */
public class SoAllotorderAuditPanel extends JPanel {
	
	private TotalTable table=new TotalTable();
	private final CommonMenuBar menuBar = new CommonMenuBar();

	private JTextField txtBillcode;
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JComboBox cmbSatus;
	
	/**
	 * 初始化
	 */
	public SoAllotorderAuditPanel() {
		txtBillcode=new JTextField();
		txtDate1=new UserDateTextField();
		txtDate2=new UserDateTextField();
		cmbSatus=new JComboBox(new String[]{"自由","审核"});
		
		setLayout(new BorderLayout(0, 0));
		add(menuBar,BorderLayout.NORTH);
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnAudit());
		menuBar.add(menuBar.getMnCancelAudit());
		
		menuBar.add(new JLabel("|"));

		menuBar.add(new JLabel("|"));
		// The sort button and the total label belong to the table but are shown in the menu bar,
		// next to the audit actions.
		menuBar.add(table.getBtnSort());
		menuBar.add(table.getLblTotal());

		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));

		JPanel panel_1 = new JPanel();
		FlowLayout fl_panel_1 = (FlowLayout) panel_1.getLayout();
		fl_panel_1.setAlignment(FlowLayout.LEFT);
		panel.add(panel_1, BorderLayout.NORTH);

		JLabel label = new JLabel("单据号");
		panel_1.add(label);

		
		panel_1.add(txtBillcode);
		txtBillcode.setColumns(10);

		JLabel label_1 = new JLabel("日期");
		panel_1.add(label_1);

		
		panel_1.add(txtDate1);
		txtDate1.setColumns(8);

		JLabel label_8 = new JLabel("-");
		panel_1.add(label_8);

		
		panel_1.add(txtDate2);
		txtDate2.setColumns(8);

		JLabel label_2 = new JLabel("状态");
		panel_1.add(label_2);

		
		panel_1.add(cmbSatus);

		
		panel_1.add(menuBar.getBtnSearch());

		JScrollPane scrollPane = new JScrollPane();
		panel.add(scrollPane, BorderLayout.CENTER);

		
		scrollPane.setViewportView(table);

		// Runs after the layout is built, so the controller is wired to the same menu bar and
		// search button already placed on screen.
		this.initParams();
	}
	
	/**
	 * 初始化表格及控制器
	 */
	private void initParams(){
		// Labels and field names are passed as parallel arrays paired by position, so both must
		// keep the same length and order.
		String[] columns={"单据号","单据日期","调出仓库","调出仓库现存量","调入仓库","调入仓库现存量","编码","名称","数量","审核数量","明细状态"};
		String[] fields={"orderH.vreceiptcode","orderH.dbilldate","orderH.outstorname","outonhandnum","orderH.instorname","inonhandnum","invcode","invname","nnumber","approvalnum","frowstatusValue"};
		
		// The int array names column 9, 审核数量 (approvalnum), by index; inserting or removing a
		// column before it shifts that index.
		CommonTableModel model=new CommonTableModel(null, columns,fields, true, false, null, new int[]{9});
		table.setModel(model);
		// Eleven widths, one per column in the order of the arrays above.
		Tools.setTableWidths(table, null, 100,80,100,90,100,90,80,120,70,70,70);
		SoAllotorderAuditController c=new SoAllotorderAuditController(this,model);
		c.addChildListener(this.menuBar);
		c.addMouseListener(menuBar.getBtnSearch());
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}
	
	public TotalTable getTable() {
		return table;
	}
	
	public PlOrdercollectionBean getParams(){
		PlOrdercollectionBean bean=new PlOrdercollectionBean();
		// Text is trimmed, so surrounding spaces never reach the filter and a blank field gives an
		// empty string.
		bean.setRecordcode(this.txtBillcode.getText().trim());
		bean.setNeeddate1(this.txtDate1.getText().trim());
		bean.setNeeddate2(this.txtDate2.getText().trim());
		// The status filter is the combo box index, not its text: 自由 gives 0 and 审核 gives 1, so
		// reordering the entries changes the value sent.
		bean.setFinishcase(this.cmbSatus.getSelectedIndex());
		return bean;
	}
}
