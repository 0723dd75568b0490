/*
 * Builds a Swing panel for sale-in-store bills: a toolbar of clickable labels, a search bar, and a
 * vertical split with bill headers above and the clicked bill's lines below. Data moves through
 * HttpUtil.getMsg. initTable loads the login user's headers, the search button sends filters to
 * the same list action, and a header click fetches lines by stroeinid. The delete, audit and
 * cancel-audit labels change flags on every selected bean, send them as one list to
 * operateSaleInStore, and then call initTable, which reloads without the search filters. The add
 * label, the edit label and a double-click open SaleInDetailFrame.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.SaleInStoreBTableModel;
import com.hb.applet.tablemodel.SaleInStroeTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysSaleinstore;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;

public class SaleInputStoreManagePanel_bak extends JPanel { 
	public JPanel mainpanel;
	public JLabel lbladdsale;
	public JLabel lbledit;
	public JLabel lbldel;
	public JLabel lblapproval;
	public JLabel lblcancelapproval;
	
	SearchSaleDialog dialog;
	
	private JLabel lblNewLabel;
	private JTextField txtincode;
	private UserDateTextField txtdateb;
	private UserDateTextField txtdatee;
	
	private JLabel lblrefresh;
	
	/**
	 * Field initializers run before the constructor body, so user already holds HttpUtil.LOGINUSER
	 * when initTable and the usertype check read it.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	private JComboBox comboBox;
	private JSplitPane splitPane;
	private JScrollPane scrollPanehead;
	private JScrollPane scrollPanebody;
	private JTable tablehead;
	private JTable tablebody;
	
	SaleInStroeTableModel saleinstoretablemodel;
	SaleInStoreBTableModel saleinbstoretablemodel;
	/**
	 * The last header bean clicked in tablehead; the edit handler reads the selection into its own
	 * local instead of using this field.
	 */
	YySysSaleinstore salein;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public SaleInputStoreManagePanel_bak() {
		
		JPanel headpanel = new JPanel(); 
		headpanel.setLayout(new BorderLayout(2, 2));
		
		JToolBar headtoolBar = new JToolBar();
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar, BorderLayout.CENTER);
		
		lbladdsale = new JLabel("  新增 ");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbladdsale.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {	
				// A new bill gets an empty id and a null bean; edit and double-click pass the
				// row's stroeinid and bean instead.
				SaleInDetailFrame saleinframe = new SaleInDetailFrame("",null);
				saleinframe.setVisible(true);
			}
		});
		headtoolBar.add(lbladdsale);
		
		lbledit = new JLabel("  修改 ");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		headtoolBar.add(lbledit);
		
		lbldel = new JLabel("  删除 ");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		headtoolBar.add(lbldel);
		
		lblapproval = new JLabel("  审核 ");
		lblapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblapproval);
		
		lblcancelapproval = new JLabel("  弃审 ");
		lblcancelapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancelapproval);
		
		lblrefresh = new JLabel("  刷新 ");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblrefresh);
		
		mainpanel = new JPanel();
		mainpanel.setLayout(new BorderLayout());
		
		JPanel panelsearch = new JPanel();
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
					.addGap(2)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addGap(0))
		);
		
		
		
		splitPane = new JSplitPane();	
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setDividerSize(2);
		splitPane.setResizeWeight(0.7);
		mainpanel.add(splitPane,BorderLayout.CENTER);
		
		scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		
		tablehead = new JTable();
		saleinstoretablemodel = new SaleInStroeTableModel();
		tablehead.setModel(saleinstoretablemodel);
		tablehead.setRowHeight(23);

		initTable();
		
		tablehead.getColumnModel().getColumn(0).setPreferredWidth(50);
		tablehead.getColumnModel().getColumn(1).setPreferredWidth(30);
		tablehead.getColumnModel().getColumn(2).setPreferredWidth(150);
		tablehead.getColumnModel().getColumn(3).setPreferredWidth(50);
		tablehead.getColumnModel().getColumn(4).setPreferredWidth(50);
		scrollPanehead.setViewportView(tablehead);
		
		scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);
		
		tablebody = new JTable();
		saleinbstoretablemodel=new SaleInStoreBTableModel();
		tablebody.setModel(saleinbstoretablemodel);
		tablebody.setRowHeight(23);
		
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(50);
		tablebody.getColumnModel().getColumn(1).setPreferredWidth(200);
		tablebody.getColumnModel().getColumn(2).setPreferredWidth(200);
		tablebody.getColumnModel().getColumn(3).setPreferredWidth(250);
		tablebody.getColumnModel().getColumn(4).setPreferredWidth(50);
		// Widths go up to column index 6, so the body model must report at least seven columns or
		// getColumn throws.
		tablebody.getColumnModel().getColumn(5).setPreferredWidth(50);
		tablebody.getColumnModel().getColumn(6).setPreferredWidth(50);
		scrollPanebody.setViewportView(tablebody);
		
		//按钮查询
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		
		lblNewLabel = new JLabel("   单据号：");
		panelsearch.add(lblNewLabel);
		
		txtincode = new JTextField();
		panelsearch.add(txtincode);
		txtincode.setColumns(10);
		
		// Only user type 2 gets a customer combo; for other types comboBox stays null, and the
		// button listener checks the type again before reading it.
		if(user.getUsertype()==2){
			JLabel label = new JLabel(" 客户：");
			panelsearch.add(label);
			comboBox = new JComboBox();
			initCombo();
			panelsearch.add(comboBox);
		}
		
		JLabel lble = new JLabel(" 日期：");
		panelsearch.add(lble);
		txtdateb = new UserDateTextField();
		panelsearch.add(txtdateb);
		txtdateb.setColumns(10);

		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtdatee = new UserDateTextField();
		panelsearch.add(txtdatee);
		txtdatee.setColumns(10);
		
		JButton button = new JButton(" 查询");
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// This local shadows the salein field, so searching leaves the last-clicked bean
				// untouched.
				YySysSaleinstore salein = new YySysSaleinstore();
				salein.setVbillcode(SaleInputStoreManagePanel_bak.this.txtincode.getText());
				salein.setBilldateb(SaleInputStoreManagePanel_bak.this.txtdateb.getText());
				salein.setBilldatee(SaleInputStoreManagePanel_bak.this.txtdatee.getText());
				if(SaleInputStoreManagePanel_bak.this.user.getUsertype()==2){
					YySysUser user = (YySysUser) SaleInputStoreManagePanel_bak.this.comboBox.getSelectedItem();
					if(user != null){
						salein.setCcustomerid(user.getUsersourceid());
					}
				}
				
				salein.setLoginuser(SaleInputStoreManagePanel_bak.this.user);

				// Uses the same action as initTable, but the filters exist only in this request; a
				// later refresh, delete, audit or cancel audit reloads the list without them.
				List<YySysSaleinstore> saleins = (List<YySysSaleinstore>) HttpUtil.getMsg("saleInAction!getSaleInList.action",
						salein);
				SaleInputStoreManagePanel_bak.this.saleinstoretablemodel.setSaleins(saleins);
				SaleInputStoreManagePanel_bak.this.saleinstoretablemodel.fireTableDataChanged();

			}
		});
		panelsearch.add(button);

		this.setLayout(groupLayout);
		addEvent();
	}

	
	private void addEvent() {

		/**
		 * 单击表格加载明细，双击打开单据详情
		 */
		tablehead.addMouseListener(new MouseAdapter() {

			@SuppressWarnings({ "unchecked", "rawtypes" })
			public void mouseClicked(MouseEvent e) {
				// Converts the selected view row to a model index so the bean matches the row on
				// screen.
				int row = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				salein = (YySysSaleinstore) saleinstoretablemodel.getSaleins().get(row);
				String saleinid = salein.getStroeinid();
				if (e.getClickCount() == 1) {
					List saleinbs = (List)HttpUtil.getMsg("saleInAction!getSaleInStoreBListBySaleInId.action", saleinid);
					saleinbstoretablemodel.setSaleinbs(saleinbs);
					saleinbstoretablemodel.fireTableDataChanged();
				}
				// The first click of a double-click already loaded the lines through the count-1
				// branch; the second click also opens the bill in its own frame.
				if (e.getClickCount() == 2) {
					SaleInDetailFrame saleinframe = new SaleInDetailFrame(saleinid,salein);
					saleinframe.setVisible(true);
				}
			}

		});

		// Refresh reloads the unfiltered header list and leaves the detail table as it was.
		lblrefresh.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {	
				initTable();
			}
		});

		/**
		 * 修改单据
		 */
		lbledit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {	
				// The bill opened is the one read from the current selection of the header table.
				if(tablehead.getSelectedRow()!=-1){
					// getSelectedRow returns the lowest selected view index, and this table keeps
					// JTable's default multiple-interval selection, so with several rows selected
					// only the first one opens.
					int row = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
					YySysSaleinstore saleint = (YySysSaleinstore) saleinstoretablemodel.getSaleins().get(row);
					String saleinid = saleint.getStroeinid();
					SaleInDetailFrame saleinframe = new SaleInDetailFrame(saleinid,saleint);
					saleinframe.setVisible(true);
				}
				else{
					JOptionPane.showMessageDialog(null, "请选择要修改的记录！");
				}
			}
		});
		/**
		 * 删除单据
		 */
		lbldel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(tablehead.getSelectedRow()!=-1){
					List<YySysSaleinstore> list = new ArrayList<YySysSaleinstore>();
					// Every selected row is converted to a model index and its bean is changed in
					// place before sending. The on-screen beans therefore carry the new flag until
					// initTable swaps in the reloaded list.
					int[] rows = tablehead.getSelectedRows();
					for (int i = 0; i < rows.length; i++) {
						int row = tablehead.convertRowIndexToModel(rows[i]);
						YySysSaleinstore saleint = (YySysSaleinstore) saleinstoretablemodel.getSaleins().get(row);
						saleint.setDr(true);
						list.add(saleint);
					}
					HttpUtil.getMsg("saleInAction!operateSaleInStore.action",list);
					initTable();
				}
				else{
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
				}
			}
		});
		
		/**
		 * 审核单据
		 */
		lblapproval.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(tablehead.getSelectedRow()!=-1){
					List<YySysSaleinstore> list = new ArrayList<YySysSaleinstore>();
					int[] rows = tablehead.getSelectedRows();
					for (int i = 0; i < rows.length; i++) {
						int row = tablehead.convertRowIndexToModel(rows[i]);
						YySysSaleinstore saleint = (YySysSaleinstore) saleinstoretablemodel.getSaleins().get(row);
						System.out.println(saleint.getDr());
						saleint.setFbillflag(true);
						saleint.setCauditorid(HttpUtil.LOGINUSER.getId());
						saleint.setDauditdate(Format.getNowDateTime());
						list.add(saleint);
					}
					HttpUtil.getMsg("saleInAction!operateSaleInStore.action",list);
					initTable();
				}
				else{
					JOptionPane.showMessageDialog(null, "请选择要审核的记录！");
				}
			}
		});
		/**
		 * 弃审单据
		 */
		lblcancelapproval.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(tablehead.getSelectedRow()!=-1){
					List<YySysSaleinstore> list = new ArrayList<YySysSaleinstore>();
					int[] rows = tablehead.getSelectedRows();
					for (int i = 0; i < rows.length; i++) {
						int row = tablehead.convertRowIndexToModel(rows[i]);
						YySysSaleinstore saleint = (YySysSaleinstore) saleinstoretablemodel.getSaleins().get(row);
						saleint.setFbillflag(false);
						list.add(saleint);
					}
					HttpUtil.getMsg("saleInAction!operateSaleInStore.action",list);
					initTable();
				}
				else{
					JOptionPane.showMessageDialog(null, "请选择要弃审的记录！");
				}
			}
		});
	}
	
	
	@SuppressWarnings("unchecked")
	private void initTable() {
		// Only the login user is set, so this load ignores whatever is typed in the search bar.
		YySysSaleinstore salein = new YySysSaleinstore();
		salein.setLoginuser(user);
		List<YySysSaleinstore> saleins = (List<YySysSaleinstore>) HttpUtil.getMsg(
				"saleInAction!getSaleInList.action", salein);
		saleinstoretablemodel.setSaleins(saleins);
		saleinstoretablemodel.fireTableDataChanged();
	}
	@SuppressWarnings("unchecked")
	private void initCombo(){
		// The combo is filled with users fetched by the login user's id; a null result or an empty
		// list leaves it empty.
		Object object = HttpUtil.getMsg("getUsersByYeIdAction.action?userId="+HttpUtil.LOGINUSER.getId(), null);
		if(object != null){
			List<YySysUser> list = (List<YySysUser>) object;
			if(list.size()>=1){
				for (Object object2 : list) {
					YySysUser user = (YySysUser)object2;
					comboBox.addItem(user);
				}
				
			}
		}
	}
	
	/**
	 * Creates a panel from a class name through its no-argument constructor. Any failure, such as
	 * an unknown class, no usable constructor, or a class that is not a JPanel
	 * (ClassCastException), is printed, and an empty JPanel is returned, so the caller still gets
	 * a panel.
	 */
	private JPanel getPanel(String classname){
		try {
			Class<?> c = Class.forName(classname);
			return (JPanel) c.newInstance();

		} catch (Exception e) {
			e.printStackTrace();
			return new JPanel();
		}
	}
}
