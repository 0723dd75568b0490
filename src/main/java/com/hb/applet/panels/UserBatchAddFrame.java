/*
 * Builds a window for creating several system user accounts at once from existing supplier,
 * salesman, customer or NC-user records. The user type chosen in the top combo box decides which
 * lookup dialog the select button opens. Rows picked in that dialog are turned into new YySysUser
 * objects by addListToTable and appended to the list behind the table. The save button then posts
 * that whole list to the server through saveUsers and closes the window. The salesman combo box is
 * loaded over HTTP during construction and is used only for customer rows.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.CustomerDialog;
import com.hb.applet.dialog.NcUserDialog;
import com.hb.applet.dialog.SalesmanDialog;
import com.hb.applet.tablemodel.UserListTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.Customer;
import com.hb.bean.NcUser;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * 用户批量添加
 */
public class UserBatchAddFrame extends JFrame {

	private JPanel contentPane;
	/**
	 * Its selected index (0 to 3) is the type code that the select button and addListToTable both
	 * branch on, so the item order here must match those branches.
	 */
	JComboBox combotype;// 用户类别选择框，供应，业务员，客户，NC系统用户
	JPanel paneltop;
	private JLabel label_2;
	/**
	 * Filled by initComboYe with YySysUser objects. The item listener keeps it enabled only while
	 * the customer type (index 2) is chosen.
	 */
	private JComboBox comboBox;// 业务员选择下拉框
	private JPanel panelbody;
	private JScrollPane scrollPane;
	private JTable table;
	private JPanel panel;
	private JButton btnsave;
	private JButton btncancel;
	private JButton btnSource;// 添加按钮，查看用户资源框
	/**
	 * Shared by the supplier and customer branches. Its listeners read this field when they fire,
	 * so they always query whichever CustomerDialog was opened last.
	 */
	CustomerDialog dialog;// 查询客户的对话框；
	SalesmanDialog salemandialog;// 查询人员信息的对话框
	NcUserDialog ncdialog;//查询NC系统用户信息对话框

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					UserBatchAddFrame frame = new UserBatchAddFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public UserBatchAddFrame() {
		setBounds(100, 100, 664, 481);
		setResizable(false);
		setTitle("用户批量添加");
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		paneltop = new JPanel();
		contentPane.add(paneltop, BorderLayout.NORTH);
		paneltop.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JLabel label = new JLabel("用户类别： ");
		paneltop.add(label);
		combotype = new JComboBox<String>();
		combotype.setModel(new DefaultComboBoxModel<String>(new String[] { "供应商", "业务员", "客户", "NC系统用户" }));
		paneltop.add(combotype);
		btnSource = new JButton("选择用户");
		paneltop.add(btnSource);
		label_2 = new JLabel("业务员： ");
		paneltop.add(label_2);
		comboBox = new JComboBox();
		// Starts disabled because the type combo opens on index 0 (supplier), and the item
		// listener only enables it for index 2.
		comboBox.setEnabled(false);
		paneltop.add(comboBox);

		panelbody = new JPanel();
		contentPane.add(panelbody, BorderLayout.CENTER);
		panelbody.setLayout(new BorderLayout(0, 0));
		scrollPane = new JScrollPane();
		panelbody.add(scrollPane);
		table = new JTable();
		// This list is the single pending-user store: addListToTable appends to it and saveUsers
		// sends it, via the model's getUsers.
		List list = new ArrayList();
		table.setModel(new UserListTableModel(list));
		scrollPane.setViewportView(table);
		panel = new JPanel();
		contentPane.add(panel, BorderLayout.SOUTH);
		btnsave = new JButton("保存");
		panel.add(btnsave);
		btncancel = new JButton("取消");
		panel.add(btncancel);
		initComboYe();
		addEvent();
	}

	/**
	 *  添加一些事件
	 */
	private void addEvent() {
		// Each dialog gets two callbacks, a button action and a double-click, that do the same
		// append. Nothing checks for duplicates, so adding the same record twice yields two rows.
		btnSource.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// These four separate if blocks act as a switch on the type index. Indexes 0 and 2
				// open the same CustomerDialog but pass a different type to addListToTable.
				if (combotype.getSelectedIndex() == 0) {
					// 选择的是供应商
					dialog = new CustomerDialog(null, true, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							List list = dialog.getSelectedCustomers();
							addListToTable(0, list);
						}
					}, new MouseAdapter() {
						// 注册的是鼠标添加事件，可以双击添加
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = dialog.getSelectedCustomers();
								addListToTable(0, list);
							}
						}
					}, null, true);
					dialog.setVisible(true);
				}
				if (combotype.getSelectedIndex() == 1) {
					// 业务员
					salemandialog = new SalesmanDialog(true, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							List list = salemandialog.getSelectedBdPsns();
							addListToTable(1, list);
						}
					}, new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = salemandialog.getSelectedBdPsns();
								addListToTable(1, list);
							}
						}
					}, null, true);
					salemandialog.setVisible(true);
				}
				if (combotype.getSelectedIndex() == 2) {
					// 客户
					dialog = new CustomerDialog(null, true, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							List list = dialog.getSelectedCustomers();
							addListToTable(2, list);
						}
					}, new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = dialog.getSelectedCustomers();
								addListToTable(2, list);
							}
						}
					}, null, true);
					dialog.setVisible(true);
				}
				
				if(combotype.getSelectedIndex() == 3){
					//NC系统用户资源
					ncdialog = new  NcUserDialog(true, new  ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							List list = ncdialog.getSelectedNcUsers();
							addListToTable(3, list);
						}
					},new  MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = ncdialog.getSelectedNcUsers();
								addListToTable(3, list);
							}
						}
					},true);
					ncdialog.setVisible(true);
				}
			
			}
		});

		// Fires for both the deselected and the selected item. Each call sets the state from the
		// current index, so the outcome does not depend on event order.
		combotype.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (combotype.getSelectedIndex() == 2) {
					// 客户，业务员选择框设置
					comboBox.setEnabled(true);
				} else {
					comboBox.setEnabled(false);
				}
			}
		});

		btnsave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 执行保存操作
				saveUsers();
				// The frame closes after saveUsers in every case, including an empty list or a
				// failed save, so pending rows are then discarded.
				dispose();
			}
		});

		btncancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
	}

	/**
	 *  设置业务员名称
	 */
	private void initComboYe() {
		// The response is cast to a List of YySysUser. When it is null the combo stays empty, its
		// selected index stays -1, and customer rows get no salesman.
		Object obj = HttpUtil.getMsg("yeWuYuanListAction.action", null);
		if (obj != null) {
			List blist = (List) obj;
			for (Object object : blist) {
				YySysUser us = (YySysUser) object;
				comboBox.addItem(us);
			}
		}
	}

	/**
	 * 添加资源到表格中，在table的list中生成待保存的用户
	 */
	private void addListToTable(int type, List list) {
		// New users are appended in place to the model's own list rather than through model
		// methods, which is why the table is refreshed at the end.
		List listold = ((UserListTableModel) table.getModel()).getUsers();

		// 供应商
		if (type == 0 && list != null && list.size() >= 1) {
			for (Object object : list) {
				Customer cust = (Customer) object;
				YySysUser yuser = new YySysUser();
				// Type codes stored per source are supplier 1, salesman 2, customer 3 and NC user
				// 4. Each branch also gets a fresh generated password and the current time.
				yuser.setUsertype(Short.valueOf("1"));
				yuser.setPassword(GeneraCode.getInstance().nextPassword());
				yuser.setCreatedate(Format.getNowDateTime());
				yuser.setUsersourceid(cust.getPk_cubasdoc());
				yuser.setUsercode(cust.getCustcode());
				yuser.setUsername(cust.getCustname());
				// Login codes are generated for suppliers and customers, taken from the pinyin
				// code for salesmen, and copied from the user code for NC users.
				yuser.setLogincode(GeneraCode.getInstance().nextGongUserCode());
				listold.add(yuser);
			}
		}

		// 业务员
		if (type == 1 && list != null && list.size() >= 1) {
			for (Object object : list) {
				BdPsndoc cust = (BdPsndoc) object;
				YySysUser yuser = new YySysUser();
				yuser.setUsertype(Short.valueOf("2"));
				yuser.setPassword(GeneraCode.getInstance().nextPassword());
				yuser.setCreatedate(Format.getNowDateTime());
				yuser.setUsersourceid(cust.getPk_psndoc());
				yuser.setUsercode(cust.getPsncode());
				yuser.setUsername(cust.getPsnname());
				yuser.setLogincode(cust.getPinyingCode());
				listold.add(yuser);
			}
		}

		// 客户
		if (type == 2 && list != null && list.size() >= 1) {
			for (Object object : list) {
				Customer cust = (Customer) object;
				YySysUser yuser = new YySysUser();
				yuser.setUsertype(Short.valueOf("3"));
				yuser.setPassword(GeneraCode.getInstance().nextPassword());
				yuser.setCreatedate(Format.getNowDateTime());
				yuser.setUsersourceid(cust.getPk_cubasdoc());
				yuser.setUsercode(cust.getCustcode());
				yuser.setUsername(cust.getCustname());
				yuser.setLogincode(GeneraCode.getInstance().nextCumtomerUserCode());
				// The salesman is read when rows are added, not at save time. For example, add
				// customers with salesman A selected, then switch to B and add more: the first
				// batch keeps A's id.
				if (comboBox.getSelectedIndex() != -1) {
					YySysUser usme = (YySysUser) comboBox.getSelectedItem();
					yuser.setSalesman(usme.getId());
				}
				listold.add(yuser);
			}
		}
		// NC系统用户
		if (type == 3 && list != null && list.size() >= 1) {
			for (Object object : list) {
				NcUser cust = (NcUser) object;
				YySysUser yuser = new YySysUser();
				yuser.setUsertype(Short.valueOf("4"));
				yuser.setPassword(GeneraCode.getInstance().nextPassword());
				yuser.setCreatedate(Format.getNowDateTime());
				yuser.setUsersourceid(cust.getCuserid());
				yuser.setUsercode(cust.getUser_code());
				yuser.setUsername(cust.getUser_name());
				yuser.setLogincode(cust.getUser_code());
				listold.add(yuser);
			}
		}
		 // Repaints the table so that rows appended directly to the list become visible.
		 table.updateUI();
	}

	/**
	 *  提交到服务器保存
	 */
	public void saveUsers() {
		// This is the same list that addListToTable filled. The whole list is sent in one request.
		List listold = ((UserListTableModel) table.getModel()).getUsers();
		if (listold != null && listold.size() >= 1) {
			Object obj = HttpUtil.getMsg("userAction!saveUsers.action", listold);
			if (obj != null) {
				String result = (String) obj;
				// Only the exact reply "1" counts as success. A null or any other string shows no
				// message at all.
				if (result.equals("1")) {
					// Each new user's initial password is shown once, to be handed on.
					String message = "添加用户成功！";
					for (Object user : listold) {
						message += "\n" + ((YySysUser) user).getLogincode() + "：" + ((YySysUser) user).getPassword();
					}
					JOptionPane.showMessageDialog(null, message);
				}
			}
		}else{
			// Reached when the list is null or empty. The window still closes afterwards through
			// the save button's listener.
			JOptionPane.showMessageDialog(null, "请添加用户！");
		}
	}
}
