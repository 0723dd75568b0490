/*
 * Builds the sales screen: a top bar of export links with a shipment-status filter and a query
 * button, a row of search fields, and a ScSaleListPanel below that shows the results. On
 * construction it lays these out, loads the salesman and customer choices from the server, then
 * attaches the listeners. The query button packs the dates and the selected salesman and customer
 * into a SaleBean and passes it to the list panel. Most export links save one of the list panel's
 * tables as shown. The two "all" exports instead fetch full detail rows from the server, using the
 * same filters plus the status choice and the finished-goods box.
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
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;

/**
 * 	销售主面面板，初始化各个搜索控件，添加各项监听事件
 */
public class ScSalePanel extends JPanel {

	/**
	 * Holds listpanel in its center; the vertical layout gives this panel all the height left
	 * below the two bars.
	 */
	public JPanel mainpanel;
	public ScSaleListPanel listpanel;
	private JTable saleTable;
	private final JLabel saleLblImport = new JLabel("Excel导出");
	private final JLabel export01 = new JLabel("业绩导出 ");
	private final JLabel export02All= new JLabel("所有订单明细导出 ");
	private final JLabel export02 = new JLabel("订单明细导出 ");
	
	private final JLabel export03All = new JLabel("所有发票明细导出 ");
	private final JLabel export03 = new JLabel("发票明细导出 ");
	private final JLabel export04 = new JLabel("冲账明细导出 ");
	private final JLabel export05 = new JLabel("回款明细导出 ");
	/**
	 * Only the two "all" detail exports send this box, as cpstore; the query button does not read
	 * it.
	 */
	protected final JCheckBox chbCpStore = new JCheckBox("成品库");
	/**
	 * The exports send the selected position, not the text: 0 for 所有 through 4 for 出库完成.
	 */
	protected final JComboBox cmbCkCase = new JComboBox(new String[]{"所有","发货未完成", "发货完成|出库未完成","出库未完成","出库完成"});
	private JLabel lblNewLabel;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JTextField txtInvname;
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbCumtomer = new JComboBox();
	/**
	 * Set to true in initComb when the server returns any business entries for the login user. The
	 * salesman listener then pins the selection to the first entry.
	 */
	private boolean isLeader = false;
	/**
	 * Read once when the panel is built and sent as loginuser with every query.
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

	public ScSalePanel(){
		this.setBorder(new LineBorder(new Color(0, 0, 0)));
		mainpanel = new JPanel();
		// The list panel receives this panel. The date and inventory-name fields are handed to it
		// further down, once they exist.
		listpanel = new ScSaleListPanel(this);
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(listpanel, BorderLayout.CENTER);
		
		JPanel panelsearch = new JPanel();
		final CommonMenuBar panel = new CommonMenuBar();
		GroupLayout groupLayout = new GroupLayout(this);
		// Horizontally the menu bar, search row and main panel share one column that can stretch
		// without limit; the main panel keeps a one-pixel gap on its right.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(panel, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 742, Short.MAX_VALUE)
						.addComponent(panelsearch, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 742, Short.MAX_VALUE)
						.addGroup(Alignment.LEADING, groupLayout.createSequentialGroup()
							.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addGap(1)))
					.addGap(0))
		);
		// Vertically the menu bar and search row keep their preferred heights. The main panel
		// starts at 238 pixels and absorbs any extra height.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(3)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
					.addGap(0))
		);
		// The export links, checkbox, status combo and query button sit in the menu bar in this
		// order, left to right.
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
		
		// The search fields flow from the left with 5-pixel gaps and wrap if the row is too
		// narrow.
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
		
		JLabel lblNewLabel1 = new JLabel("  客户");
		panelsearch.add(lblNewLabel1);
		
		panelsearch.add(cmbCumtomer);
		
		JLabel lblNewLabel2 = new JLabel("  存货名称");
		panelsearch.add(lblNewLabel2);
		
		txtInvname = new JTextField();
		panelsearch.add(txtInvname);
		txtInvname.setColumns(10);
		
		// These calls must come after the fields are created above; placed earlier, they would
		// pass null to the list panel.
		listpanel.setTxtcorderdateb(txtcorderdateb);
		listpanel.setTxtcorderdatee(txtcorderdatee);
		listpanel.setTxtInvname(txtInvname);
		
		
		this.setLayout(groupLayout);

		
		button.setPreferredSize(new Dimension(60, 20));
		
		
		
		saleTable = new JTable();
		// With auto-resize off, columns keep their own widths and a wide table scrolls
		// horizontally instead of being squeezed.
		saleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		saleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane blescrollPane = new JScrollPane();
		blescrollPane.setViewportView(saleTable);

		this.add( blescrollPane,BorderLayout.CENTER);

		
		
		Tools.setCursor(null, new JComponent[]{saleLblImport,button,export01,export02All,export02,export03All,export03,export04,export05});
		// Non-opaque, so the menu bar's background shows through behind the checkbox.
		chbCpStore.setOpaque(false);
		cmbCkCase.setPreferredSize(new Dimension(150, 20));
		// Runs before addEvent, so the combos are filled while no listeners are attached yet.
		initComb();
		addEvent();
	}
	/**
	 * 	初始化下拉框选项、选中状态查询
	 */
	private void initComb(){
		// This is the shared login object itself, so clearing refstore here changes it for every
		// later request that sends HttpUtil.LOGINUSER.
		YySysUser user = HttpUtil.LOGINUSER;
		user.setRefstore(false);
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMansByBus.action",user);
		// An empty or missing reply leaves the combo's empty default model, so getSelectedItem
		// below yields null.
		if (list!=null && list.size()>0){
			cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		}
		// Any non-empty business list marks the login user as a leader; an empty or null reply
		// leaves isLeader false.
		List<YySysBus> buslist = (List<YySysBus>) HttpUtil.getMsg("bus/busAction!getBus.action",user);
		if (buslist!=null && buslist.size()>0){
			isLeader = true;
		}
		// A DefaultComboBoxModel built from a non-empty array selects its first item, so customers
		// are loaded for the first salesman.
		Map m = new LinkedHashMap();
		m.put("saleman", cmbSaleMan.getSelectedItem());
		m.put("user", HttpUtil.LOGINUSER);
		List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action",m);
		// A null reply keeps the empty customer model; an empty list installs an empty one.
		if (list1 != null)
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));

	}
	
	/**
	 * 	添加Excel导出、业务经理下拉框、查询按钮及各导出项的事件监听
	 */
	private void addEvent() {
		// Clicks on a disabled label are ignored; otherwise saleTable is written out by
		// Tools.exportTable.
		saleLblImport.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (!saleLblImport.isEnabled()) {
					return;
				}
				Tools.exportTable(saleTable);
			}
		});
        cmbSaleMan.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				YySysUser user = HttpUtil.LOGINUSER;
				int saleinted = cmbSaleMan.getItemCount();
				
				// For a leader, any pick is reset to the first entry and the customer list is not
				// reloaded. For everyone else the customer list is fetched again for the chosen
				// salesman, and a null reply gives an empty model.
				if (isLeader ){
					cmbSaleMan.setSelectedIndex(0);
				}else {
					Map m = new LinkedHashMap();
					m.put("saleman", cmbSaleMan.getSelectedItem());
					m.put("user", HttpUtil.LOGINUSER);
					List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action",m);
					cmbCumtomer.setModel(list1 == null ? new DefaultComboBoxModel() : new DefaultComboBoxModel(list1.toArray()));
			
				}
			}
		});
        
        
        button.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Either selection may be null when its combo is empty, so the ids below fall back
				// to null.
				YySysUser sm = (YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser cm = (YySysUser) cmbCumtomer.getSelectedItem();
				SaleBean bean = new SaleBean();
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				// The salesman's source id travels in vreceiptcode and the customer's in status.
				// The inventory-name text is not put in the bean; the list panel holds that field
				// from the constructor.
				bean.setVreceiptcode(sm== null? null: sm.getUsersourceid());
				
				bean.setStatus(cm== null? null: cm.getUsersourceid());
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);
			}
		});
      // Exports the list panel's head table exactly as currently shown.
      export01.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTablehead());

			}
		});
      
      // Fetches every order line matching the filters from the server rather than using the rows
      // on screen.
      export02All.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				YySysUser u1 = (YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser u2 = (YySysUser) cmbCumtomer.getSelectedItem();
				bean.setVreceiptcode(u1 == null ? null: u1.getUsersourceid());
				bean.setCcustomerid(u2 == null ? null: u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				// Sends the status combo's position, for example 2 for 发货完成|出库未完成.
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				List listb = (List) HttpUtil.getMsg("edi/ediAction!getSaleOrderBList.action",bean);
				// The column labels and field names come from the two arrays at the end of the
				// class. Each array holds 36 entries, with a label and a field name at the same
				// position, for example 单据号 and vreceiptcode third. 收货地址 and 收发货地址 both name
				// vreceiveaddress.
				CommonTableModel model = new CommonTableModel(listb,orderB_columnNames,orderB_fieldNames);
				JTable table = new JTable(model);
				Tools.exportTable(table);

			}
		});
      
      // Exports only the order lines the list panel currently holds.
      export02.addMouseListener(new MouseAdapter() {
	
		@Override
		public void mouseClicked(MouseEvent e) {
			Tools.exportTable(listpanel.getTableOrderB());

		}
	});
      // Fetches every invoice line matching the same filters as the order-line export and lays
      // them out with ScSaleBTableModel.
      export03All.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				YySysUser u1 = (YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser u2 = (YySysUser) cmbCumtomer.getSelectedItem();
				bean.setVreceiptcode(u1 == null ? null: u1.getUsersourceid());
				bean.setCcustomerid(u2 == null ? null: u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				List listb = (List) HttpUtil.getMsg("edi/ediAction!getScSaleB.action",bean);
				JTable table = new JTable(new ScSaleBTableModel(listb));
				Tools.exportTable(table);

			}
		});
      // Exports the list panel's body table as shown.
      export03.addMouseListener(new MouseAdapter() {
	
		@Override
		public void mouseClicked(MouseEvent e) {
			Tools.exportTable(listpanel.getTablebody());

		}
	});
      
      // Exports the list panel's 冲账 table as shown.
      export04.addMouseListener(new MouseAdapter() {
  		
  		@Override
  		public void mouseClicked(MouseEvent e) {
  			Tools.exportTable(listpanel.getTableCz());

  		}
  	});
      // Exports the list panel's 回款 table as shown.
      export05.addMouseListener(new MouseAdapter() {
  		
  		@Override
  		public void mouseClicked(MouseEvent e) {
  			Tools.exportTable(listpanel.getTablehkdjb());

  		}
  	});
      
	}
	/**
	 * 	订单列名称
	 */
	protected String[] orderB_columnNames = { "业务经理", "单据日期", "单据号", "部门","业务流程", "备注", "状态", "行备注",
			"仓库", "经销商名称", "存货编码", "存货名称", "单重", "订单数量", "发货数量", "出库数量", "含税单价",
			"价税合计", "KVAH", "KVAH合计", "重量", "装车时间", "发货单据号", "发货单据日期", "收货地址","TMS运输单号","NC运输单号","运输单据日期","运输数量","发运路线名称","销售出库单据号","出库日期","CRM订单号","收发货地址","省","市"};
	/**
	 * 	订单字段名称
	 */
	protected String[] orderB_fieldNames = { "psnname", "dbilldate", "vreceiptcode", "deptname", "businame",
			"vemo", "fstatus", "frownote", "storeName", "custname", "cinventorycode", "cinventory",
			"unitweight", "nnumber", "ntotalreceivenumber", "noutnum", "ntaxprice", "nsummny", "kvah",
			"kvahs", "zl", "nzztime", "receiveBillcode", "receiveBilldate", "vreceiveaddress","delivBillcode","ncDelivBillcode","delivBilldate","delivNum","vroutename","ckVbillcode","ckDbilldate","crmorder","vreceiveaddress","areaclname","addrname"};
	
}
