/*
 * Builds a sales query screen. It has a top bar of export labels, a finished-goods-store checkbox,
 * an outbound-status combo and a query button. Below that is a search row of date range, sales
 * manager, customer and inventory name, and a ScSaleListJsqyPanel that shows the results. The
 * constructor lays out these rows and gives the date and inventory fields to the list panel. It
 * then calls initComb to fill both combos from the server and only after that calls addEvent.
 * Because no listener is attached yet, filling the combos triggers nothing. Exports either dump a
 * table the list panel already shows or fetch fresh rows with the current filters.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.tablemodel.ScSaleBTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YySysBus;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;

/**
 * 销售管理面板
 */
public class ScSaleJsqyPanel extends JPanel {
	public JPanel mainpanel;
	/**
	 * Holds the result tables. It is built with a reference to this panel, and the export handlers
	 * read its tables back through its getters.
	 */
	public ScSaleListJsqyPanel listpanel;
	private JTable saleTable;
	private final JLabel saleLblImport=new JLabel("Excel导出");
	private final JLabel export01=new JLabel("业绩导出 ");
	private final JLabel export02All=new JLabel("所有订单明细导出 ");
	private final JLabel export02=new JLabel("订单明细导出 ");
	private final JLabel export03All=new JLabel("所有发票明细导出 ");
	private final JLabel export03=new JLabel("发票明细导出 ");
	private final JLabel export04=new JLabel("冲账明细导出 ");
	
	private final JLabel export05=new JLabel("回款明细导出 ");
	protected final JCheckBox chbCpStore = new JCheckBox("成品库");
	/**
	 * Only the selected position is sent to the server, not the text. For example, picking "出库未完成"
	 * sends 3 as ckCase.
	 */
	protected final JComboBox cmbCkCase =new JComboBox(
			new String[]{"所有","发货未完成","发货完成|出库未完成","出库未完成","出库完成"});
	private JLabel lblNewLabel;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JTextField txtInvname;
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbCumtomer = new JComboBox();
	
	/**
	 * Becomes true in initComb when the bus request returns a non-empty list. The sales-manager
	 * listener then changes behaviour.
	 */
	private boolean isLeader = false;
	
	
	/**
	 * Captured once, when the field is initialised. The query button sends this instance, while
	 * initComb and the listeners read HttpUtil.LOGINUSER again at each call.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	
	JButton button = new JButton("查询");
	
	JLabel lble = new JLabel("日期");
	
	JLabel lbleSta = new JLabel("  NC预订单");
	
	JLabel lblnc;

	public JLabel getLblnc() {
		return lblnc;
	}



	public UserDateTextField getTxtcorderdateb() {
		return txtcorderdateb;
	}



	public UserDateTextField getTxtcorderdatee() {
		return txtcorderdatee;
	}



	public ScSaleJsqyPanel() {
		this.setBorder(new LineBorder(new Color(0, 0, 0)));
		mainpanel = new JPanel();
		// Created before the search fields exist. That is why the date and inventory fields are
		// handed over later through setters rather than in this constructor.
		listpanel = new ScSaleListJsqyPanel(this);


		mainpanel.setLayout(new BorderLayout());
		
		mainpanel.add(listpanel,BorderLayout.CENTER);
		JPanel panelsearch = new JPanel();

		CommonMenuBar panel = new CommonMenuBar();
		// Stacks the menu bar, the search row and mainpanel from top to bottom. The first two keep
		// their preferred height and only mainpanel stretches vertically, from a preferred 238 up
		// to Short.MAX_VALUE.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(panel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 742, Short.MAX_VALUE)
						.addComponent(panelsearch, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 742, Short.MAX_VALUE)
						.addGroup(GroupLayout.Alignment.LEADING, groupLayout.createSequentialGroup()
							.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addGap(1)))
					.addGap(0))
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(3)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
					.addGap(0))
		);

		panel.add(export01);
		
		panel.add(export02All);
		panel.add(export02);
		panel.add(export03All);
		panel.add(export03);
		
		panel.add(export04);
		panel.add(export04);
		panel.add(export05);
		
		panel.add(new JLabel("| "));
		panel.add(chbCpStore);
		panel.add(new JLabel("出库情况"));
		panel.add(cmbCkCase);
		panel.add(button);

		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		panelsearch.add(lble);
		txtcorderdateb = new UserDateTextField();
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(8);
		
		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);
		txtcorderdatee = new UserDateTextField();
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(8);
		
		lblNewLabel = new JLabel("  业务经理");
		panelsearch.add(lblNewLabel);
		panelsearch.add(cmbSaleMan);
		
		JLabel lblNewLabel_1 = new JLabel("  客户");
		panelsearch.add(lblNewLabel_1);
		panelsearch.add(cmbCumtomer);
		
		JLabel lblNewLabel_2 = new JLabel("  存货名称");
		panelsearch.add(lblNewLabel_2);
		
		txtInvname = new JTextField();
		panelsearch.add(txtInvname);
		txtInvname.setColumns(10);
		// These setters must run after the fields are constructed above. Until then the fields are
		// null, and the list panel would receive null.
		listpanel.setTxtcorderdateb(txtcorderdateb);
		listpanel.setTxtcorderdatee(txtcorderdatee);
		listpanel.setTxtInvname(txtInvname);
		
		
		this.setLayout(groupLayout);
		
		button.setPreferredSize(new Dimension(60, 20));
		
		
		
		saleTable = new JTable();
		//滚动条 保持 可视化
		saleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//不可多行被选Item
		saleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		JScrollPane blescrollPane = new JScrollPane();
		blescrollPane.setViewportView(saleTable);
		
		add(blescrollPane,BorderLayout.CENTER);
		
		
		
		Tools.setCursor(null,new JComponent[]{saleLblImport,button,export01,export02All,export02,export03All,export03,export04,export05});
	
		
		//对应面板的设置
		chbCpStore.setOpaque(false);
		cmbCkCase.setPreferredSize(new Dimension(150, 20));
		initComb();
		addEvent();
	}
	
	private void initComb() {
		YySysUser user =HttpUtil.LOGINUSER;
		// This flag is set on the shared login user object itself before it is sent as the request
		// parameter. Anything that later reads HttpUtil.LOGINUSER therefore sees it as false.
		user.setRefstore(false);
		
		List<YySysUser> list = (List<YySysUser>)HttpUtil.getMsg
				("sale/saleWsStoreAction!getSaleMansByBus.action",user);
		
		
		// On a null or empty reply the combo keeps its empty default model. getSelectedItem then
		// returns null, and the query and export handlers turn that into a null id.
		if(list!=null&&list.size()>0){
			
			cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		}
	
		List<YySysBus> buslist = (List<YySysBus>)HttpUtil.getMsg
				("bus/busAction!getBus.action",user);
		
		if(buslist!=null&&buslist.size()>0){
			isLeader=true;
		}
		
		// Asks for the customers of whichever manager is selected now. A DefaultComboBoxModel
		// built from an array selects its first element, so this is the first manager returned, or
		// null when there were none.
		Map m = new LinkedHashMap<String,Object>();
		m.put("saleman", cmbSaleMan.getSelectedItem());
		m.put("user", HttpUtil.LOGINUSER);
		List<YySysUser> list1 = (List<YySysUser>)HttpUtil.getMsg
				("sale/saleWsStoreAction!getCustomer.action",m);
		
		// Unlike the manager list, an empty but non-null reply still replaces the model and leaves
		// the customer combo blank.
		if(list1!=null){
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
		}
		
	}

	private void addEvent() {
		saleLblImport.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				if (!saleLblImport.isEnabled()) {
					return;
				}
				Tools.exportTable(saleTable);
			}
		});
		cmbSaleMan.addActionListener(new ActionListener() {// 业务经理切换时刷新客户列表
			public void actionPerformed(ActionEvent e) {
				YySysUser user =HttpUtil.LOGINUSER;
				cmbSaleMan.getItemCount();
				// For a leader, any choice is put back to the first manager and the customer list
				// is not reloaded. For others, the customer combo is refilled for the chosen
				// manager, with the same request as in initComb.
				if(isLeader){
					cmbSaleMan.setSelectedIndex(0);

				}else{
					Map m = new LinkedHashMap<String,Object>();
					m.put("saleman", cmbSaleMan.getSelectedItem());
					m.put("user", HttpUtil.LOGINUSER);
					List<YySysUser> list1 = (List<YySysUser>)HttpUtil.getMsg
							("sale/saleWsStoreAction!getCustomer.action",m);
					if(list1!=null){
						cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
					}
				}
			}
		});
		button.addActionListener(new ActionListener() {// 查询动作
			public void actionPerformed(ActionEvent e) {
				YySysUser sm =(YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser cm =(YySysUser) cmbCumtomer.getSelectedItem();
				
				SaleBean bean = new SaleBean();
				// Every request built here carries this same fixed company key. The export
				// handlers repeat it.
				bean.setPk_corp("0001L1100000000NGZMQ");
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				// The manager's source id goes into vreceiptcode and the customer's source id into
				// status. The export handlers put the customer id into ccustomerid instead.
				bean.setVreceiptcode(sm==null?null:sm.getUsersourceid());
				bean.setStatus(cm==null?null:cm.getUsersourceid());
				bean.setLoginuser(user);
				
				// The list panel runs the query and refreshes its own tables. This panel keeps no
				// result data.
				listpanel.changeTableDataByCon(bean);
			}
		});
		
		export01.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				// Exports exactly what the list panel's head table currently shows. No new request
				// is made, so it reflects the last query.
				Tools.exportTable(listpanel.getTablehead());
			}
		});
		
		export02All.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				bean.setPk_corp("0001L1100000000NGZMQ");
				
				// Reads the same widgets as the query button and adds the outbound-status index
				// and the store checkbox. It fetches every matching order line, independent of
				// what is displayed.
				YySysUser u1 =(YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser u2 =(YySysUser)cmbCumtomer.getSelectedItem();
				
				bean.setVreceiptcode(u1==null?null:u1.getUsersourceid());
				bean.setCcustomerid(u2==null?null:u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				
				List listb = (List) HttpUtil.getMsg
						("edi/ediAction!getSaleOrderBList.action",bean);
				// The column and field arrays below are paired by position. The header at index i
				// is filled from the field at index i of each row.
				CommonTableModel model=new CommonTableModel(listb,orderB_columnNames,orderB_fieldNames);
				
				// A throwaway table that is never shown. It exists only so that Tools.exportTable
				// can read the model.
				JTable table = new JTable(model);
				Tools.exportTable(table);
			}
		});
		
		export02.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTableOrderB());
			}
		});
		export03All.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				bean.setPk_corp("0001L1100000000NGZMQ");
				YySysUser u1 =(YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser u2 =(YySysUser)cmbCumtomer.getSelectedItem();
				bean.setVreceiptcode(u1==null?null:u1.getUsersourceid());
				bean.setCcustomerid(u2==null?null:u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				
				// Same filters as the order-line export, but the rows come from another action and
				// use ScSaleBTableModel's own columns.
				List listb = (List) HttpUtil.getMsg
						("edi/ediAction!getScSaleB.action",bean);
				
				JTable table = new JTable(new ScSaleBTableModel(listb));
				Tools.exportTable(table);
			}
		});
		
		
		export03.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				// Dumps the list panel's current body table, in the same way as the other
				// view-based exports.
				Tools.exportTable(listpanel.getTablebody());
			}
		});
		export04.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTableCz());
			}
		});
		export05.addMouseListener(new MouseAdapter() {// Excel导出动作
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTablehkdjb());
			}
		});
	
	}
	
	/**
	 * Order-line headers, 35 entries, matched one to one with orderB_fieldNames. Field
	 * initialisers run before the constructor body, so both arrays are set before any listener can
	 * fire.
	 */
	protected String[] orderB_columnNames = { "业务经理","单据日期", "单据号", "部门",
			"业务流程","备注", "状态",  "行备注", "仓库","经销商名称", "存货编码","存货名称", 
			"单重","订单数量","发货数量","出库数量","含税单价", "价税合计", "KVAH", "KVAH合计", "重量",
			"装车时间","发货单据号", "发货单据日期", "收货地址", "运输单据号", "运输单据日期","运输数量",
			"发运路线名称", "销售出库单据号","出库日期","CRM订单号","收发货地址","省","市"};
	
	
	/**
	 * Keep the same length and order as orderB_columnNames when editing. Headers 25 and 33 both
	 * read vreceiveaddress.
	 */
	protected String[] orderB_fieldNames = { "psnname","dbilldate", "vreceiptcode", "deptname", 
			"businame","vemo", "fstatus", "frownote","storeName","custname", "cinventorycode","cinventory",
			"unitweight","nnumber","ntotalreceivenumber","noutnum","ntaxprice",
			"nsummny","kvah","kvahs","zl","nzztime","receiveBillcode","receiveBilldate","vreceiveaddress",
			"delivBillcode","delivBilldate","delivNum","vroutename", "ckVbillcode","ckDbilldate" ,
			"crmorder","vreceiveaddress","areaclname","addrname" };


}
