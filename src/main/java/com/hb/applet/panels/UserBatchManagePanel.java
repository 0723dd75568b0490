/*
 * Swing panel for administering system users. It lists users fetched from the server by login
 * code, name and type, and shows the selected user's granted permissions as a tree and assigned
 * roles as a table. Toolbar actions add, edit, delete, assign roles or permissions, and
 * batch-create users from supplier, salesman, dealer or NC account pickers. Every data step is an
 * inline HttpUtil.getMsg call whose Object reply is cast to the expected type. The constructor
 * builds the layout, loads the list through initTable and then wires the toolbar listeners in
 * addEvent. Each row action maps the selected view row to a model row and reads its YySysUser from
 * the shared UserListTableModel.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.CustomerDialog;
import com.hb.applet.dialog.DataPermessionDialog;
import com.hb.applet.dialog.DataPowerDialog;
import com.hb.applet.dialog.NcUserDialog;
import com.hb.applet.dialog.PermessionDialog;
import com.hb.applet.dialog.RoleDialog;
import com.hb.applet.dialog.SalesmanDialog;
import com.hb.applet.tablemodel.UserListTableModel;
import com.hb.applet.utils.CheckNode;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.bean.Customer;
import com.hb.bean.NcUser;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysPermession;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

//用户管理界面
public class UserBatchManagePanel extends JPanel {

	/**
	 * Search inputs; initTable reads both trimmed, so surrounding spaces never reach the server.
	 */
	private JTextField txtusername;
	private JTextField txtlogincode;
	private JTable table;//列表
	/**
	 * Both detail views are rebuilt from the server each time a user row is selected:
	 * initTableRoles swaps in a new table model and initPermessionTree swaps in a new tree model.
	 */
	private JTable tableRoles;
	private JTree treePermession;
	
	/**
	 * The first entry is a placeholder; initTable sends the selected index minus one as the user
	 * type, so the placeholder sends -1.
	 */
	private JComboBox comboBox;
	/**
	 * Toolbar entries are JLabels placed in a menu bar, so they react to mouse clicks rather than
	 * action events; the add, update, delete, role and permission handlers check isEnabled
	 * themselves.
	 */
	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnRefresh = new JLabel(" 刷新");
	private JLabel mnAppointedRole = new JLabel(" 委派角色");
	private JLabel mnAppointedPerm = new JLabel(" 分配权限");
	/**
	 * Each batch item opens a picker dialog whose selection is passed to addListToTable with a
	 * type code from 0 to 3.
	 */
	private JMenu mnBatchAdd = new JMenu("批量添加");
	private JMenuItem mnnc = new JMenuItem("NC系统用户");
	private JMenuItem mngongys = new JMenuItem("供应商");
	private JMenuItem mnjingxs = new JMenuItem("经销商");
	private JMenuItem mnyewuy = new JMenuItem("业务员");
	private JButton btnsearch = new JButton("查询");
	private JLabel mnColumnConf = new JLabel("列配置 ");
	private JLabel mnDataPower = new JLabel("数据权限 ");
	
	public JButton getBtnsearch() {
		return btnsearch;
	}

	String isadd="1";
	JComboBox combotype;
	/**
	 * Shared by the supplier and dealer menus; their callbacks read this field when they fire, so
	 * they act on the dialog opened most recently.
	 */
	CustomerDialog dialog;
	SalesmanDialog salemandialog;
	NcUserDialog ncdialog;
	UserListTableModel model = new UserListTableModel();

	public UserBatchManagePanel() {
		setBorder(null);
		
		final JPanel pnlMenu = new JPanel();
		JPanel panelsearch = new JPanel();
		FlowLayout fl_panelsearch = (FlowLayout) panelsearch.getLayout();
		fl_panelsearch.setAlignment(FlowLayout.LEFT);
		JPanel panelmain = new JPanel();
		// Stacks the toolbar, a search bar fixed at 36 pixels and the main area, which takes all
		// remaining height.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
				.addComponent(panelmain, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
				.addComponent(pnlMenu, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(pnlMenu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelmain, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
					.addContainerGap())
		);
		panelmain.setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setDividerSize(2);
		// The upper user table gets 80% of any extra height and the lower tabs the rest.
		splitPane.setResizeWeight(0.8);
		panelmain.add(splitPane);
		
		JPanel panel_5 = new JPanel();
		panel_5.setLayout(new BorderLayout(0, 0));
		splitPane.setRightComponent(panel_5);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		panel_5.add(tabbedPane, BorderLayout.CENTER);
		
		JScrollPane scrollPane_2 = new JScrollPane();
		tabbedPane.addTab("权限列表", null, scrollPane_2, null);
		treePermession = new JTree();
		// Placeholder root shown until a user row is clicked.
		treePermession.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("权限列表")));
		Render.permessionTreeRender(treePermession);
		scrollPane_2.setViewportView(treePermession);
		
		tableRoles = new JTable();
		tableRoles.setModel(new DefaultTableModel(
			null, new String[] {
				"角色编码", "角色名称"
			}
		));
		tableRoles.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column model of the initial roles table; the widths set further down apply only to it,
		// since initTableRoles installs a new model and sets them again.
		TableColumnModel columns =  tableRoles.getColumnModel();
		tableRoles.getTableHeader().setVisible(true);	
		JScrollPane scrollPane = new JScrollPane();
		tabbedPane.addTab("角色列表", null, scrollPane, null);
		scrollPane.setViewportView(tableRoles);
		
		
		
		JPanel panel_3 = new JPanel();
		splitPane.setLeftComponent(panel_3);
		panel_3.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane_1 = new JScrollPane();
		panel_3.add(scrollPane_1);
		
		table = new JTable();
		table.setModel(model);
		table.setRowHeight(23);
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				// A double click delivers a click count of 1 and then 2, so it both loads the
				// detail tabs and opens the edit frame.
				if(e.getClickCount()==1)
				{
					// No row sorter is installed, so an empty selection passes through as -1 and
					// the check below catches it.
					int index=table.convertRowIndexToModel(table.getSelectedRow());
					if(index!=-1)
					{
						YySysUser user = model.getSelectedUsers(index);
						initPermessionTree(user.getId());
						initTableRoles(user.getId());
					}						
				}
				if(e.getClickCount()==2)
				{
					int index=table.convertRowIndexToModel(table.getSelectedRow());
					if(index!=-1)
					{
						YySysUser user = model.getSelectedUsers(index);
						UserDetailManageFrame userframe = new UserDetailManageFrame(user);
				    	userframe.setVisible(true);
					}						
				}
			}
		});
		scrollPane_1.setViewportView(table);
		columns.getColumn(0).setPreferredWidth(180);	
		columns.getColumn(1).setPreferredWidth(260);
		
		
			
		JLabel label = new JLabel("用户编码：");		
		panelsearch.add(label);
		
		txtlogincode = new JTextField();
		panelsearch.add(txtlogincode);
		txtlogincode.setColumns(10);
		
		JLabel label_2 = new JLabel("用户名称：");
		panelsearch.add(label_2);
		
		txtusername = new JTextField();
		panelsearch.add(txtusername);
		txtusername.setColumns(10);
		
		JLabel label_3 = new JLabel("用户类别：");
		panelsearch.add(label_3);
		
		comboBox = new JComboBox();
		// Index minus one gives the type sent to the server: 普通用户 0, 供应商 1, 业务员 2, 客户 3, NC系统用户 4,
		// matching the user types addListToTable assigns.
		comboBox.setModel(new DefaultComboBoxModel(new String[] { "请选择用户类别", "普通用户", "供应商", "业务员", "客户","NC系统用户" }));
		panelsearch.add(comboBox);
		btnsearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				initTable();
			}
		});
		panelsearch.add(btnsearch);
				
		pnlMenu.setLayout(new BorderLayout(0, 0));
		// The menu bar paints its default background and then stretches the shared tab image over
		// its whole area.
		JMenuBar menuBar = new JMenuBar()
				{
					 @Override
					 public void paintComponent(Graphics g) { 
						 setOpaque(true);     
						 super.paintComponent(g);  
						 g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(),this);   
					 }
				};	
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		pnlMenu.add(menuBar);
		
		
		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnDel);
		menuBar.add(mnAppointedRole);
		menuBar.add(mnAppointedPerm);
		menuBar.add(mnRefresh);
		
		
		menuBar.add(mnBatchAdd);
		menuBar.add(mnColumnConf);
		menuBar.add(mnDataPower);
				
		mngongys.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 // Either the dialog's action listener or a double click in its list saves the
				 // current selection, so each trigger sends a new save request.
				 dialog = new CustomerDialog(null, true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						List list = dialog.getSelectedCustomers();
						// Type 0 turns the picked customers into supplier users.
						addListToTable(0,list);
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2)
						{
							List list = dialog.getSelectedCustomers();
							addListToTable(0,list);
						}
					}
				}, null, true);
				dialog.setVisible(true);
			}
		});
		mnBatchAdd.add(mngongys);
		
		mnyewuy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Picked staff records go through type 1 and become salesman users.
				salemandialog = new SalesmanDialog(true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						List list = salemandialog.getSelectedBdPsns();
						addListToTable(1,list);
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2)
						{
							List list = salemandialog.getSelectedBdPsns();
							addListToTable(1,list);
						}
					}
				}, null, true);
				salemandialog.setVisible(true);
			}
		});
		mnBatchAdd.add(mnyewuy);
		
		mnjingxs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 // Uses the same customer picker as the supplier item; only type code 2 differs,
				 // which makes dealer users.
				 dialog = new CustomerDialog(null, true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						List list = dialog.getSelectedCustomers();
						addListToTable(2,list);
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2)
						{
							List list = dialog.getSelectedCustomers();
							addListToTable(2,list);
						}
					}
				}, null, true);
				dialog.setVisible(true);
			}
		});
		mnBatchAdd.add(mnjingxs);
		
		mnnc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 // Picked NC accounts go through type 3.
				 ncdialog = new NcUserDialog(true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						List list = ncdialog.getSelectedNcUsers();
						addListToTable(3,list);
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2)
						{
							List list = ncdialog.getSelectedNcUsers();
							addListToTable(3,list);
						}
					}
				}, true);
				ncdialog.setVisible(true);
			}
		});
		mnBatchAdd.add(mnnc);
		setLayout(groupLayout);
	
		changeSatus(0);
		
		// The list is loaded before listeners are attached, so the panel opens already filled.
		initTable();
		
		addEvent();
		
		// Hand cursor on every toolbar label and batch menu item to mark them clickable.
		Tools.setCursor(
				new Cursor(Cursor.HAND_CURSOR),
				new JComponent[] { mnAdd, mnUpdate,mnDel, mnRefresh, mnAppointedRole,mnAppointedPerm, mnBatchAdd, mnnc, mngongys, mnjingxs, mnyewuy,mnColumnConf,mnDataPower });
		btnsearch.setPreferredSize(new Dimension(60, 20));
	}
	
	
	/**
	 * Attaches click handlers to the toolbar labels and Enter handling to the name field; called
	 * once from the constructor.
	 */
	private void addEvent()
	{
		// ////////////////////////////事件监听///////////////////////////
		// 添加
		mnAdd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled())
					return;
				// A null user makes the detail frame start a new record.
				UserDetailManageFrame frame = new UserDetailManageFrame(null);
				frame.setVisible(true);
			
			}
		});

		// 修改
		mnUpdate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;
				int index = table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					YySysUser user = model.getSelectedUsers(index);
					UserDetailManageFrame frame = new UserDetailManageFrame(user);
					frame.setVisible(true);
				}else {
					// Without a selection only this message is shown.
					JOptionPane.showMessageDialog(null, "请选择要修改的记录！");
				}
			}
		});
		
		// 删除
		mnDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled())
					return;
				int index = table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					// Nothing is sent unless the user answers Yes.
					int r = JOptionPane.showConfirmDialog(null, "确认删除？", "删除用户", JOptionPane.YES_NO_OPTION);
					if(r!=JOptionPane.YES_OPTION)
					return;
					
					YySysUser user = model.getSelectedUsers(index);
					try {
						// The reply is unboxed as a Boolean; a null or non-Boolean reply throws
						// into the catch below, so it also reports failure.
						Object b=HttpUtil.getMsg("admin/userAction!delete.action",user.getId());
						if(!(Boolean)b)
						{
							JOptionPane.showMessageDialog(null, "删除失败!");
						}else{
							// On success the list is reloaded with the current filters.
							initTable();
						}						
					} catch (Exception e2) {
						e2.printStackTrace();
						JOptionPane.showMessageDialog(null, "删除失败!");
					}
				}
			}
		});
		
		// 委派角色
		mnAppointedRole.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAppointedRole.isEnabled())
					return;
				int index = table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					YySysUser user = model.getSelectedUsers(index);
					// After the role dialog call returns, both the roles tab and the permission
					// tree are reloaded for the same user.
					new RoleDialog(user.getId(),null);
					initTableRoles(user.getId());
					initPermessionTree(user.getId());
				}
			}
		});
		
		// 权限分配
		mnAppointedPerm.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAppointedPerm.isEnabled())
					return;
				int index = table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					YySysUser user = model.getSelectedUsers(index);
					new PermessionDialog(user.getId(),0,null);
					initPermessionTree(user.getId());
				}
			}
		});

		// 刷新
		mnRefresh.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Reloads with the current filter values; the detail tabs keep showing the last
				// clicked user.
				initTable();
			}
		});

		// 批量添加
		mnBatchAdd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
			}
		});
	
		// 文本框回车监听
		txtusername.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter in the name field runs the same search as the 查询 button.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					initTable();
					changeSatus(0);
				}
			}
		});
		
		
		mnColumnConf.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				// Like the data-power item below, this does nothing when no row is selected.
				int index=table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					YySysUser user = model.getSelectedUsers(index);					
					DataPermessionDialog dialog=new DataPermessionDialog(user,null);
					dialog.setVisible(true);
				}
			}
		});
		
		
		mnDataPower.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				int index=table.convertRowIndexToModel(table.getSelectedRow());
				if(index!=-1)
				{
					YySysUser user = model.getSelectedUsers(index);					
					DataPowerDialog dialog=new DataPowerDialog(user);
					dialog.setVisible(true);
				}
			}
		});
	}
	
	/**
	 * Converts picked source records into new YySysUser objects and saves them in one request. The
	 * type code selects both the cast of each element and the stored user type: 0 Customer as 1, 1
	 * BdPsndoc as 2, 2 Customer as 3, 3 NcUser as 4. Elements of any other class throw
	 * ClassCastException.
	 */
	private void addListToTable(int type,List list)
	{
		List listnew=new ArrayList();
		if(type==0&&list!=null&&list.size()>=1)
		{
			for (Object object : list) {
				Customer cust=(Customer) object;
				YySysUser user=new YySysUser();
				user.setUsertype(Short.valueOf("1"));
				// Each user gets a fresh generated password, the current time as creation date,
				// and the source record's key as usersourceid.
				user.setPassword(GeneraCode.getInstance().nextPassword());
				user.setCreatedate(Format.getNowDateTime());
				user.setUsersourceid(cust.getPk_cubasdoc());
				user.setUsercode(cust.getCustcode());
				user.setUsername(cust.getCustname());
				// Supplier login codes come from the generator, not from the customer code.
				user.setLogincode(GeneraCode.getInstance().nextGongUserCode());
				user.setPk_corp(cust.getPk_corp());
				listnew.add(user);
			}
		}
		if(type==1&&list!=null&&list.size()>=1)
		{
			for (Object object : list) {
				BdPsndoc cust=(BdPsndoc) object;
				YySysUser user=new YySysUser();
				user.setUsertype(Short.valueOf("2"));
				user.setPassword(GeneraCode.getInstance().nextPassword());
				user.setCreatedate(Format.getNowDateTime());
				user.setUsersourceid(cust.getPk_psndoc());
				user.setUsercode(cust.getPsncode());
				user.setUsername(cust.getPsnname());
				// Salesman login codes reuse the person's pinyin code.
				user.setLogincode(cust.getPinyingCode());
				user.setPk_corp(cust.getPk_corp());
				listnew.add(user);
			}
		}
		
		if(type==2&&list!=null&&list.size()>=1)
		{
			for (Object object : list) {
				Customer cust=(Customer) object;
				YySysUser user=new YySysUser();
				user.setUsertype(Short.valueOf("3"));
				user.setPassword(GeneraCode.getInstance().nextPassword());
				user.setCreatedate(Format.getNowDateTime());
				user.setUsersourceid(cust.getPk_cubasdoc());
				user.setUsercode(cust.getCustcode());
				user.setUsername(cust.getCustname());
				// Dealers use the generator's customer sequence for login codes.
				user.setLogincode(GeneraCode.getInstance().nextCumtomerUserCode());
				user.setPk_corp(cust.getPk_corp());
				listnew.add(user);
			}
		}
		
		if(type==3&&list!=null&&list.size()>=1)
		{
			for (Object object : list) {
				NcUser cust=(NcUser) object;
				YySysUser user=new YySysUser();
				user.setUsertype(Short.valueOf("4"));
				user.setPassword(GeneraCode.getInstance().nextPassword());
				user.setCreatedate(Format.getNowDateTime());
				user.setUsersourceid(cust.getCuserid());
				user.setUsercode(cust.getUser_code());
				user.setUsername(cust.getUser_name());
				// NC users log in with their NC user code and carry only id, code and name; no
				// company key is copied.
				user.setLogincode(cust.getUser_code());
				listnew.add(user);
			}
		}		
		
		// listnew is never null; it is empty when the picker returned nothing or the type code was
		// unknown, which leads to the prompt below.
		if(listnew!=null&&listnew.size()>=1)
		{
			// Any non-null reply counts as success; a null reply shows no message at all.
			Object o=HttpUtil.getMsg("userAction!saveUsers.action", listnew);
			if(o!=null)
			{
				// Each new user's initial password is shown once, to be handed on.
				String message="用户添加成功！";
				for (Object user : listnew) {
					message+="\n"+((YySysUser) user).getLogincode()+"："+((YySysUser) user).getPassword();
				}
				JOptionPane.showMessageDialog(null, message);
			}
		}else {
			JOptionPane.showMessageDialog(null, "请添加用户！");
		}
	}

	// 查询
	private void initTable() {
		// LinkedHashMap keeps the parameter order fixed in the request.
		Map m = new LinkedHashMap();
		m.put("username", txtusername.getText().trim());
		m.put("logincode", txtlogincode.getText().trim());
		// Example: choosing 业务员 (index 3) sends usertype 2; the placeholder sends -1.
		m.put("usertype",comboBox.getSelectedIndex()-1);
		Object b=HttpUtil.getMsg("admin/userAction!findUsers.action",m);
	
		// The reply is assumed to be an ArrayList of users; the model is replaced and
		// fireTableDataChanged makes the table redraw all rows.
		List<YySysUser> users = (ArrayList<YySysUser>)b;
		model.setUsers(users);
		model.fireTableDataChanged();
	}

	private void changeSatus(int status) {
	}
	
    /**
     * Fetches the permission list for the given user id, sent under the key userid, and shows only
     * the checked entries as a tree. A null id is sent as an empty string.
     */
    public void initPermessionTree(String roleid)
    {    	
    	roleid = roleid ==null?"":roleid;

    	Map m = new LinkedHashMap();
    	m.put("userid", roleid);
    	m.put("type", -1);
    	
    	 Object b=HttpUtil.getMsg("admin/roleAction!findPermessionsCheck.action",m);
 		 List<YySysPermession> pers = (ArrayList<YySysPermession>) b;

		CheckNode root=new CheckNode("权限列表");
		
		// Builds the tree under a fresh root, which then replaces the whole tree model, so earlier
		// expansion state is lost.
		PermessiontreeInitDg(root,pers);
				
		this.treePermession.setModel(new DefaultTreeModel(root));
		
    }
    
    //权限明显树初始化
    private void PermessiontreeInitDg(CheckNode root,List<YySysPermession> pers)
    {
    	// Recursive: an unchecked entry is skipped with all its children. Example: if a parent is
    	// unchecked and its two children are checked, none of the three appears.
    	for (YySysPermession r : pers) {
	    	if(r.getCheck())
	    	{
	    	   CheckNode node = new CheckNode(r);
		       root.add(node);
		       if(r.getPermessions()!=null && r.getPermessions().size()>0)
		       {			       
			       PermessiontreeInitDg(node, r.getPermessions());
		       }	
	    	}	
		}
    	
    }

	@SuppressWarnings({ "serial", "unchecked" })
	private void initTableRoles(String userid) {
		userid = userid == null ? "" : userid;
		Object b = HttpUtil.getMsg("admin/userAction!findRoles.action", userid);
		List<YySysUsergroup> roles = (ArrayList<YySysUsergroup>) b;

		@SuppressWarnings("rawtypes")
		Vector vdata = new Vector();
		@SuppressWarnings("rawtypes")
		Vector vname = new Vector();
		vname.add("角色编码");
		vname.add("角色名称");

		for (YySysUsergroup r : roles) {
			if (r.getCheck()) {
				@SuppressWarnings("rawtypes")
				Vector v1 = new Vector();
				v1.add(r.getGroupcode());
				v1.add(r.getGroupname());
				vdata.add(v1);
			}
		}
		@SuppressWarnings("rawtypes")
		DefaultTableModel tm = new DefaultTableModel(vdata, vname) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		this.tableRoles.setModel(tm);
		// A new model rebuilds the columns, so the widths must be applied again here.
		TableColumnModel columns =  this.tableRoles.getColumnModel();
		columns.getColumn(0).setPreferredWidth(180);
		columns.getColumn(1).setPreferredWidth(260);
	}
	
	public JLabel getMnAdd() {
		return mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}
	
	public JLabel getMnDel() {
		return mnDel;
	}

	public JLabel getMnRefresh() {
		return mnRefresh;
	}

	public JLabel getMnAppointedRole() {
		return mnAppointedRole;
	}

	/**
	 * Setters replace only the field; the label already placed in the menu bar and the listeners
	 * attached in addEvent stay on the old component.
	 */
	public void setMnAppointedRole(JLabel mnAppointedRole) {
		this.mnAppointedRole = mnAppointedRole;
	}

	public JLabel getMnAppointedPerm() {
		return mnAppointedPerm;
	}

	public void setMnAppointedPerm(JLabel mnAppointedPerm) {
		this.mnAppointedPerm = mnAppointedPerm;
	}

	public JMenu getMnBatchAdd() {
		return mnBatchAdd;
	}

	public void setMnBatchAdd(JMenu mnBatchAdd) {
		this.mnBatchAdd = mnBatchAdd;
	}

	public void setMnUpdate(JLabel mnUpdate) {
		this.mnUpdate = mnUpdate;
	}

	public void setMnDel(JLabel mnDel) {
		this.mnDel = mnDel;
	}

	public JLabel getMnColumnConf() {
		return mnColumnConf;
	}
}
