/*
 * Builds a sales search screen. A top bar holds the export labels, a finished-goods checkbox, a
 * shipment-state combo and a query button, and a second row holds the date range, salesman,
 * customer and item-name filters. Below them sits a list panel that holds the result tables. The
 * constructor hands the date and item-name fields to the list panel, then initComb fills the
 * salesman and customer combos from server calls, then addEvent attaches the listeners. The query
 * button and the export-all labels turn the current filter values into a SaleBean: the query hands
 * it to the list panel, and each export-all label sends it to the server and exports the rows it
 * gets back.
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
 * Owns the filter controls while the list panel owns the tables. Most export labels read a table
 * back from the list panel through its getters.
 */
public class ScSaleHxPanel extends JPanel {
	public  JPanel mainpanel;
	/**
	 * Built with a reference to this panel, so the list panel can reach back to it.
	 */
	public  ScSaleListHxPanel listpanel;
	private JTable saleTable;
	private final JLabel saleLblImport = new JLabel("Excel导出");
	private final JLabel export01 = new JLabel("业绩导出 ");
	private final JLabel export02All = new JLabel("所有订单明细导出 ");
	private final JLabel export02 = new JLabel("订单明细导出 ");
	private final JLabel export03All = new JLabel("所有发票明细导出 ");
	private final JLabel export03 = new JLabel("发票明细导出 ");
	private final JLabel export04 = new JLabel("冲账明细导出 ");
	private final JLabel export05 = new JLabel("回款明细导出 ");
	protected final JCheckBox chbCpStore = new JCheckBox("成品库");
	/**
	 * The export-all requests send the selected index, not the text, as ckCase, so reordering or
	 * inserting options changes what the server receives.
	 */
	protected final JComboBox cmbCkCase = new JComboBox(new String[] { "所有", "发货未完成", "发货完成|出库未完成","出库未完成","出库完成"});
	private JLabel lblNewLabel;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JTextField txtInvname;
    private JComboBox cmbSaleMan = new JComboBox();
    private JComboBox cmbCumtomer = new JComboBox();
    /**
     * Set once in initComb when the bus lookup returns a non-empty list. It switches the salesman
     * listener from reloading customers to resetting the selection.
     */
    private boolean isLeader = false;
    /**
     * Captured when the panel is created; the query button sends this reference rather than
     * rereading HttpUtil.LOGINUSER.
     */
    YySysUser user = HttpUtil.LOGINUSER;
    JButton button = new JButton("查询");
    JLabel lble = new JLabel("日期");
    JLabel lbleSta = new JLabel("  NC预订单");
	JLabel lblnc;

	public JLabel getLblnc() {
		return lblnc;
	}
	/**
	 * Used by the export-all listeners to read the same date fields the list panel was given.
	 */
	public UserDateTextField getTxtcorderdateb() {
		return txtcorderdateb;
	}

	public UserDateTextField getTxtcorderdatee() {
		return txtcorderdatee;
	}

	/**
	 * Builds the layout first, then loads combo data, then wires events. Because addEvent runs
	 * after initComb, filling the combos runs none of the listeners.
	 */
	public ScSaleHxPanel(){

		this.setBorder(new LineBorder(new Color(0, 0, 0)));
		mainpanel = new JPanel();
		listpanel = new ScSaleListHxPanel(this);
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(listpanel, BorderLayout.CENTER);

		JPanel panelsearch = new JPanel();
		CommonMenuBar panel = new CommonMenuBar();
		// Stacks the menu bar, the search row and mainpanel from top to bottom. Each stretches to
		// the full width, and only mainpanel grows in height, from a preferred 238 pixels.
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
		// Left-aligned flow with 5-pixel gaps, so the filter row wraps rather than stretches when
		// the panel narrows.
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
		// The list panel gets these same field instances, so it reads the current filter text
		// directly instead of taking a copy.
		listpanel.setTxtcorderdateb(txtcorderdateb);
		listpanel.setTxtcorderdatee(txtcorderdatee);
		listpanel.setTxtInvname(txtInvname);

		setLayout(groupLayout);
		button.setPreferredSize(new Dimension(60, 20));
		// Single-row selection with auto-resize off, so wide content scrolls horizontally instead
		// of squeezing the columns.
		saleTable = new JTable();
        saleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		saleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane blescrollPane = new JScrollPane();
		blescrollPane.setViewportView(saleTable);

		this.add(blescrollPane,BorderLayout.CENTER);


		Tools.setCursor(null, new JComponent[] {saleLblImport,button,export01,export02All,export02,export03All,export03,export04,export05});
		chbCpStore.setOpaque(false);
		cmbCkCase.setPreferredSize(new Dimension(150, 20));
		// Must run before addEvent so that the isLeader flag and both combo models are ready when
		// the first selection event arrives.
		initComb();

		addEvent();

	}


	/**
	 * Makes three server calls in order: the salesmen, a bus lookup that only sets isLeader, and
	 * the customers for the salesman who is selected afterwards. It sets refstore to false on the
	 * shared login user object before the first call, so later senders of that object carry the
	 * change too.
	 */
	private void initComb(){
        YySysUser user = HttpUtil.LOGINUSER;
        user.setRefstore(false);
        List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMansByBus.action", user);
        // An empty or null reply keeps the existing salesman model. A list such as [A, B] becomes
        // a DefaultComboBoxModel, which preselects A, so the customer request below is made for A.
        if(list!=null && list.size()>0){
            cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
        }
        List<YySysBus> buslist =  (List<YySysBus>) HttpUtil.getMsg("bus/busAction!getBus.action", user);
        if(buslist!=null && buslist.size()>0){
            isLeader = true;
        }

        Map m = new LinkedHashMap();
        m.put("saleman",cmbSaleMan.getSelectedItem());
        m.put("user", HttpUtil.LOGINUSER);
        List<YySysUser> list1 =  (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action", m);
        // Unlike the salesman list, an empty but non-null customer list still replaces the model,
        // leaving the combo empty.
        if(list1!=null){
            cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
        }
    }



	private void addEvent(){
		saleLblImport.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!saleLblImport.isEnabled()) return;
				Tools.exportTable(saleTable);
			}
		});

		// For a leader, any salesman change snaps the selection back to the first entry and leaves
		// the customers loaded by initComb in place. For anyone else, the customer list is
		// reloaded for the chosen salesman, and a null reply clears it.
		cmbSaleMan.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                YySysUser user = HttpUtil.LOGINUSER;
                int i = cmbSaleMan.getItemCount();

                if(isLeader){
                    cmbSaleMan.setSelectedIndex(0);
                }else{
                    Map m = new LinkedHashMap();
                    m.put("saleman",cmbSaleMan.getSelectedItem());
                    m.put("user", HttpUtil.LOGINUSER);
                    List<YySysUser> list =  (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action", m);
                    cmbCumtomer.setModel(list == null ? new DefaultComboBoxModel() : new DefaultComboBoxModel(list.toArray()));

                }
			}
		});
		// Sends the raw date text without checking it here. The salesman's source id travels in
		// vreceiptcode and the customer's in status, with the same fixed pk_corp value the
		// export-all requests use.
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser sm =  (YySysUser)cmbSaleMan.getSelectedItem();
				YySysUser cm =  (YySysUser)cmbCumtomer.getSelectedItem();
				SaleBean bean = new SaleBean();
                bean.setPk_corp("0001L110000000001O70");
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				bean.setVreceiptcode(sm==null?null:sm.getUsersourceid());
				bean.setStatus(cm==null?null:cm.getUsersourceid());
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);
			}
		});
		// 业绩导出
		export01.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTablehead());
			}
		});

		// 订单明细所有数据导出
		export02All.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				bean.setPk_corp("0001L110000000001O70");
				YySysUser u1 =  (YySysUser)cmbSaleMan.getSelectedItem();
				YySysUser u2 =  (YySysUser)cmbCumtomer.getSelectedItem();
				bean.setVreceiptcode(u1 == null ? null : u1.getUsersourceid());
				bean.setCcustomerid(u2 == null ? null : u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				List listb = (List) HttpUtil.getMsg("edi/ediAction!getSaleOrderBList.action", bean);
				// CommonTableModel pairs the two arrays by index, so both must stay the same
				// length: 35 entries each here. The field vreceiveaddress backs both the 25th and
				// the 33rd column.
				CommonTableModel model = new CommonTableModel(listb,  orderB_columnNames, orderB_fieldNames);
				JTable table = new JTable(model);
				Tools.exportTable(table);
			}
		});

		// 订单明细导出
		export02.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTableOrderB());
			}
		});

		// 发票明细所有数据导出
		export03All.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				SaleBean bean = new SaleBean();
				bean.setPk_corp("0001L110000000001O70");
				YySysUser u1 =  (YySysUser)cmbSaleMan.getSelectedItem();
				YySysUser u2 =  (YySysUser)cmbCumtomer.getSelectedItem();
				bean.setVreceiptcode(u1 == null ? null : u1.getUsersourceid());
				bean.setCcustomerid(u2 == null ? null : u2.getUsersourceid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setCkCase(cmbCkCase.getSelectedIndex());
				bean.setCpstore(chbCpStore.isSelected());
				List listb = (List) HttpUtil.getMsg("edi/ediAction!getScSaleB.action", bean);
				JTable table = new JTable(new ScSaleBTableModel(listb));
				Tools.exportTable(table);
			}
		});

		// 发票明细导出
		export03.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTablebody());
			}
		});

		// 冲账明细导出
		export04.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTableCz());
			}
		});

		// 回款明细导出
		export05.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(listpanel.getTablehkdjb());
			}
		});
	}
	/**
	 * Set by field initializers that run before the constructor body, so the arrays already exist
	 * when any listener fires. Column headers and field names must be kept in the same order.
	 */
	protected String[] orderB_columnNames = new String[] { "业务经理","单据日期", "单据号", "部门", "业务流程","备注", "状态", "行备注", "仓库",  "经销商名称", "存货编码", "存货名称", "单重", "订单数量", "发货数量", "出库数量",  "含税单价", "价税合计","KVAH","KVAH合计", "重量","装车时间","发货单据号","发货单据日期","收货地址","运输单据号","运输单据日期","运输数量","发运路线名称","销售出库单据号","出库日期","CRM订单号","收发货地址","省","市"};
	protected String[] orderB_fieldNames = new String[] {"psnname", "dbilldate","vreceiptcode", "deptname","businame","vemo", "fstatus", "frownote", "storeName",  "custname", "cinventorycode", "cinventory", "unitweight", "nnumber","ntotalreceivenumber", "noutnum", "ntaxprice","nsummny","kvah","kvahs","zl","nzztime", "receiveBillcode","receiveBilldate","vreceiveaddress","delivBillcode","delivBilldate","delivNum","vroutename","ckVbillcode","ckDbilldate","crmorder","vreceiveaddress","areaclname","addrname" };
}
