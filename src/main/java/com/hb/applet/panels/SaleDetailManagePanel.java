/*
 * A Swing panel for one sales order: header fields on top, a line-item table in the middle, and
 * maker and approver fields at the bottom, all backed by server calls made through HttpUtil.getMsg
 * with action names. The constructor lays out the components and then calls setConStatusBySaleId,
 * setConValue and addEvent in that order, so the toolbar state, the loaded or default values and
 * the listeners all see the same saleId. An empty saleId puts the panel in new-order mode; a
 * non-empty one loads that order read-only until the modify label is clicked. The toolbar labels
 * act as buttons, and every click handler first checks isEnabled, so enabling and disabling a
 * label is what allows or blocks its action. Line items live in the list inside
 * saleorderbtablemodel: the column 0 editor replaces a row with picked goods, and saveSaleOrder
 * gathers the header fields and that list into a YySysSale and posts it.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.SaleOrderBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.BdStorDocSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.YySysLogging;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SaleDetailManagePanel extends JPanel {

	private JTextField txtcode;
	/**
	 * Filled in the constructor with YySysUser items; saveSaleOrder casts the selected item back
	 * to YySysUser to read the customer code, name and source id.
	 */
	private JComboBox txtcustomer;
	private UserDateTextField txtdate;
	private SalesmanSearchText txtsalesman;
	private JTextField txtmemo;
	private JTextField txtcorper;
	private JTable tabledetail;
	BdInvbasdocSearchText txtBdInvbas;
	BdStorDocSearchText txtstore;
	private JTextField txtapprover;
	UserDateTextField txtapprovedate;
	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;
	/**
	 * An empty string means a new order; the constructor replaces it only when a non-empty id is
	 * passed, and the branches in setConStatusBySaleId, setConValue and the save and cancel
	 * handlers all test it against the empty string.
	 */
	String saleId = "";
	/**
	 * Set only by setConValue for an existing order, so it stays null in new-order mode; the
	 * delete and modify handlers read it, and saveSaleOrder reuses it when it already has a
	 * csaleid.
	 */
	YySysSale sale;

	/**
	 * The dialog hosting this panel; it is disposed when a new order is started, after a
	 * successful delete, and when a new order is cancelled.
	 */
	JDialog parentFrame;

	private JLabel lblmodify;

	private JLabel lbladd; 

	public SaleOrderBTableModel saleorderbtablemodel;

	/**
	 * Captured once when the panel is built; setConValue reads it for the default maker and for
	 * the customer and salesman defaults, while other methods read HttpUtil.LOGINUSER directly.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	/**
	 * Create the panel.
	 */

	public SaleDetailManagePanel(String saleid,JDialog frame) {

		// A null or empty id leaves saleId as the empty string, which selects new-order mode
		// everywhere below.
		if(CommonUtil.isNotEmpty(saleid)){
			this.saleId=saleid;
		}
		this.parentFrame=frame;
			
		JPanel panelhead = new JPanel();
		
		JLabel lblOrderCode = new JLabel(" 单据号：");
		txtcode = new JTextField();
		txtcode.setColumns(20);
		
		JLabel lblCustomer = new JLabel(" 客户：");
		txtcustomer = new JComboBox();
		// The customer list comes from the server for the logged-in user's id; a null reply or an
		// empty list leaves the combo box empty, and saveSaleOrder then stops with its
		// empty-customer message.
		Object object = HttpUtil.getMsg("getUsersByYeIdAction.action?userId="+HttpUtil.LOGINUSER.getId(), null);
		if(object!=null){
			List list=(List) object;
			if(list.size()>=1){
				for (Object object2 : list) {
					YySysUser user=(YySysUser)object2;
					txtcustomer.addItem(user);
				}
			}
		}
		
		JLabel lblOrderDate = new JLabel("  订单日期：");
		txtdate = new UserDateTextField();
		txtdate.setColumns(10);
		
		JPanel panelmiddle = new JPanel();
		
		JPanel panelbottom = new JPanel();
		
		JPanel paneltop = new JPanel();
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelhead, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
					.addContainerGap())
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelmiddle, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
					.addContainerGap())
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelbottom, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
					.addContainerGap())
				.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 602, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(paneltop, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelmiddle, GroupLayout.DEFAULT_SIZE, 71, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(panelbottom, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		paneltop.setLayout(new BorderLayout(0, 0));
		
		JToolBar headtoolBar = new JToolBar();
		headtoolBar.setFloatable(false);
		paneltop.add(headtoolBar);
		lbladd = new JLabel("  新增 ");
		lbladd.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladd);

		lblmodify = new JLabel("  修改 ");
		lblmodify.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblmodify);

		lbldel = new JLabel(" 删除  ");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldel);

		lblsave = new JLabel("  保存 ");
		lblsave.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblsave);

		lblcancel = new JLabel("  放弃 ");
		lblcancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancel);

		lbladdrow = new JLabel(" 增行 ");
		lbladdrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladdrow);
		
		lbldelrow = new JLabel("  删行 ");
		lbldelrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldelrow);
		
		JLabel lblCorper = new JLabel("  制单人： ");
		txtcorper = new JTextField();
		txtcorper.setColumns(10);
		
		JLabel lblApprover = new JLabel("  审核人： ");
		
		txtapprover = new JTextField();
		txtapprover.setColumns(10);
		
		txtapprovedate = new UserDateTextField();
		txtapprovedate.setColumns(10);
		
		JLabel lblApproveDate = new JLabel("  审核时间： ");
		GroupLayout gl_panelbottom = new GroupLayout(panelbottom);
		gl_panelbottom.setHorizontalGroup(
			gl_panelbottom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelbottom.createSequentialGroup()
					.addComponent(lblCorper, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addGap(14)
					.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblApprover, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
					.addGap(30)
					.addComponent(lblApproveDate, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(txtapprovedate, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
					.addContainerGap())
		);
		gl_panelbottom.setVerticalGroup(
			gl_panelbottom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelbottom.createSequentialGroup()
					.addGap(18)
					.addGroup(gl_panelbottom.createParallelGroup(Alignment.BASELINE)
						.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblCorper)
						.addComponent(lblApprover)
						.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblApproveDate)
						.addComponent(txtapprovedate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		panelbottom.setLayout(gl_panelbottom);

		panelmiddle.setLayout(new BorderLayout(0, 0));
		JScrollPane scrollPane = new JScrollPane();
		panelmiddle.add(scrollPane, BorderLayout.CENTER);
		tabledetail = new JTable();
		// The model owns the row list that every row operation below edits in place before calling
		// fireTableDataChanged.
		saleorderbtablemodel = new SaleOrderBTableModel();
		tabledetail.setModel(saleorderbtablemodel);
		tabledetail.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Widths are set by index, so the model must expose at least nine columns or getColumn
		// throws.
		TableColumnModel cm = tabledetail.getColumnModel();
		cm.getColumn(0).setPreferredWidth(80);
		cm.getColumn(1).setPreferredWidth(100);
		cm.getColumn(2).setPreferredWidth(140);
		cm.getColumn(3).setPreferredWidth(170);
		cm.getColumn(4).setPreferredWidth(45);
		cm.getColumn(5).setPreferredWidth(60);
		cm.getColumn(6).setPreferredWidth(60);
		cm.getColumn(7).setPreferredWidth(60);
		cm.getColumn(8).setPreferredWidth(60);
		// With the row sorter on, view rows and model rows can differ, which is why deleteTableRow
		// and the column 0 listener convert view indices before touching the list.
		tabledetail.setAutoCreateRowSorter(true);
		tabledetail.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tabledetail.setColumnSelectionAllowed(true);
		// Enter and Tab are both bound to the moveForward action, so either key jumps to the next
		// editable cell instead of following the table's default traversal.
		tabledetail.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "moveForward");
		tabledetail.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "moveForward");
		tabledetail.getActionMap().put("moveForward", moveForward);
		tabledetail.setRowHeight(22);
		tabledetail.getTableHeader().setReorderingAllowed(false);
		scrollPane.setViewportView(tabledetail);
		
		JLabel lblSalesman = new JLabel(" 业务员：");
		txtsalesman = new SalesmanSearchText();
		txtsalesman.setColumns(10);
		
		JLabel lblMemo = new JLabel("  备注： ");
		txtmemo = new JTextField();
		txtmemo.setColumns(10);
		JLabel lblStore = new JLabel(" 仓库："); 
		
		txtstore = new BdStorDocSearchText();
		txtstore.setColumns(10);
		
		lblCustomerStar = new JLabel("*");
		lblCustomerStar.setForeground(Color.RED);
		
		lblOrderDateStar = new JLabel("*");
		lblOrderDateStar.setForeground(Color.RED);
		
		lblCodeStar = new JLabel("*");
		lblCodeStar.setForeground(Color.RED);
		
		lblSalesmanStar = new JLabel("*");
		lblSalesmanStar.setForeground(Color.RED);
		GroupLayout gl_panelhead = new GroupLayout(panelhead);
		gl_panelhead.setHorizontalGroup(
			gl_panelhead.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelhead.createSequentialGroup()
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addComponent(lblOrderCode)
						.addComponent(lblSalesman))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addComponent(lblCodeStar, GroupLayout.PREFERRED_SIZE, 6, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblSalesmanStar, GroupLayout.PREFERRED_SIZE, 6, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.TRAILING)
						.addComponent(txtsalesman, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
						.addComponent(txtcode, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING, false)
						.addComponent(lblStore, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(lblCustomer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblCustomerStar, GroupLayout.PREFERRED_SIZE, 6, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addComponent(txtstore, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
						.addComponent(txtcustomer, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING, false)
						.addGroup(gl_panelhead.createSequentialGroup()
							.addComponent(lblOrderDate, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(lblOrderDateStar, GroupLayout.PREFERRED_SIZE, 6, GroupLayout.PREFERRED_SIZE))
						.addComponent(lblMemo, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING, false)
						.addComponent(txtmemo)
						.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_panelhead.setVerticalGroup(
			gl_panelhead.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelhead.createSequentialGroup()
					.addGap(19)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelhead.createSequentialGroup()
							.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblOrderDate)
								.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblOrderDateStar))
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
								.addComponent(txtmemo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblMemo)))
						.addGroup(gl_panelhead.createSequentialGroup()
							.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
								.addComponent(txtcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblCustomer)
								.addComponent(lblOrderCode)
								.addComponent(txtcustomer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblCustomerStar)
								.addComponent(lblCodeStar))
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
								.addComponent(txtsalesman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblSalesman)
								.addComponent(lblStore)
								.addComponent(txtstore, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblSalesmanStar))))
					.addGap(18))
		);
		panelhead.setLayout(gl_panelhead);
		setLayout(groupLayout);


		// The order matters: setConStatusBySaleId needs the labels to exist, setConValue fills the
		// fields before addEvent wires handlers that read them, and the branch below relies on
		// saleId being final by now.
		setConStatusBySaleId();
		setConValue();
		addEvent();
		// A new order starts with one blank line ready for input; an existing order starts with
		// every editable field locked until the modify label is clicked.
		if(saleId.equals("")){
			addTableRow();
		}else{
			initCompentStatus(false);
		}	
		// The column 0 editor is installed after the model has its rows, because cellEditor looks
		// the column up in the current column model.
		cellEditor();
		Render.tableHeaderCell(saleorderbtablemodel, tabledetail, new int[]{0,5,6,7}, null);
		Tools.setFont(new JComponent[]{lbladd,
				lblmodify,
				lbldel,
				lbladdrow,
				lbldelrow,
				lblsave,
				lblcancel,
				lblOrderCode,
				lblCustomer,
				lblOrderDate,
				lblCorper,
				lblApprover,
				lblApproveDate,
				lblSalesman,
				lblMemo,
				lblStore
	},null);


	}
	/**
	 * View row of the last column 0 edit, -1 until then. The column 0 editor sets it when editing
	 * starts, however the row was reached.
	 */
	int selectedRow=-1;
	private JLabel lblCustomerStar;
	private JLabel lblOrderDateStar;
	private JLabel lblCodeStar;
	private JLabel lblSalesmanStar;
	private void addEvent() {
		// Starting a new order closes this dialog first and opens a DetailManageFrame built with
		// null in its place.
		lbladd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbladd.isEnabled()){
					parentFrame.dispose();
					DetailManageFrame frame=new DetailManageFrame(null);
					frame.setVisible(true);
				}
			}

		});
		//删除一条订单
		lbldel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbldel.isEnabled()){	
					// With no loaded lines the click does nothing, and no message is shown.
					if(sale.getSaleordebs()==null||sale.getSaleordebs().size()<1){
						return;
					}else{						
						boolean b=false;
						for (int i = 0; i < sale.getSaleordebs().size(); i++) {
							YySysSaleorderB orderb=sale.getSaleordebs().get(i);
							// A single line with apprstate "1" blocks deleting the whole order;
							// lines whose state is null count as not approved.
							if(orderb.getApprstate()!=null&&orderb.getApprstate().equals("1")){
								b=true;
								break;
							}
						}
						if(b){
							JOptionPane.showMessageDialog(null, "订单记录已审核， 不允许删除！");
							return;
						}else{
							int result = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
							if(result==JOptionPane.YES_OPTION){
								//先调用查询NC订单是否能删除(订单号不为空并且状态不为1时，不能删除)
								if(CommonUtil.isNotEmpty(sale.getPk_preorder())){
									//查询订单是否可以删除
									Object obj=HttpUtil.getMsg("findNcPreOrderStatue.action", sale.getPk_preorder());
									String fstatus="";
									if(obj!=null){
										fstatus=(String)obj;
									}
									// An empty reply, including a null one, or a status of "1"
									// allows deletion, after the user confirms a second time; any
									// other status refuses it.
									if(fstatus.equals("")||fstatus.equals("1")){
										//删除本地订单
										int result2 = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
										if(result2==JOptionPane.YES_OPTION){
											deleteSale(sale);
										}
									}else{
										JOptionPane.showMessageDialog(null, "NC预订单关联记录已审核，不允许删除！");
										return;
									}
								}else{
									// Orders without a linked preorder key skip the remote status
									// query and are deleted after the first confirmation.
									deleteSale(sale);
								}
							}
						}
					}
				}
			}
		});
		//修改订单
		lblmodify.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lblmodify.isEnabled()){
					// The line list is fetched again from the server instead of using the table,
					// so the check reflects the approval state the server holds.
					if(CommonUtil.isNotEmpty(saleId)){
						List<YySysSaleorderB> listorderb=(List<YySysSaleorderB>) HttpUtil.getMsg("saleOrderListAction.action", saleId);
						// b starts true and turns false only when some line has apprstate "0"; a
						// missing or empty list therefore keeps b true and produces the
						// already-approved message.
						boolean b=true;
						if(listorderb!=null&&listorderb.size()>=1){
							YySysSaleorderB orderb=null;
							for (Object object : listorderb) {
								orderb=(YySysSaleorderB)object;
								if(orderb.getApprstate().equals("0")){
									b=false;
									break;
								}
							}
						}
						if(b){
							JOptionPane.showMessageDialog(null, "订单已审核， 不支持修改！");
						}
						else{
							if(CommonUtil.isNotEmpty(sale.getPk_preorder())){
								//查询NC预订单状态
								Object obj=HttpUtil.getMsg("findNcPreOrderStatue.action", sale.getPk_preorder());
								String fstatus="";
								if(obj!=null){
									fstatus=(String)obj;
								}
								// As in delete, an empty reply or status "1" from the preorder
								// query still allows editing, with a warning that the linked
								// preorder must be generated again.
								if(fstatus.equals("")||fstatus.equals("1")){
									JOptionPane.showMessageDialog(null, "已生成nc关联订单，修改后请重新生成NC预订单！");
									// Editing unlocks the fields and the row and save labels but
									// disables the add label, so a new order cannot be started
									// while this one is being changed.
									initCompentStatus(true);
									Tools.setEnables(true, lbladdrow,lbldelrow,lblsave,lblcancel);
									Tools.setEnables(false, lbladd);
								}else{
									JOptionPane.showMessageDialog(null, "nc关联订单已审核，不能再做修改！");
								}
							}else{
								initCompentStatus(true);
								Tools.setEnables(true, lbladdrow,lbldelrow,lblsave,lblcancel);
								Tools.setEnables(false, lbladd);
							}
						}
						// These locks run after the approval branches, so for customer (type 3)
						// and salesman (type 2) logins they apply whether or not editing was
						// allowed.
						if(HttpUtil.LOGINUSER.getUsertype()==3){ //客户，不能修改客户字段
							txtcustomer.setEnabled(false);
							txtsalesman.setUserTextFieldEditable(false);
						}else if(HttpUtil.LOGINUSER.getUsertype()==2){//业务员，业务员字段不可编辑
							txtsalesman.setUserTextFieldEditable(false);
						}
					}
				}
			}
		});
		//增行
		lbladdrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbladdrow.isEnabled()){
					addTableRow();
				}
			}
		});
		//删行
		lbldelrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbldelrow.isEnabled()){
					deleteTableRow();
				}
			}
		});
		//保存 
		lblsave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lblsave.isEnabled()){
					// saveSaleOrder shows its own messages, so a false result simply leaves the
					// panel in edit mode for another try.
					boolean b=saveSaleOrder();
					if(b){
						initCompentStatus(false);
						Tools.setEnables(false, lbladdrow,lbldelrow,lblsave,lblcancel);
						// saleId is not changed by saving, so after saving a new order only the
						// add label is enabled again, not modify or delete.
						if(!saleId.equals("")){
							Tools.setEnables(true, lbladd,lblmodify,lbldel);
						}else{
							Tools.setEnables(true, lbladd);
						}
					}
				}

			}


		});

		lblcancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lblcancel.isEnabled()){
					// Cancelling an existing order reloads it from the server through setConValue,
					// which throws away any unsaved edits to the header and lines.
					if(CommonUtil.isNotEmpty(saleId)){
						setConValue();
						Tools.setEnables(false, lbladdrow,lbldelrow,lblsave,lblcancel);
						Tools.setEnables(true, lbladd);
						initCompentStatus(false);
					}else{
						// Cancelling a new order has nothing to reload, so the dialog is closed
						// instead.
						parentFrame.dispose();
					}	
				}
			}
		});
	}

	/**
	 * The order is sent wrapped in a one-element list; only a reply equal to Boolean.TRUE counts
	 * as success, so null or any other value shows the failure message and leaves the dialog open.
	 */
	protected void deleteSale(YySysSale sale2) {
		List<YySysSale> list=new ArrayList<YySysSale>();
		list.add(sale2);
		Object o=HttpUtil.getMsg("deleteSalesAction.action", list);
		boolean b=Boolean.TRUE.equals(o);
		if(b){
			JOptionPane.showMessageDialog(null, "删除成功！");
			YySysLogging log=new YySysLogging();
			log.setModulename("经销商管理");
			log.setFunctionname("销售订单维护");
			log.setOperate("删除");
			log.setInsertdate(Format.getNowDateTime());
			log.setUsername(HttpUtil.LOGINUSER.getUsername());
			log.setCustomer(HttpUtil.PCNAME);
			// The log entry is sent after the success message and its reply is ignored, so a
			// failed log call does not affect the deletion.
			HttpUtil.getMsg("addloggingAction.action", log);
			parentFrame.dispose();
		}else{
			JOptionPane.showMessageDialog(null, "删除失败！请稍后再试..");
			return;
		}
	}

	/**
	 * The new line is an empty YySysSaleorderB appended to the end of the model list.
	 */
	public void addTableRow(){
		saleorderbtablemodel.getSaleorderbs().add(new YySysSaleorderB());
		saleorderbtablemodel.fireTableDataChanged();
	}


	public void deleteTableRow(){
		int selection = tabledetail.getSelectedRow();
		if(selection!=-1){
			// The selected view row is converted to a model index first; with the table sorted,
			// using the view index directly would pick the wrong line.
			YySysSaleorderB saleb = saleorderbtablemodel.getSaleorderbs().get(tabledetail.convertRowIndexToModel(selection));
			
			if(saleb.getApprstate()!=null&&saleb.getApprstate().equals("1")){
				JOptionPane.showMessageDialog(null, "该条记录已经审核，不允许删除！");
				return;
			}
			
			int result = JOptionPane.showConfirmDialog(null, "确定要删除选中行吗？", "提示", JOptionPane.OK_CANCEL_OPTION);
			// OK_OPTION and YES_OPTION share the value 0, so pressing OK on this OK/Cancel dialog
			// passes this test.
			if(result==JOptionPane.YES_OPTION){
				// Removal is by object, so the exact instance found above is the one taken out of
				// the list.
				saleorderbtablemodel.getSaleorderbs().remove(saleb);
				saleorderbtablemodel.fireTableDataChanged();
			} 
		}else{
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
		}

	}
	/**
	 * Column 0 edits through a goods search field. When an edit stops with a pick, the edited row
	 * is replaced by one line per chosen item.
	 */
	private void cellEditor() {
		// Column 0 is the goods column; its editor is a search field, and the code passes "90" to
		// its constructor.
		TableColumn dealerColumn = tabledetail.getColumnModel().getColumn(0);	
		txtBdInvbas = new BdInvbasdocSearchText("90");
		dealerColumn.setCellEditor( new DefaultCellEditor(txtBdInvbas){
			// The model clears the selection when it stores the edit, so the edited row is kept here.
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
				selectedRow = row;
				return super.getTableCellEditorComponent(table, value, isSelected, row, col);
			}
		});

		dealerColumn.getCellEditor().addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {	
				// Only a stop that leaves text in the field and a non-null pick list changes rows;
				// stopping on an empty field or without a new pick does nothing.
				if(txtBdInvbas.getText()!=null&&!txtBdInvbas.getText().equals("")&&txtBdInvbas.returnList!=null){
					List<YySysSaleorderB> list=convertBdinvbasToOrderB(txtBdInvbas.returnList);
					if(selectedRow!=-1){
						// The edited row is removed and the picked items are appended at the end,
						// not put back in its place. For example, with three rows, editing row 1
						// and picking two goods leaves old row 0, old row 2, then the two new
						// lines.
						saleorderbtablemodel.getSaleorderbs().remove(tabledetail.convertRowIndexToModel(selectedRow));
					}
					saleorderbtablemodel.getSaleorderbs().addAll(list);
					saleorderbtablemodel.fireTableDataChanged();
					// Clearing the pick list keeps the next editing stop from appending the same
					// goods again when no new pick was made.
					txtBdInvbas.returnList=null;
				}
			}
			public void editingCanceled(ChangeEvent e) {
			}
		});
	}

	/**
	 * Every element of the list must be a BdInvbasdoc or the cast throws; an empty list gives an
	 * empty result.
	 */
	public static  List<YySysSaleorderB> convertBdinvbasToOrderB(List list) {
		List<YySysSaleorderB> listorderb=new ArrayList<YySysSaleorderB>();
		YySysSaleorderB saleb=null;
		BdInvbasdoc bdinv=null;
		for(int i=0;i<list.size();i++){
			bdinv=(BdInvbasdoc) list.get(i);
			saleb=new YySysSaleorderB();
			// csaleid is left empty on purpose for a line that no order owns yet; the price is
			// copied from the goods record's reference sale price, and apprstate "0" marks the
			// line as unapproved.
			saleb.setCsaleid("");
			saleb.setCinvbasdocid(bdinv.getPk_invbasdoc());
			saleb.setInvname(bdinv.getInvname());				//商品名称
			saleb.setInvspec(bdinv.getInvspec());				//商品规格
			saleb.setInvtype(bdinv.getInvtype());            //商品型号
			saleb.setInvcode(bdinv.getInvcode());				//商品编码
			saleb.setNprice(bdinv.getRefsaleprice());
			saleb.setCassistunit(bdinv.getCassistunit());
			saleb.setApprstate("0");
			listorderb.add(saleb);
		}
		return listorderb;
	}
	private void setTableColumn() {
	}

	public boolean saveSaleOrder(){
		// Stopping any active edit commits the cell value to the model, and for column 0 runs the
		// listener that replaces the row, before the checks below read the list.
		if(tabledetail.isEditing()){
			tabledetail.editCellAt(-1, -1);
		}
		boolean isvalid=false;
		if(!CommonUtil.isNotEmpty(txtcode.getText())){
			JOptionPane.showMessageDialog(this, "订单编号不能为空");
			txtcode.grabFocus();
			return isvalid;
		}else{			
			if(saleId.equals("")){
				// This check runs only for new orders; a false reply from the server is treated as
				// a duplicate order code. The code is URL-encoded because it is placed in the
				// query string.
				boolean exit=(Boolean) HttpUtil.getMsg("saleexitsAction.action?ordercode="+URLEncoder.encode(txtcode.getText(), StandardCharsets.UTF_8), null);
				if(!exit){
					JOptionPane.showMessageDialog(this, "订单编号重复！");
					txtcode.grabFocus();
					return isvalid;
				}
			}
		}

		if(!CommonUtil.isNotEmpty(txtsalesman.getText())){
			JOptionPane.showMessageDialog(this, "业务员不能为空");
			txtsalesman.requestFocus();
			return isvalid;
		}
		// A single line with no goods code counts as an empty order body; that is the state of the
		// blank line a new order starts with.
		if(tabledetail.getModel().getRowCount()==0){
			JOptionPane.showMessageDialog(this, "订单体不能为空");
			tabledetail.requestFocus();
			return isvalid;
		}else if(tabledetail.getModel().getRowCount()==1){
			if(saleorderbtablemodel.getSaleorderbs().get(0).getInvcode()==null){
				JOptionPane.showMessageDialog(this, "订单体不能为空");
				tabledetail.requestFocus();
				return isvalid;
			}
		}
		// Editing an existing order reuses the loaded sale so its id and other loaded fields are
		// sent back; otherwise a fresh object is filled.
		YySysSale sale=new YySysSale();
		if(!saleId.equals("")){
			if(this.sale!=null&&this.sale.getCsaleid()!=null){
				sale=this.sale;
			}
		}
		List<YySysSaleorderB> list=saleorderbtablemodel.getSaleorderbs();
		// Every line must have a quantity; the first line without one stops the save and nothing
		// is sent.
		for (int i = 0; i < list.size(); i++) {
			YySysSaleorderB saleorderb=list.get(i);
			if(saleorderb.getNnumber()==null){
				JOptionPane.showMessageDialog(this, "请填写订货数量！");
				tabledetail.requestFocus();
				return isvalid;
			}
		}
		// The model's own list is attached to the sale, so the lines sent are exactly the rows in
		// the table.
		sale.setSaleordebs(saleorderbtablemodel.getSaleorderbs());
		sale.setVreceiptcode(txtcode.getText());
		sale.setDbilldate(txtdate.getText());
		sale.setDbilltime(Format.getNowDateTime());
		sale.setVnote(txtmemo.getText());
		sale.setDr("0");
		sale.setCheckstatus("0");
		// The customer check comes after the header and lines have been written into the sale, but
		// nothing is posted when it fails.
		YySysUser user=(YySysUser) txtcustomer.getSelectedItem();
		if(user==null){
			JOptionPane.showMessageDialog(this, "客户不能为空");
			txtcustomer.requestFocus();
			return isvalid;
		}
		sale.setCustcode(user.getUsercode());
		sale.setCustname(user.getUsername());
		sale.setCcustomerid(user.getUsersourceid());

		// The salesman comes from the search field's cust object, not from its text; setConValue
		// and the picker are what set that object.
		BdPsndoc psn=txtsalesman.cust;
		sale.setCemployeeid(psn.getPk_psndoc());
		sale.setPsncode(psn.getPsncode());
		sale.setPsnname(psn.getPsnname());

		// The store is optional: with empty store text the sale keeps whatever store fields it
		// already had, which for a new order means none.
		if(CommonUtil.isNotEmpty(txtstore.getText())){
			BdStordoc stor=txtstore.cust;
			sale.setPk_stordoc(stor.getPk_stordoc());
			sale.setStorcode(stor.getStorcode());
			sale.setStorname(stor.getStorname());
		}
		//制单人
		sale.setCoperatorid(HttpUtil.LOGINUSER.getUsersourceid());
		sale.setUserName(HttpUtil.LOGINUSER.getUsername());
		//制单日期
		sale.setDmakedate(Format.getNowDateTime10());

		// The server answers "1" on success; any other string shows the failure message and
		// returns false.
		Object o=HttpUtil.getMsg("addSaleAction.action", sale);
		String str=(String)o;
		if(str.equals("1")){
			JOptionPane.showMessageDialog(null, "保存成功！");
			isvalid=true;
			//添加日志记录
			YySysLogging log=new YySysLogging();
			log.setModulename("经销商管理");
			// The log entry is named as an add for a new order and as a maintenance change for an
			// existing one, again chosen by whether saleId is empty.
			if(saleId.equals("")){
				log.setFunctionname("销售订单添加");
				log.setOperate("添加");
			}else{
				log.setFunctionname("销售订单维护");
				log.setOperate("修改");
			}
			log.setInsertdate(Format.getNowDateTime());
			log.setUsername(HttpUtil.LOGINUSER.getUsername());
			log.setCustomer(HttpUtil.PCNAME);
			HttpUtil.getMsg("addloggingAction.action", log);
		}else{
			JOptionPane.showMessageDialog(null, "保存失败！请稍后再试..");
			isvalid=false;
		}
		return isvalid;
	}	
	public void  setConValue(){
		if(!saleId.equals("")){
			// The reply is a map holding the header under "sale" and its lines under
			// "saleorderlist"; the lines are attached to the header so the delete handler can
			// check their approval state.
			Map map=(Map) HttpUtil.getMsg("saleAction.action",saleId);
			sale=(YySysSale) map.get("sale");
			List<YySysSaleorderB> saleOrderlist=(List<YySysSaleorderB>) map.get("saleorderlist");
			sale.setSaleordebs(saleOrderlist);


			txtcode.setText(sale.getVreceiptcode().trim()); 
			txtcorper.setText(sale.getUserName());
			txtmemo.setText(sale.getVnote());
			txtdate.setText(sale.getDbilldate());

			txtapprover.setText(sale.getCapprovename());
			txtapprovedate.setText(sale.getDapprovedate());

			Customer cust=new Customer();
			cust.setPk_cubasdoc(sale.getCcustomerid());
			cust.setCustcode(sale.getCustcode());
			cust.setCustname(sale.getCustname());
			// The customer is chosen by matching the order's ccustomerid against each user's
			// usersourceid; if no entry matches, the combo keeps its current selection.
			for (int i = 0; i < txtcustomer.getItemCount(); i++) {
				if(cust.getPk_cubasdoc().equals(((YySysUser)txtcustomer.getItemAt(i)).getUsersourceid())) txtcustomer.setSelectedIndex(i);
			}

			BdPsndoc psn=new BdPsndoc();
			psn.setPk_psndoc(sale.getCemployeeid());
			psn.setPsncode(sale.getPsncode());
			psn.setPsnname(sale.getPsnname());

			//业务员
			txtsalesman.cust=psn;
			txtsalesman.setText(psn.getPsnname());
			//仓库
			BdStordoc stor=new BdStordoc();
			stor.setPk_stordoc(sale.getPk_stordoc());
			stor.setStorcode(sale.getStorcode());
			stor.setStorname(sale.getStorname());

			txtstore.cust=stor;
			// The store field shows the store code while the salesman field shows the salesman's
			// name.
			txtstore.setText(stor.getStorcode());
			saleorderbtablemodel.setSaleorderbs(saleOrderlist);
			saleorderbtablemodel.fireTableDataChanged();
		}else{
			// A new order gets the next code from GeneraCode and today's date; the maker field is
			// then set to the logged-in user.
			txtcode.setText(GeneraCode.getInstance().nextOrderCode());
			txtcorper.setText("");
			txtmemo.setText("");
			txtdate.setText(Format.getNowDateTime10());

			//默认当前登录用户是制单人
			txtcorper.setText(user.getUsername());
			txtapprover.setText("");
			txtapprovedate.setText("");
	
			// A customer login (type 3) cannot choose the customer, and its salesman is filled
			// from the account's linked salesman when one is set, then locked.
			if(user.getUsertype()==3){//客户
				Customer customer=new Customer();
				customer.setCustcode(user.getUsercode());
				customer.setCustname(user.getUsername());
				customer.setPk_cubasdoc(user.getUsersourceid());
				txtcustomer.setEnabled(false);
				//如果账户关联了业务员，则自动赋予默认业务员，不能更改
				if(CommonUtil.isNotEmpty(user.getSalesman())){
					YySysUser userye=(YySysUser) HttpUtil.getMsg("getUserByIdAction.action?userId="+user.getSalesman(), null);
					txtsalesman.setText(userye.getUsername());
					BdPsndoc psn= new BdPsndoc();
					psn.setPk_psndoc(userye.getUsersourceid());
					psn.setPsncode(userye.getUsercode());
					psn.setPsnname(userye.getUsername());
					txtsalesman.cust=psn;
					txtsalesman.setText(psn.getPsnname());
				}
				txtsalesman.setUserTextFieldEditable(false);
			}else if(HttpUtil.LOGINUSER.getUsertype()==2){//业务员
				//当前登录用户即为业务员，不能更改
				txtsalesman.cust=new BdPsndoc(HttpUtil.LOGINUSER.getUsersourceid(), HttpUtil.LOGINUSER.getUsercode(), HttpUtil.LOGINUSER.getUsername(), null, null, HttpUtil.LOGINUSER.getPk_corp(),HttpUtil.LOGINUSER.getLogincode());
				txtsalesman.setText(user.getUsername());
				txtsalesman.setUserTextFieldEditable(false);
			}
			// A new order always starts with no store selected.
			txtstore.cust=null;
			txtstore.setText("");
		}
	}
	/**
	 * New-order mode disables add, delete and modify; an existing order enables delete and
	 * disables the row and save labels until modify is clicked. In both modes the maker, approver
	 * and approval-date fields stay read-only.
	 */
	public void setConStatusBySaleId() {
		if(saleId.equals("")){ //新增状态
			Tools.setEnables(false, lbladd,lbldel,lblmodify,txtcorper,txtapprover);
		}else{
			Tools.setEnables(true, lbldel);
			Tools.setEnables(false, lbladdrow,lbldelrow,lblsave,lblcancel);
		}
		Tools.setEnables(false, txtcorper,txtapprover);
		txtapprovedate.setUserTextFieldEditable(false);
	}

	/**
	 * Toggles only the fields a user may edit; the maker, approver and approval-date fields are
	 * left alone, so they stay locked as set in setConStatusBySaleId.
	 */
	public  void initCompentStatus(boolean b) {
		Tools.setEnables(b, txtcode,txtmemo);
		tabledetail.setEnabled(b);
		txtcustomer.setEnabled(b);
		//设置业务员
		txtsalesman.setUserTextFieldEditable(b);
		//设置仓库
		txtstore.setUserTextFieldEditable(b);
		txtdate.setUserTextFieldEditable(b);
	}
	/**
	 * Stamps the given status together with the logged-in user as approver and today's date, then
	 * posts the sale. Only a "1" reply shows a message and writes a log entry; any other reply
	 * does nothing visible.
	 */
	public void  checkSaleOrder(String status,YySysSale sale){
		sale.setCheckstatus(status);
		sale.setCapproveid(HttpUtil.LOGINUSER.getUsersourceid());
		sale.setCapprovename(HttpUtil.LOGINUSER.getUsername());
		//审核日期
		sale.setDapprovedate(Format.getNowDateTime10());
		Object o=HttpUtil.getMsg("updateSalesAction.action", sale);
		String str=(String)o;
		if(str.equals("1")){
			JOptionPane.showMessageDialog(null, " 操作成功！");
			//添加日志记录
			YySysLogging log=new YySysLogging();
			log.setModulename("经销商管理");
			log.setFunctionname("销售订单维护");
			log.setInsertdate(Format.getNowDateTime());
			log.setUsername(HttpUtil.LOGINUSER.getUsername());
			log.setCustomer(HttpUtil.PCNAME);
			// Status "0" is logged as withdrawing approval and any other status as approving.
			if(status.equals("0")){
				log.setOperate("弃审");
			}else{
				log.setOperate("审核");
			}
			HttpUtil.getMsg("addloggingAction.action", log);
		}	
	}
	/**
	 * Bound to Enter and Tab in the constructor: moves the selection to the next cell that the
	 * model reports as editable and starts editing it, wrapping to the next row and from the last
	 * row back to row 0.
	 */
	AbstractAction moveForward = new AbstractAction()
	{
		public void actionPerformed(ActionEvent evt)
		{
			int rowCount = tabledetail.getRowCount();
			int colCount = tabledetail.getColumnCount();
			int selRow   = tabledetail.getSelectedRow();
			int selCol   = tabledetail.getSelectedColumn();
			// The step count grows by one on each pass, and the candidate column is always selCol
			// plus that count.
			int yingdonggeshu=0;
			do
			{
				yingdonggeshu+=1;
				// At the end of a row, selCol is set to minus the step count so the next pass
				// lands on column 0. For example, with 9 columns and the cursor at row 2, column
				// 7: step 1 tries column 8; if that is not editable, step 2 reaches 9, so selCol
				// becomes -2 and the row becomes 3, and step 3 tries row 3, column 1.
				if(selCol+yingdonggeshu == colCount)
				{
					if(selRow == rowCount - 1){
						// Minus the step count plus the step count lands on column 0.
						selCol = -yingdonggeshu;
						selRow = 0;
					}else{	
						selCol = -yingdonggeshu;
						selRow++;
					}
				} 
			}while(!saleorderbtablemodel.isCellEditable(selRow, selCol+yingdonggeshu));	


			 
			// Selection and editing use the same row and column, so the cursor and the editor end
			// up on the same cell.
			tabledetail.changeSelection( selRow, selCol+yingdonggeshu, false, false );
			tabledetail.editCellAt(selRow, selCol+yingdonggeshu);
			
		}
	};

	private JPanel getThis() {
		return this;
	}
}
