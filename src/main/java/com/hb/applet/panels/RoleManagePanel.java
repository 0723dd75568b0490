/*
 * Manages user roles. The left tree lists every role fetched from the server; the right side shows
 * the selected role's code, name and note, plus two tabs: its users in a table and its granted
 * permissions in a tree. The toolbar labels act as buttons, and changeStatus moves the panel
 * between list, add, browse and modify states by enabling or disabling them. Every handler checks
 * its label's enabled flag before acting. Selecting a role drives updateText, which stores roleid
 * and reloads both tabs. Save posts the role and its user list, and a null roleid means the role
 * is new.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.UserTableModel;
import com.hb.applet.dialog.DataPermessionDialog;
import com.hb.applet.dialog.PermessionDialog;
import com.hb.applet.dialog.UsersDialog;
import com.hb.applet.utils.CheckNode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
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
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Built once in the constructor: widgets are laid out, the role tree is loaded, state 0 is
 * applied, and listeners are attached last so that none of that setup triggers a handler.
 */
public class RoleManagePanel extends JPanel
{
	
	/**
	 * Starts with a placeholder DefaultTableModel; initTableUsers swaps in a UserTableModel, which
	 * the row and save handlers cast to, so those handlers rely on a role load or clear() having
	 * run first.
	 */
	private JTable tableUsers ;
	
	private JTextField txtCode;
	private JTextField txtName;
	private JTextField txtNote;
	
	private JTree treeRoles;
	/**
	 * Filled by initPermessionTree with only the permissions the server marks as checked for the
	 * current role.
	 */
	private JTree treePermession ;
	private JTabbedPane tabbedPane ;
	/**
	 * Doubles as the cell editor of the user-code column, with btnSelUsers embedded at its right
	 * end; its text holds the comma-joined login codes picked in the users dialog.
	 */
	private JTextField txtSearch;
	private JButton btnSelUsers;
	// 主菜单
	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	/**
	 * Holds the add-row and delete-row items; changeRowOpreaStatus keeps it enabled only while
	 * editing with the users tab showing.
	 */
	private JMenu mnOpar = new JMenu("行操作");
	private JLabel mnSave = new JLabel("保存");
	private JLabel mnCanel = new JLabel(" 取消");
	private JLabel mnAppointedPerm = new JLabel(" 分配权限");
	private JLabel mnRefresh = new JLabel(" 刷新");
	
	// 副菜单
	private JMenuItem mntmAddRow = new JMenuItem("增行");
	private JMenuItem mntmDel = new JMenuItem("删行");
	private JLabel mnColumnConf = new JLabel(" 列配置 ");
	
	/**
	 * Kept as a field so the callbacks passed to the dialog can read back its selection.
	 */
	private UsersDialog dialog ;
	// 当前选中roleID
	private String roleid;
	/**
	 * Users picked in the dialog, waiting to be inserted into the table when cell editing stops;
	 * CellEditorLostFocus sets it back to null after inserting them.
	 */
	private List<YySysUser> selusers ;
	
		
	public RoleManagePanel()
	{
		
		
		setBorder(null);
		setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.NORTH);
		panel.setLayout(new BorderLayout(0, 0));
		
		JMenuBar menuBar =new JMenuBar()
		{	
			// 为工具条绘制背景图片
			@Override
			public void paintComponent(Graphics g)
			{
				// Opaque is set before super paints, so the background is filled before the image
				// is drawn over it, stretched to the bar's current width and height.
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(), this);
			}
		};
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		menuBar.add(mnAdd);	
		menuBar.add(mnUpdate);
		menuBar.add(mnDel);
		menuBar.add(mnOpar);
		mnOpar.add((mntmAddRow));
		mnOpar.add(mntmDel);
		menuBar.add(mnSave);
		menuBar.add(mnCanel);
		menuBar.add(mnAppointedPerm);
		menuBar.add(mnRefresh);
		menuBar.add(mnColumnConf);
		
		panel.add(menuBar);
				
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerLocation(200);
		splitPane.setMinimumSize(new Dimension(200, 100));
		splitPane.setDividerSize(6);
		add(splitPane, BorderLayout.CENTER);
		
		JPanel panel_1 = new JPanel();
		splitPane.setLeftComponent(panel_1);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		treeRoles = new JTree();
		Render.roleTreeRender(treeRoles);
		treeRoles.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		panel_1.add(treeRoles);
						
		JPanel panel_2 = new JPanel();
		splitPane.setRightComponent(panel_2);
		
		JScrollPane scrollPane = new JScrollPane();
		
		JPanel panel_4 = new JPanel();
		GroupLayout gl_panel_2 = new GroupLayout(panel_2);
		gl_panel_2.setHorizontalGroup(
			gl_panel_2.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 710, Short.MAX_VALUE)
				.addComponent(panel_4, GroupLayout.DEFAULT_SIZE, 710, Short.MAX_VALUE)
		);
		gl_panel_2.setVerticalGroup(
			gl_panel_2.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_panel_2.createSequentialGroup()
					.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panel_4, GroupLayout.DEFAULT_SIZE, 285, Short.MAX_VALUE))
		);
		
		JPanel panel_3 = new JPanel();
		scrollPane.setViewportView(panel_3);
		// Absolute layout: the setBounds calls below fix each label and field position in pixels.
		panel_3.setLayout(null);
		
		JLabel label = new JLabel("角色编码");
		label.setBounds(22, 10, 54, 15);
		panel_3.add(label);
		
		JLabel label_1 = new JLabel("角色名称");
		label_1.setBounds(325, 10, 54, 15);
		panel_3.add(label_1);
		
		JLabel label_2 = new JLabel("角色备注");
		label_2.setBounds(22, 35, 54, 15);
		panel_3.add(label_2);
		
		txtCode = new JTextField();
		txtCode.setBounds(75, 7, 221, 21);
		panel_3.add(txtCode);
		txtCode.setColumns(10);
		
		txtName = new JTextField();
		txtName.setColumns(10);
		txtName.setBounds(378, 7, 221, 21);
		panel_3.add(txtName);
		
		txtNote = new JTextField();
		txtNote.setColumns(10);
		txtNote.setBounds(75, 35, 524, 21);
		panel_3.add(txtNote);
		panel_4.setLayout(new BorderLayout(0, 0));
				
		tabbedPane= new JTabbedPane(JTabbedPane.TOP);
		panel_4.add(tabbedPane);
		
		JScrollPane scrollPane2 = new JScrollPane();
		tableUsers = new JTable();
		tableUsers.setCellSelectionEnabled(false);
		// With auto-resize off, the preferred widths set below (120, 200, 200) are kept and wider
		// tables scroll horizontally.
		tableUsers.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane2.setViewportView(tableUsers);
		
		// Placeholder with the same three headers as the real model, so the column-width code
		// below has columns 0 to 2 to address.
		tableUsers.setModel(new DefaultTableModel(
			new Object[][] {
			},
			new String[] {
				"用户编码","用户名称","用户备注"
			}
		));
		
		txtSearch = new JTextField();
		btnSelUsers = new JButton(ReSource.search);
		// The search button is laid into the text field itself, at its trailing edge.
		txtSearch.setLayout(new BorderLayout());
		btnSelUsers.setPreferredSize(new Dimension(16, 18));
		txtSearch.add(btnSelUsers,BorderLayout.LINE_END);
				
		tableUsers.setRowHeight(20);
		//编辑表格的某一列
		TableColumnModel columns = tableUsers.getColumnModel(); 
		columns.getColumn(0).setPreferredWidth(120);//设置列宽 
		columns.getColumn(1).setPreferredWidth(200);//设置列宽
		columns.getColumn(2).setPreferredWidth(200);//设置列宽
		
		tabbedPane.addTab("用户列表", null, scrollPane2, null);
		
		treePermession = new JTree();
		treePermession.setModel(new DefaultTreeModel(
			new DefaultMutableTreeNode("权限列表")
		));
		Render.permessionTreeRender(treePermession);		
		JScrollPane scrollPane_1 = new JScrollPane();
		
		scrollPane_1.setViewportView(treePermession);
		tabbedPane.addTab("权限列表", null, scrollPane_1, null);
		
		panel_2.setLayout(gl_panel_2);
		
		Tools.setCursor(new Cursor(Cursor.HAND_CURSOR), mnAdd, mnUpdate, mnDel, mnOpar, mnSave, mnCanel, mnAppointedPerm, mnRefresh,mnColumnConf);		
		
		// initTree must run before addEvent so that replacing the tree model does not fire the
		// selection listener during construction.
		initTree();
		changeStatus(0);
		addEvent();
						
	}


	/**
	 * Fetches all roles and builds a flat tree: a String root with one child per role. Replacing
	 * the model drops any current selection.
	 */
	private void initTree()
	{			
		Object b = HttpUtil.getMsg("admin/roleAction!findAllRoles.action",null);
		List<YySysUsergroup> roles = (ArrayList<YySysUsergroup>)b; 
		
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("角色列表");		
		for(YySysUsergroup r:roles)
		{
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(r);
			root.add(node);
		}			
		treeRoles.setModel(new DefaultTreeModel(root));	
	}
	
	// 可编辑时按当前选项卡启用或停用行操作菜单
	private void changeRowOpreaStatus()
	{
		// mnSave is enabled only in states 1 and 3, so it serves as the editing flag; outside
		// editing, mnOpar keeps whatever changeStatus gave it.
		if(mnSave.isEnabled())
		{
			if(tabbedPane.getSelectedIndex()==0)
			{
				Tools.setEnables(true,mnOpar);					
			}			
			else
			{
				Tools.setEnables(false,mnOpar);			
			}
		}
	}
	
	// 设置菜单使用状态
	private void changeStatus(int status)
	{
		// 列表状态
		if (status == 0)
		{
			Tools.setEnables(true, mnAdd,mnRefresh,treeRoles);
			Tools.setEnables(false, mnUpdate,mnDel,mnOpar,mnSave,mnCanel,mnAppointedPerm,mnColumnConf,txtCode,txtName,txtNote);

		}
		// 编辑状态
		else if (status == 1)
		{
			Tools.setEnables(true, mnOpar,mnSave,mnCanel,mnRefresh ,txtCode,txtName,txtNote);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,mnAppointedPerm,mnColumnConf,treeRoles);
		}
		// 浏览状态
		else if (status == 2)
		{
			Tools.setEnables(true, mnAdd,mnUpdate,mnDel,mnAppointedPerm,mnColumnConf,mnRefresh,treeRoles);
			Tools.setEnables(false, mnOpar,mnSave,mnCanel ,txtCode,txtName,txtNote);
		}
		// 修改状态
		else if (status == 3)
		{
			Tools.setEnables(true, mnOpar,mnSave,mnCanel,mnAppointedPerm,mnColumnConf,mnRefresh,txtCode,txtName,txtNote);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,treeRoles);
		}	
		
		// Runs last so that mnOpar, which states 1 and 3 enable, is switched off again when the
		// permissions tab is showing.
		changeRowOpreaStatus();
	}
	
	/**
	 * Resets roleid to null, which makes the next save an insert, and reloads both tabs with an
	 * empty id.
	 */
	private void clear()
	{
		roleid = null;
		txtCode.setText("");
		txtName.setText("");
		txtNote.setText("");
		
		initPermessionTree("");
		initTableUsers("");
	}
	
	
	private void addEvent()
	{
		// 增加
		mnAdd.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{	
				if(!mnAdd.isEnabled()) return ;	
				
				
				// The state switch comes before clear(), and clear() nulls roleid, so this path
				// always saves as a new role.
				changeStatus(1);
				clear();			
										
			}
		});

        // 修改角色	
		mnUpdate.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{
				if(!mnUpdate.isEnabled()) return ;	
				
				// As for 删除: with the root or no node selected there is no role to update.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeRoles.getLastSelectedPathComponent();
				if(node==null || !(node.getUserObject() instanceof YySysUsergroup)) return ;
				// State 3 keeps the roleid from the current selection and disables the role tree,
				// so the save that follows updates this same node.
				changeStatus(3);
								
			}
		});
	
       // 删除
		mnDel.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{  
				if(!mnDel.isEnabled()) return ;	
				
                int r = JOptionPane.showConfirmDialog(null,"确认删除？","删除用户",JOptionPane.YES_NO_OPTION);
				
				// 确认删除？	
				if(r!=JOptionPane.YES_OPTION)return ;	
				
				// Delete is enabled in browse state, which is also entered with the root or no node
				// selected (after a refresh, or after deleting the last role); then nothing is deleted.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeRoles.getLastSelectedPathComponent();				
				if(node==null || !(node.getUserObject() instanceof YySysUsergroup)) return ;
				
				YySysUsergroup role = (YySysUsergroup)node.getUserObject();
				
				treeRoles.getLeadSelectionRow();
				
				try
				{
					// The server answers with a Boolean; a false answer or any exception both show
					// the failure message and leave the tree unchanged.
					Object b = HttpUtil.getMsg("admin/roleAction!delete.action",role.getId());
					
					// 判断数据是否已经被删除了					
					if(!(Boolean)b)
					{
						JOptionPane.showMessageDialog(null,"删除失败!");					
					}
					else
					{						
						((DefaultTreeModel)treeRoles.getModel()).removeNodeFromParent(node);
						treeRoles.setSelectionRow(1);
					}
				}
				catch(Exception e2)
				{
					e2.printStackTrace();
					JOptionPane.showMessageDialog(null,"删除失败!");
				}
				
			}
		});
		
		// 行操作(增行)
		mntmAddRow.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{		
				
				// Appends a blank user whose id is null; the duplicate check in save skips such
				// rows as the first item of a pair.
				UserTableModel utm = (UserTableModel)tableUsers.getModel();
				utm.getUsers().add(new YySysUser());			
				
				tableUsers.updateUI();
				userTableRefresh();								
			}	
		});
		
		// 行操作(删行)
		mntmDel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{		
				
				// 未选择修改行 
				if(tableUsers.getSelectedRows()==null ||tableUsers.getSelectedRows().length==0)return ;	
				
				UserTableModel utm = (UserTableModel)tableUsers.getModel();
				
				// 倒叙删除
				int[] index = tableUsers.getSelectedRows();
				// Removes from the highest index down so earlier removals do not shift the later
				// ones: for selected rows {1,3}, removing 3 then 1 hits both rows, whereas going
				// upward would remove 1 and then the row that was originally 4.
				for(int i=index.length-1;i>=0;i--)
				{
					utm.getUsers().remove(index[i]);					
				}																				
				
				// 必须先刷新列表 后刷新表格
				tableUsers.updateUI();
				userTableRefresh();
			}	
		});
	  
       // 保存角色防撞
		mnSave.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{
				if(!mnSave.isEnabled()) return ;	
				
				// Stays null when the table has no rows, so the map then sends null under "users".
				List<YySysUser> us = null;
				
				if(txtCode.getText().trim().equals("")) 
				{
					JOptionPane.showMessageDialog(null,"角色编码不能为空！");
					return ;				
				}
				
				if(txtName.getText().trim().equals("")) 
				{
					JOptionPane.showMessageDialog(null,"角色名不能为空！");
					return ;				
				}
				// 对用户列表作检测
				if(tableUsers.getRowCount()!=0)
				{
					UserTableModel utm = (UserTableModel)tableUsers.getModel();						  
					
					us = utm.getUsers();
					// Compares every pair with YySysUser.equals, skipping pairs whose first entry
					// has a null id; for example [A, blank, A] stops at i=0, j=2 with the
					// duplicate message.
					for(int i=0;i<us.size()-1;i++)
					{
						for(int j=i+1;j<us.size();j++)			
						{
							if(us.get(i).getId()!=null &&us.get(i).equals(us.get(j)))							
							{
								JOptionPane.showMessageDialog(null,"用户不能重复！");
								return ;
							}
						}
					} 
				}
				
				
				
				YySysUsergroup role = new YySysUsergroup(
						txtCode.getText().trim(),
						txtName.getText().trim(),
						null,
						txtNote.getText().trim());
				// A null id asks the server for an insert; a non-null id asks for an update of
				// that role.
				role.setId(roleid);
				
				// The server action receives both entries, with "role" placed before "users".
				Map m = new LinkedHashMap() ;
				
				m.put("role", role);
				m.put("users", us);
				Object b ;
				
				try
				{
					// On insert the reply carries the new id. A null reply or an exception is
					// reported as a duplicate role code and ends the save with the panel still in
					// edit state.
					b = HttpUtil.getMsg("admin/roleAction!addOrUpdate.action",m);
					
					if(b == null){JOptionPane.showMessageDialog(null,"角色编码重复!");return ;}
				}
				catch(Exception e2)
				{
					e2.printStackTrace();
					JOptionPane.showMessageDialog(null,"角色编码重复!");
					return ;
				}
				
				// Insert path: root.add does not notify the model, hence updateUI. Selecting the
				// last row, which is the new node while the root is expanded, fires valueChanged,
				// and that reloads the form and sets state 2.
				if(roleid==null)
				{  
					role.setId(b.toString());
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(role);
					DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeRoles.getModel().getRoot();
	    
					root.add(node);
					
					treeRoles.updateUI();
					
					treeRoles.setSelectionRow(treeRoles.getRowCount()-1);
					
				}
				else 
				{ 
									
					// The tree is disabled in state 3, so the selection is still the node being
					// edited; the user object is swapped for the saved role.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeRoles.getLastSelectedPathComponent();
					node.setUserObject(role);					
					
					treeRoles.updateUI();
					changeStatus(2);
				}
				
				
			}
		});
		
		// 取消编辑
		mnCanel.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{
				if(!mnCanel.isEnabled()) return ;	
				// Returns to browse when a node is selected, otherwise to list. updateText then
				// reloads the fields from the selected role, discarding edits; with no selection
				// it returns early and leaves the fields as they are.
				if(treeRoles!=null && treeRoles.getSelectionCount()>0)
				{
					changeStatus(2);				
				}
				else
				{
					changeStatus(0);
				}			
				updateText();							
			}
		});
		
		// 分配权限
		mnAppointedPerm.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{
				if(!mnAppointedPerm.isEnabled()) return ;	
				
				try
				{
					// The permission tree is reloaded right after the dialog's constructor
					// returns, so it shows the grants from after the dialog.
					new PermessionDialog(roleid,1,null);
					
					initPermessionTree(roleid);							
				}
				catch(Exception e2)
				{
					e2.printStackTrace();
				}							
			}
		});
		
		 // 刷新
		mnRefresh.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{
				// Reloads the roles, then selects row 0 (the root). The selection listener then
				// runs: updateText returns early for the String root and changeStatus(2) leaves
				// browse state with no role loaded.
				initTree();
				changeStatus(0);	
				treeRoles.setSelectionRow(0);		
			}
		});
		
		//　当项目被选中时
		treeRoles.addTreeSelectionListener(new TreeSelectionListener() 
		{
			
			@Override
			public void valueChanged(TreeSelectionEvent e) 
			{
				try{
					// Fills the form for the new selection, then enters browse. Any exception
					// falls back to list state with a cleared form.
					updateText();
					changeStatus(2);
				}
				catch(Exception e2 )
				{
					e2.printStackTrace();
					changeStatus(0);	
					clear();
				}
			}
		});
		// 选择用户
		btnSelUsers.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
		
				// Both callbacks, the dialog's action and a double-click, do the same thing: they
				// keep the selected users for CellEditorLostFocus and show their codes in the
				// editor field.
				dialog = new UsersDialog(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{						
						selusers = dialog.getSeleltedUsers();
						txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
					}
				},	new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						if (e.getClickCount() == 2)
						{							
							selusers = dialog.getSeleltedUsers();
							txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
						}
					}
				});
				
				dialog.setVisible(true);		
				
			}
		});
		
		// 切换选项
		tabbedPane.addChangeListener(new ChangeListener() 
		{			
			@Override
			public void stateChanged(ChangeEvent e) 
			{
				// Switching tabs rechecks whether the row operations apply (only on tab 0 while
				// editing).
				changeRowOpreaStatus();
				
			}
		});
		
		mnColumnConf.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) 
			{	
				if(!mnColumnConf.isEnabled()) return ;
				
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeRoles.getLastSelectedPathComponent();				
				if(node==null || !(node.getUserObject() instanceof YySysUsergroup)) return ;
				
				// Column configuration is enabled in states 2 and 3, which can also have the root or
				// no node selected; then no dialog opens.
				YySysUsergroup role = (YySysUsergroup)node.getUserObject();
				
				DataPermessionDialog dialog = new DataPermessionDialog(null,role); 
				
				dialog.setVisible(true);
			}
		});		
		
	}

	
	/**
	 * Loads the selected role into the form and both tabs. It returns without change when nothing
	 * or only the String root is selected, and clears the form if a load fails.
	 */
	private void updateText()
	{	
		
		try
		{
			// 判断角色列表中是否有角色存在
			if(treeRoles==null || treeRoles.getLastSelectedPathComponent()==null) {return ;   }
			
			Object o = ((DefaultMutableTreeNode)treeRoles.getLastSelectedPathComponent()).getUserObject();
			
			if(!(o instanceof YySysUsergroup)){return ;}
			
			YySysUsergroup role = (YySysUsergroup) o;
			
			roleid=role.getId();
			txtCode.setText(role.getGroupcode());
			txtName.setText(role.getGroupname());
			txtNote.setText(role.getMemo());			
			
			initPermessionTree(roleid);		
			initTableUsers(roleid);	
		}
		catch(Exception e)
		{
			e.printStackTrace();
			clear();
		}
		
				
	}

	public void initPermessionTree(String roleid)
	{
		// Null is sent as an empty id, the same value clear() passes.
		roleid=		roleid==null?"":roleid;
		
		Map m = new LinkedHashMap();
		
		m.put("userid", roleid);
		// The role id travels under the key "userid", together with type 1.
		m.put("type", 1);
			
		Object b = HttpUtil.getMsg("admin/roleAction!findPermessionsCheck.action",m);
		
		List<YySysPermession> pers = (ArrayList<YySysPermession>)b;

		CheckNode root = new CheckNode("权限列表");	
		PermessiontreeInitDg(root,pers);
		treePermession.setModel(new DefaultTreeModel(root));		
	}

	/**
	 * Adds a node only for checked permissions and recurses into its children. An unchecked parent
	 * drops its whole branch: a checked child under an unchecked parent never appears.
	 */
	private  void PermessiontreeInitDg(CheckNode root,List<YySysPermession> pers)
	{
		for(YySysPermession r:pers)
		{
			if(r.getCheck())
			{
				CheckNode node = new CheckNode(r);
				root.add(node);
				if(r.getPermessions()!=null && r.getPermessions().size()>0)
				{
					PermessiontreeInitDg(node,r.getPermessions());
				}
			}
			
		}		
	}
	private void initTableUsers(String roleid)
	{
		roleid = roleid==null?"":roleid;
		
		Object b = HttpUtil.getMsg("admin/roleAction!findUsers.action",roleid);
		
		List<YySysUser> users =(ArrayList<YySysUser>) b;		
		// A new model rebuilds the table's columns, so the preferred widths have to be applied
		// again after it.
		UserTableModel tm = new UserTableModel(users);
		tableUsers.setModel(tm);
		
		tableUsers.setRowHeight(20);
		//编辑表格的某一列
		TableColumnModel columns = tableUsers.getColumnModel(); 
		columns.getColumn(0).setPreferredWidth(120);//设置列宽 
		columns.getColumn(1).setPreferredWidth(200);//设置列宽
		columns.getColumn(2).setPreferredWidth(200);//设置列宽		
	}
	
	/**
	 * Reapplies the column widths and installs a fresh editor wrapping txtSearch on column 0 after
	 * each row change. When editing stops, it calls CellEditorLostFocus to move the picked users
	 * into the table.
	 */
	private void userTableRefresh()
	{
		// 设置用户编码编辑样式
		
		//编辑表格的某一列
		TableColumnModel columns = tableUsers.getColumnModel(); 
		columns.getColumn(0).setPreferredWidth(120);//设置列宽 
		columns.getColumn(1).setPreferredWidth(200);//设置列宽
		columns.getColumn(2).setPreferredWidth(200);//设置列宽	
		
		txtSearch.setLayout(new BorderLayout());
		btnSelUsers.setPreferredSize(new Dimension(16, 18));
		txtSearch.add(btnSelUsers,BorderLayout.LINE_END);
		
		columns.getColumn(0).setCellEditor(new DefaultCellEditor(txtSearch));		
		tableUsers.getColumnModel().getColumn(0).getCellEditor().addCellEditorListener(
		new CellEditorListener(){			
			@Override
			public void editingStopped(ChangeEvent e) {
				CellEditorLostFocus();										
			}			
			@Override
			public void editingCanceled(ChangeEvent e) {}
		});
	}
	
	/**
	 * Joins the login codes with commas, e.g. "a" and "b" give "a,b"; a null or empty list gives
	 * "".
	 */
	private String getUserCodes(List<YySysUser> selusers)
	{
		String s = "";
		
		if(selusers!=null && selusers.size()>0)
		{
			for(YySysUser u:selusers)
			{
				if(!s.equals(""))s+=",";
				s+=u.getLogincode();
			}
			return s;
		}
		else
		{
			return s;
		}
		

	}
	
	// 用户选择失去焦点时加载用户信息到结果集中	
	private void CellEditorLostFocus()
	{
		// Does nothing unless the editor has text and the dialog selection is non-empty.
		if(txtSearch.getText().equals("")) return ;	
		
		if(selusers==null || selusers.size()==0)return ;
		
		UserTableModel utm = (UserTableModel)tableUsers.getModel();
		
		for(YySysUser u:selusers)			
		{
			// Each user goes in at size()-1, before the last row: with [X, blank] and picks A, B
			// the list becomes [X, A, B, blank].
			utm.getUsers().add(utm.getUsers().size()-1,u);										
		}
		
		tableUsers.updateUI();
		// Cleared so that a later editing stop does not insert the same users again.
		selusers = null;
		
		// 选中最后一行
		tableUsers.setRowSelectionInterval(tableUsers.getRowCount()-1, tableUsers.getRowCount()-1);		
		userTableRefresh();	
	}
	
	/**
	 * These getters expose the toolbar items without adding any logic; each one returns the field
	 * created with the panel.
	 */
	public JLabel getMnAdd()
	{
		return mnAdd;
	}

	public JLabel getMnUpdate()
	{
		return mnUpdate;
	}

	public JLabel getMnDel()
	{
		return mnDel;
	}

	public JMenu getMnOpar()
	{
		return mnOpar;
	}

	public JLabel getMnSave()
	{
		return mnSave;
	}

	public JLabel getMnCanel()
	{
		return mnCanel;
	}

	public JLabel getMnAppointedPerm()
	{
		return mnAppointedPerm;
	}

	public JLabel getMnRefresh()
	{
		return mnRefresh;
	}

	public JMenuItem getMntmAddRow()
	{
		return mntmAddRow;
	}

	public JMenuItem getMntmDel()
	{
		return mntmDel;
	}

	public JLabel getMnColumnConf()
	{
		return mnColumnConf;
	}
	
	
}
