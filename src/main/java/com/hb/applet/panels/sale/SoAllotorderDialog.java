/*
 * Modal dialog that adds or edits one SoAllotorder together with its SoAllotorderB lines. The
 * constructor lays out a header grid (code, date, out and in company and warehouse), a line table
 * and a footer of read-only creator, auditor and audit-time fields. It then runs initParams, which
 * builds the table model and SoAllotorderDlgController, then addCellEditor, which puts the
 * inventory search editor on the code column, then setOrderH, which fills the form. getOrderH
 * reads the form back into the same order object, creating it when null, stamps the logged-in user
 * as creator or editor, and replaces the line set with the table rows.
 */
package com.hb.applet.panels.sale;

import com.hb.applet.controller.sale.SoAllotorderDlgController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.BdStorDocSearchText;
import com.hb.applet.utils.commonCtl.CmbCorp;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class SoAllotorderDialog extends JDialog {
	/**
	 * Null means the dialog is adding a new order; set by setOrderH and created on demand by
	 * getOrderH.
	 */
	private SoAllotorder allotorderH;
	/**
	 * Created in initParams; addCellEditor registers it as a cell editor listener, so it must
	 * exist before that call.
	 */
	private SoAllotorderDlgController c;

	/**
	 * Used as the editing component of the inventory code column and exposed through
	 * getTxtBdInvbas.
	 */
	private final BdInvbasdocSearchText txtBdInvbas=new BdInvbasdocSearchText("90");

	private final CommonMenuBar menuBar = new CommonMenuBar();
	private final TotalTable tbB = new TotalTable();

	private JTextField txtCode;
	private UserDateTextField txtDate;
	private CmbCorp txtOutCorp;
	private BdStorDocSearchText txtOutStore;
	private CmbCorp txtInCorp;
	private BdStorDocSearchText txtInStore;
	private JTextField txtCreator;
	private JTextField txtAuditor;
	private JTextField txtAuditTime;

	/**
	 * Standalone launch with a null order, so the dialog opens in add mode.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SoAllotorderDialog dialog = new SoAllotorderDialog(null);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the dialog.
	 * @param allotorderH 要编辑的订单，为null时新增
	 */
	public SoAllotorderDialog(SoAllotorder allotorderH) {
		/**--生成界面--*/
		txtCode = new JTextField();
		txtDate = new UserDateTextField();
		txtOutCorp = new CmbCorp();
		txtOutStore = new BdStorDocSearchText();
		txtInCorp = new CmbCorp();
		txtInStore = new BdStorDocSearchText();
		txtCreator = new JTextField();
		txtAuditor = new JTextField();
		txtAuditTime = new JTextField();
		
		
		// Modal, so setVisible(true) blocks the caller until the dialog is closed.
		setModal(true);
		setBounds(100, 100, 850, 500);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		setJMenuBar(this.menuBar);
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());

		JScrollPane scrollPane = new JScrollPane();
		// Header area gets a fixed height of 60 pixels; its width is the dialog's preferred width
		// at construction time.
		scrollPane.setPreferredSize(new Dimension((int) this
				.getPreferredSize().getWidth(), 60));
		getContentPane().add(scrollPane, BorderLayout.NORTH);

		JPanel panel = new JPanel();
		scrollPane.setViewportView(panel);
		GridBagLayout gbl_panel = new GridBagLayout();
		// Column 0 is a 5-pixel spacer, then label and field pairs occupy columns 1-2, 3-4 and
		// 5-6; only field columns have weight 1.0, so extra width goes to the input fields.
		gbl_panel.columnWidths = new int[] { 5, 36, 66, 48, 66, 48, 66, 0 };
		// Two zero heights, so both rows size to their content.
		gbl_panel.rowHeights = new int[2];
		gbl_panel.columnWeights = new double[] { 0.0, 0.0, 1.0, 0.0, 1.0,
				0.0, 1.0, Double.MIN_VALUE };
		gbl_panel.rowWeights = new double[] { 0.0, 0.0 };
		panel.setLayout(gbl_panel);

		JLabel label_2 = new JLabel("单据号");
		GridBagConstraints gbc_label_2 = new GridBagConstraints();
		gbc_label_2.anchor = GridBagConstraints.WEST;
		gbc_label_2.insets = new Insets(0, 0, 5, 5);
		gbc_label_2.gridx = 1;
		gbc_label_2.gridy = 0;
		panel.add(label_2, gbc_label_2);

		GridBagConstraints gbc_txtCode = new GridBagConstraints();
		gbc_txtCode.anchor = GridBagConstraints.SOUTHWEST;
		gbc_txtCode.insets = new Insets(0, 0, 5, 5);
		gbc_txtCode.gridx = 2;
		gbc_txtCode.gridy = 0;
		// Read-only: the code only comes from setOrderH, and getOrderH writes it back, giving an
		// empty string for a new order.
		txtCode.setEditable(false);
		panel.add(this.txtCode, gbc_txtCode);
		txtCode.setColumns(10);

		JLabel label = new JLabel("调出公司");
		GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.anchor = GridBagConstraints.WEST;
		gbc_label.insets = new Insets(0, 0, 5, 5);
		gbc_label.gridx = 3;
		gbc_label.gridy = 0;
		panel.add(label, gbc_label);

		GridBagConstraints gbc_txtOutCorp = new GridBagConstraints();
		gbc_txtOutCorp.anchor = GridBagConstraints.SOUTHWEST;
		gbc_txtOutCorp.insets = new Insets(0, 0, 5, 5);
		gbc_txtOutCorp.gridx = 4;
		gbc_txtOutCorp.gridy = 0;
		panel.add(this.txtOutCorp, gbc_txtOutCorp);

		JLabel lblNewLabel = new JLabel("调出仓库");
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 5;
		gbc_lblNewLabel.gridy = 0;
		panel.add(lblNewLabel, gbc_lblNewLabel);

		GridBagConstraints gbc_txtOutStore = new GridBagConstraints();
		gbc_txtOutStore.insets = new Insets(0, 0, 5, 0);
		gbc_txtOutStore.anchor = GridBagConstraints.SOUTHWEST;
		gbc_txtOutStore.gridx = 6;
		gbc_txtOutStore.gridy = 0;
		panel.add(this.txtOutStore, gbc_txtOutStore);
		txtOutStore.setColumns(10);

		JLabel lblNewLabel_4 = new JLabel("单据日期");
		GridBagConstraints gbc_lblNewLabel_4 = new GridBagConstraints();
		gbc_lblNewLabel_4.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_4.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_4.gridx = 1;
		gbc_lblNewLabel_4.gridy = 1;
		panel.add(lblNewLabel_4, gbc_lblNewLabel_4);

		GridBagConstraints gbc_txtDate = new GridBagConstraints();
		gbc_txtDate.anchor = GridBagConstraints.WEST;
		gbc_txtDate.insets = new Insets(0, 0, 0, 5);
		gbc_txtDate.gridx = 2;
		gbc_txtDate.gridy = 1;
		panel.add(this.txtDate, gbc_txtDate);
		txtDate.setColumns(10);

		JLabel lblNewLabel_3 = new JLabel("调入公司");
		GridBagConstraints gbc_lblNewLabel_3 = new GridBagConstraints();
		gbc_lblNewLabel_3.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_3.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_3.gridx = 3;
		gbc_lblNewLabel_3.gridy = 1;
		panel.add(lblNewLabel_3, gbc_lblNewLabel_3);

		GridBagConstraints gbc_txtInCorp = new GridBagConstraints();
		gbc_txtInCorp.anchor = GridBagConstraints.WEST;
		gbc_txtInCorp.insets = new Insets(0, 0, 0, 5);
		gbc_txtInCorp.gridx = 4;
		gbc_txtInCorp.gridy = 1;
		panel.add(this.txtInCorp, gbc_txtInCorp);

		JLabel label_1 = new JLabel("调入仓库");
		GridBagConstraints gbc_label_1 = new GridBagConstraints();
		gbc_label_1.anchor = GridBagConstraints.EAST;
		gbc_label_1.insets = new Insets(0, 0, 0, 5);
		gbc_label_1.gridx = 5;
		gbc_label_1.gridy = 1;
		panel.add(label_1, gbc_label_1);

		GridBagConstraints gbc_txtInStore = new GridBagConstraints();
		gbc_txtInStore.anchor = GridBagConstraints.WEST;
		gbc_txtInStore.gridx = 6;
		gbc_txtInStore.gridy = 1;
		panel.add(this.txtInStore, gbc_txtInStore);
		txtInStore.setColumns(10);

		JScrollPane scrollPane_1 = new JScrollPane();
		getContentPane().add(scrollPane_1, BorderLayout.CENTER);

		scrollPane_1.setViewportView(this.tbB);

		JScrollPane scrollPane_2 = new JScrollPane();
		// Footer area gets a fixed height of 40 pixels.
		scrollPane_2.setPreferredSize(new Dimension((int) this
				.getPreferredSize().getWidth(), 40));
		getContentPane().add(scrollPane_2, BorderLayout.SOUTH);

		JPanel panel_1 = new JPanel();
		scrollPane_2.setViewportView(panel_1);
		GridBagLayout gbl_panel_1 = new GridBagLayout();
		// Same spacer plus three label and field pairs as the header grid, in a single row.
		gbl_panel_1.columnWidths = new int[] { 5, 36, 66, 36, 66, 48, 66, 0 };
		gbl_panel_1.rowHeights = new int[1];
		gbl_panel_1.columnWeights = new double[] { 0.0, 0.0, 1.0, 0.0, 1.0,
				0.0, 1.0, Double.MIN_VALUE };
		gbl_panel_1.rowWeights = new double[] { 0.0 };
		panel_1.setLayout(gbl_panel_1);

		JLabel lblNewLabel_1 = new JLabel("制单人");
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_1.gridx = 1;
		gbc_lblNewLabel_1.gridy = 0;
		panel_1.add(lblNewLabel_1, gbc_lblNewLabel_1);

		GridBagConstraints gbc_txtCreator = new GridBagConstraints();
		gbc_txtCreator.anchor = GridBagConstraints.WEST;
		gbc_txtCreator.insets = new Insets(0, 0, 0, 5);
		gbc_txtCreator.gridx = 2;
		gbc_txtCreator.gridy = 0;
		// Creator, auditor and audit time are display only; getOrderH never reads them back.
		txtCreator.setEditable(false);
		panel_1.add(this.txtCreator, gbc_txtCreator);
		txtCreator.setColumns(10);

		JLabel lblNewLabel_2 = new JLabel("审核人");
		GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
		gbc_lblNewLabel_2.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_2.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_2.gridx = 3;
		gbc_lblNewLabel_2.gridy = 0;
		panel_1.add(lblNewLabel_2, gbc_lblNewLabel_2);

		GridBagConstraints gbc_txtAuditor = new GridBagConstraints();
		gbc_txtAuditor.anchor = GridBagConstraints.WEST;
		gbc_txtAuditor.insets = new Insets(0, 0, 0, 5);
		gbc_txtAuditor.gridx = 4;
		gbc_txtAuditor.gridy = 0;
		txtAuditor.setEditable(false);
		panel_1.add(this.txtAuditor, gbc_txtAuditor);
		txtAuditor.setColumns(10);

		JLabel lblNewLabel_5 = new JLabel("审核时间");
		GridBagConstraints gbc_lblNewLabel_5 = new GridBagConstraints();
		gbc_lblNewLabel_5.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_5.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_5.gridx = 5;
		gbc_lblNewLabel_5.gridy = 0;
		panel_1.add(lblNewLabel_5, gbc_lblNewLabel_5);

		GridBagConstraints gbc_txtAuditTime = new GridBagConstraints();
		gbc_txtAuditTime.anchor = GridBagConstraints.WEST;
		gbc_txtAuditTime.gridx = 6;
		gbc_txtAuditTime.gridy = 0;
		txtAuditTime.setEditable(false);
		panel_1.add(this.txtAuditTime, gbc_txtAuditTime);
		txtAuditTime.setColumns(10);
		
		// Pins both company combo boxes to 20 pixels high while keeping their preferred width, to
		// line up with the text fields.
		txtInCorp.setPreferredSize(new Dimension((int)txtInCorp.getPreferredSize().getWidth(),20));
		txtOutCorp.setPreferredSize(new Dimension((int)this.txtOutCorp.getPreferredSize().getWidth(),20));
	

		// initParams creates the controller that addCellEditor registers as a listener, so
		// swapping these two calls would pass a null listener.
		this.initParams();
		this.addCellEditor();
		this.setOrderH(allotorderH);// 需在表格模型初始化之后调用
	}
	
	/**
	 * 初始化表格
	 */
	private void initParams(){
		// Nine labels paired by position with nine field names; both arrays must keep the same
		// length and order.
		String[] columns={"行号","存货编码","存货名称","计量单位","数量","单价","金额","审核数量","状态"};
		String[] fields={"crowno","invcode","invname","measname","nnumber","nprice","nsummny","approvalnum","frowstatusValue"};
		// The int array names columns 1, 4 and 5 by index, that is 存货编码, 数量 and 单价; adding a
		// column before them shifts these indexes.
		CommonTableModel model=new CommonTableModel(null, columns, fields, true, false, null, new int[]{1,4,5});
		tbB.setModel(model);
		// Nine widths, one per column in array order.
		Tools.setTableWidths(tbB, null, 50,90,150,60,60,60,70,60,60);
		c=new SoAllotorderDlgController(this, model);
		c.addChildListener(menuBar);
		
	}
	
	/**
	 * 增加编辑器
	 * 物料选定
	 */
	private void addCellEditor(){
		// 设置自定义模糊查询组件
		TableColumn col = tbB.getColumnModel().getColumn(1);
		// Column 1 is 存货编码; the search component is wrapped as its editor, so this index must
		// track the column arrays in initParams.
		col.setCellEditor(new CommonTableCellEditor(this.txtBdInvbas,this.tbB));
		// The controller, as a CellEditorListener, is notified when editing of a code cell stops
		// or is cancelled.
		col.getCellEditor().addCellEditorListener(c);		
	}
	
	public TotalTable getTbB() {
		return tbB;
	}
	
	public CommonMenuBar getMenuBar() {
		return menuBar;
	}
	
	public BdInvbasdocSearchText getTxtBdInvbas() {
		return txtBdInvbas;
	}
	
	/**
	 * 将各项本地内容赋值到订单对象
	 * @return 订单对象
	 */
	public SoAllotorder getOrderH(){
		if (this.allotorderH == null){//订单为null时，说明是新增单据
			this.allotorderH=new SoAllotorder();
			this.allotorderH.setCoperatorid(HttpUtil.LOGINUSER.getId());//制单人当前登录用户
		}else{
			this.allotorderH.setEditauthor(HttpUtil.LOGINUSER.getId());//编辑人当前登录用户
		}
		
		// Code and date are always overwritten from the trimmed field text, even when editing an
		// existing order.
		this.allotorderH.setVreceiptcode(this.txtCode.getText().trim());
		this.allotorderH.setDbilldate(this.txtDate.getText().trim());
		
		//调入公司
		if(this.txtInCorp.getSelectedCorp().getPk_corp()!=null)
			this.allotorderH.setCincorpid(this.txtInCorp.getSelectedCorp().getPk_corp());
		//调入仓库
		if(this.txtInStore.cust.getPk_stordoc()!=null)
			this.allotorderH.setCinwhid(this.txtInStore.cust.getPk_stordoc());
		//调出公司
		if(this.txtOutCorp.getSelectedCorp().getPk_corp()!=null)
			this.allotorderH.setCoutcorpid(this.txtOutCorp.getSelectedCorp().getPk_corp());
		//调出仓库
		if(this.txtOutStore.cust.getPk_stordoc()!=null)
			this.allotorderH.setCoutwhid(this.txtOutStore.cust.getPk_stordoc());
		
		// The line set is rebuilt from the model's current rows on every call and replaces any
		// previous set; the cast assumes the model list holds SoAllotorderB objects, and rows
		// equal under SoAllotorderB's equals collapse into one in the HashSet.
		CommonTableModel model=(CommonTableModel) this.tbB.getModel();
		Set<SoAllotorderB> sets=new HashSet<SoAllotorderB>();
		sets.addAll((List<SoAllotorderB>)model.getList());
		this.allotorderH.setOrderBs(sets);
		
		// Returns the instance held in the field, so calls mutate one object: on a new order the
		// first call sets coperatorid, and since the field is then non-null a second call also
		// sets editauthor.
		return this.allotorderH;
	}

	/**
	 * 将单据内容赋值到各个文本框
	 * @param order
	 */
	public void setOrderH(SoAllotorder order){
		// Stored even when null, so a later getOrderH builds a fresh order.
		this.allotorderH=order;
		if(this.allotorderH==null){
			setTitle("调拨订单添加");
			return;
		}
		setTitle("调拨订单修改");
		// Any status above 0 disables save, add row and delete row; for example fstatus 1 locks
		// the dialog, while 0 leaves these actions enabled.
		if(this.allotorderH.getFstatus()>0){
			Tools.setEnables(false, menuBar.getMnSave(),menuBar.getMnAddRow(),menuBar.getMnDelRow());
		}
		
		this.txtCode.setText(allotorderH.getVreceiptcode());
		this.txtDate.setText(allotorderH.getDbilldate());
		this.txtCreator.setText(allotorderH.getCreatorname());
		this.txtAuditor.setText(allotorderH.getAuditorname());
		this.txtAuditTime.setText(allotorderH.getDaudittime());
		// Warehouse fields only receive display names here; getOrderH reads warehouse ids from
		// each search component's cust object instead.
		this.txtOutStore.setText(allotorderH.getOutstorname());
		this.txtInStore.setText(allotorderH.getInstorname());
		
		//订单详细
		CommonTableModel model=(CommonTableModel) this.tbB.getModel();
		// Copies the order's line set into a list so the rows can be ordered; Collections.sort
		// uses SoAllotorderB's own compareTo, giving a fixed order rather than hash set iteration
		// order.
		List<SoAllotorderB> list=new ArrayList<SoAllotorderB>();
		list.addAll(this.allotorderH.getOrderBs());
		Collections.sort(list);
		model.setList(list);
		// Tells the table that all rows changed so it redraws with the loaded lines.
		model.fireTableDataChanged();
	}
}
