/*
 * A modal dialog that creates or edits a YySysUser. The chosen user type decides which search
 * field supplies the user's source record. For a new user, moving focus to the code or name field
 * fills both from that record. Save copies the form into a YySysUser and posts it to the server.
 * The constructor builds an absolutely positioned form, registers listeners, loads the salesman
 * list and only then fills the form from the given user, so listeners and salesmen are ready
 * before init selects values. txtSource is shared mutable state: the type listener and init both
 * replace it, and the focus and save handlers cast it to the subtype that matches the selected
 * type index.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.BaseSearchFieldUI;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.NcUserSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.bean.Customer;
import com.hb.bean.NcUser;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysUser;
import com.hb.util.CommonConfig;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Passing null opens the dialog in create mode; passing a user opens it in edit mode.
 */
public class UserDetailManageFrame extends JDialog {

	private JPanel contentPane;
	/**
	 * Starts as a read-only plain text field. Choosing a type is handled by the type listener,
	 * which swaps it for a CustomerSearchText, SalesmanSearchText or NcUserSearchText. The public
	 * cust field of those fields holds the picked record that the focus and save handlers read.
	 */
	private JTextField txtSource;
	private JTextField txtCode;
	private JTextField txtName;
	private JPasswordField txtPsw1;
	private JPasswordField txtPsw2;
	private JTextField txtNote;	
	
	/**
	 * Null when creating a user. When set, it is the record being edited and is written to in
	 * place on save, and a non-empty id turns off the auto-fill in both focus listeners.
	 */
	YySysUser yyUser = null;
	JComboBox comboType;
	/**
	 * Filled by initComboYe with a blank YySysUser at index 0 followed by the server's salesman
	 * list; enabled only for the customer type.
	 */
	JComboBox comboYeWuYuan;
	JButton btnsave;
	JButton btncancel;

	/**
	 * Opens the dialog on the event dispatch thread with no user, that is in create mode.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					UserDetailManageFrame frame = new UserDetailManageFrame(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public UserDetailManageFrame(YySysUser yyuser) {
		// Being modal, a caller that shows it with setVisible(true) blocks until Save succeeds or
		// the dialog is closed or cancelled.
		this.setModal(true);
		this.yyUser  = yyuser;
		setTitle("用户编辑");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 589, 366);
		setResizable(false);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component carries absolute bounds, which is why each
		// replacement source field is given the same 353, 36, 185, 21 bounds as the original.
		contentPane.setLayout(null);
		
		JLabel label = new JLabel("用户类别：");
		label.setBounds(36, 39, 68, 15);
		contentPane.add(label);
		
		comboType = new JComboBox();
		comboType.setBounds(117, 35, 139, 23);
		// Each entry's position is its user type code. Save stores getSelectedIndex() as usertype,
		// and init selects the index equal to the stored usertype, so reordering these entries
		// changes the meaning of saved data.
		comboType.setModel(new DefaultComboBoxModel(new String[] {"普通用户", "供应商", "业务员","客户","NC系统用户"}));
		comboType.setSelectedIndex(0);
		contentPane.add(comboType);
		
		JLabel label_1 = new JLabel(" 用户来源：");
		label_1.setBounds(266, 39, 77, 15);
		contentPane.add(label_1);
		
		txtSource = new JTextField();
		txtSource.setEditable(false);
		txtSource.setBounds(353, 36, 185, 21);
		txtSource.setColumns(10);
	      JButton btnSearch = new JButton(ReSource.search);
	        btnSearch.setPreferredSize(new Dimension(17,18));
	        btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		txtSource.add(btnSearch, BorderLayout.EAST);
		contentPane.add(txtSource);
		
		JLabel label_2 = new JLabel("用户编码：");
		label_2.setBounds(36, 96, 68, 15);
		contentPane.add(label_2);
		
		txtCode = new JTextField();
		txtCode.setBounds(117, 93, 139, 21);
		contentPane.add(txtCode);
		txtCode.setColumns(10);
		
		JLabel label_3 = new JLabel(" 用户名称：");
		label_3.setBounds(266, 96, 77, 15);
		contentPane.add(label_3);
		
		txtName = new JTextField();
		txtName.setBounds(353, 93, 185, 21);
		contentPane.add(txtName);
		txtName.setColumns(10);
		
		JLabel label_4 = new JLabel("用户密码：");
		label_4.setBounds(36, 151, 68, 15);
		contentPane.add(label_4);
		
		txtPsw1 = new JPasswordField();	
		// Both password fields start with the same default, so the match check on save passes
		// until the user edits one of them.
		txtPsw1.setText("123456");
		txtPsw1.setBounds(117, 148, 139, 21);
		contentPane.add(txtPsw1);
		
		JLabel label_5 = new JLabel(" 确认密码：");
		label_5.setBounds(266, 151, 77, 15);
		contentPane.add(label_5);
		
		txtPsw2 = new JPasswordField();		
		txtPsw2.setText("123456");
		txtPsw2.setBounds(353, 148, 185, 21);
		contentPane.add(txtPsw2);
		
		JLabel label_6 = new JLabel("用户描述： ");
		label_6.setBounds(36, 204, 68, 15);
		contentPane.add(label_6);
		
		txtNote = new JTextField();
		txtNote.setBounds(117, 201, 139, 21);
		contentPane.add(txtNote);
		txtNote.setColumns(10);
		
		btnsave = new JButton(" 保存 ");
		btnsave.setBounds(219, 269, 77, 25);
		contentPane.add(btnsave);
		
		btncancel = new JButton("  取消 ");
		btncancel.setBounds(322, 269, 77, 25);
		contentPane.add(btncancel);
		
		JLabel label_7 = new JLabel(" 业务员：");
		label_7.setBounds(266, 204, 77, 15);
		contentPane.add(label_7);
		
		comboYeWuYuan = new JComboBox();
		comboYeWuYuan.setEnabled(false);
		comboYeWuYuan.setBounds(353, 200, 185, 23);
		contentPane.add(comboYeWuYuan);
		//加载事件
		this.addEvent();
		//初始化所有业务员信息		
		this.initComboYe();
		//如果引用用户  不为空  加载其数据到页面
		
		this.init();
	}
	

	/**
	 * 
	 * 事件注册
	 */
	@SuppressWarnings("serial")
	private void addEvent() {
		//选项改变后  替换用户来源输入框
		comboType.addItemListener(new ItemListener() {			
			@SuppressWarnings({ "static-access", "unchecked", "rawtypes" })
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only the SELECTED half of a change is handled, since Swing also fires DESELECTED
				// for the previous item. In create mode the form is cleared first so a code or
				// name filled for the previous type does not carry over; in edit mode the values
				// are kept.
				if(e.getStateChange() == e.SELECTED){
					if(yyUser == null)
						clear();
					// Type 0 has no source record, so the source text is emptied and the salesman
					// combo disabled.
					if(comboType.getSelectedIndex() == 0){
						txtSource.setText("");
						comboYeWuYuan.setEnabled(false);
						((BaseSearchFieldUI) txtSource).setUserTextFieldEditable(false);
					}
					if(comboType.getSelectedIndex() == 1){
						// The old field is hidden but stays in contentPane, and a new search field
						// is laid over it at the same bounds before updateUI repaints. Types 1 and
						// 3 use CustomerSearchText, type 2 SalesmanSearchText and type 4
						// NcUserSearchText; the casts in the focus and save handlers depend on
						// this pairing.
						txtSource.setVisible(false);
						comboYeWuYuan.setEnabled(false);
						txtSource = new CustomerSearchText();
						txtSource.setBounds(353, 36, 185, 21);
						txtSource.setColumns(10);
						contentPane.add(txtSource);
						contentPane.updateUI();
					}
					if(comboType.getSelectedIndex() == 2){
						txtSource.setVisible(false);
						comboYeWuYuan.setEnabled(false);
						txtSource = new SalesmanSearchText();
						txtSource.setBounds(353, 36, 185, 21);
						txtSource.setColumns(10);
						contentPane.add(txtSource);
						contentPane.updateUI();					
					}
					if(comboType.getSelectedIndex() == 3){
						txtSource.setVisible(false);
						// Only the customer type enables the salesman combo, matching save, which
						// stores a salesman only for type 3.
						comboYeWuYuan.setEnabled(true);
						txtSource = new CustomerSearchText();
						txtSource.setBounds(353, 36, 185, 21);
						txtSource.setColumns(10);
						contentPane.add(txtSource);
						contentPane.updateUI();				
					}
					if(comboType.getSelectedIndex() == 4){
						txtSource.setVisible(false);
						comboYeWuYuan.setEnabled(false);
						txtSource = new NcUserSearchText();
						txtSource.setBounds(353, 36, 185, 21);
						txtSource.setColumns(10);
						contentPane.add(txtSource);
						contentPane.updateUI();		
						
					}					
				}
			}
		});
		//登录编码获得焦点事件
		txtCode.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Auto-fill runs only when creating, so editing never overwrites the stored code
				// and name.
				if(yyUser != null  && CommonUtil.isNotEmpty(yyUser.getId())){//如果是修改  不让程序随便该
					return;
				}
				// Types 0 and 4 return here and are never auto-filled. Other types are filled only
				// once a source has been picked and shows text.
				if(comboType.getSelectedIndex() == 0 || comboType.getSelectedIndex() == 4)
					return;
				if(!CommonUtil.isNotEmpty(txtSource.getText()))
					return;
				if(comboType.getSelectedIndex() == 1){
					// GeneraCode is asked for a supplier code on every focus gain, so each focus
					// replaces whatever code was in the field.
					txtCode.setText(GeneraCode.getInstance().nextGongUserCode());
					txtName.setText( ((CustomerSearchText) txtSource).cust.getCustname());
				}
				if(comboType.getSelectedIndex() == 2){
					// Salesmen reuse the person's pinyin code as their login code instead of a
					// generated one.
					txtCode.setText(((SalesmanSearchText) txtSource).cust.getPinyingCode());
					txtName.setText(((SalesmanSearchText) txtSource).cust.getPsnname());
				}
				if(comboType.getSelectedIndex() == 3){
					txtCode.setText(GeneraCode.getInstance().nextCumtomerUserCode());
					txtName.setText(((CustomerSearchText) txtSource).cust.getCustname());
					// The customer's salesman id is compared with each combo entry's usersourceid
					// and the first match is selected; with no match the selection stays as it
					// was. For example, if the third entry matches, index 2 is selected.
					String salemanid = ((CustomerSearchText) txtSource).cust.getSalemanid();
					if(CommonUtil.isNotEmpty(salemanid)){
						YySysUser userye = null;
			        	for (int i = 0; i < comboYeWuYuan.getModel().getSize(); i++) {
		        			userye = (YySysUser)comboYeWuYuan.getItemAt(i);
		        			if(salemanid.equals(userye.getUsersourceid())){
		        				comboYeWuYuan.setSelectedIndex(i);
		        				break;
		        			}       			
			        	}		
					}
				}
				if(comboType.getSelectedIndex() == 4){
					txtCode.setText(((NcUserSearchText) txtSource).cust.getUser_code());
					txtName.setText(((NcUserSearchText) txtSource).cust.getUser_name());
				}
				
			}
		});
		
		//登录名称事件 
		txtName.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Same logic as the code field's listener, so the form is filled whichever of the
				// two fields the user enters first.
				if(yyUser != null  && CommonUtil.isNotEmpty(yyUser.getId())){//如果是修改  不让程序随便该
					return;
				}
				if(comboType.getSelectedIndex() == 0 || comboType.getSelectedIndex() == 4)
					return;
				if(!CommonUtil.isNotEmpty(txtSource.getText()))
					return;
				if(comboType.getSelectedIndex() == 1){
					txtCode.setText(GeneraCode.getInstance().nextGongUserCode());
					txtName.setText( ((CustomerSearchText) txtSource).cust.getCustname());
				}
				if(comboType.getSelectedIndex() == 2){
					txtCode.setText(((SalesmanSearchText) txtSource).cust.getPinyingCode());
					txtName.setText(((SalesmanSearchText) txtSource).cust.getPsnname());
				}
				if(comboType.getSelectedIndex() == 3){
					txtCode.setText(GeneraCode.getInstance().nextCumtomerUserCode());
					txtName.setText(((CustomerSearchText) txtSource).cust.getCustname());
					String salemanid = ((CustomerSearchText) txtSource).cust.getSalemanid();
					System.out.println(salemanid);
					if(CommonUtil.isNotEmpty(salemanid)){
						YySysUser userye = null;
			        	for (int i = 0; i < comboYeWuYuan.getModel().getSize(); i++) {
		        			userye = (YySysUser)comboYeWuYuan.getItemAt(i);
		        			if(salemanid.equals(userye.getUsersourceid())){
		        				comboYeWuYuan.setSelectedIndex(i);
		        				break;
		        			}       			
			        	}		
					}
				}
				if(comboType.getSelectedIndex() == 4){
					txtCode.setText(((NcUserSearchText) txtSource).cust.getUser_code());
					txtName.setText(((NcUserSearchText) txtSource).cust.getUser_name());
				}
				
			}
		});
		
		//取消 
		btncancel.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		
		//保存数据
		btnsave.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				//判断编码不能为空
				if(txtCode.getText().trim().equals("")){
					// Checks run in order; the first failure shows a message and returns, leaving
					// the dialog open. Code and name must be non-blank after trimming.
					JOptionPane.showMessageDialog(null, "用户编码不能为空！");
					return;
				}
				//判断登录名称不能为空
				if(txtName.getText().trim().equals("")){
					JOptionPane.showMessageDialog(null, "用户名不能为空！");
					return;
				}
				
				//判断两次密码是否一致
				if(!txtPsw1.getText().trim().equals(txtPsw2.getText())){
					JOptionPane.showMessageDialog(null, "密码不一致！");
					return;
				}
				// Every type except 0 needs a picked source, because the branches below read the
				// search field's cust record.
				if(comboType.getSelectedIndex()!=0  && txtSource.getText().equals("")){
					JOptionPane.showMessageDialog(null, "请指定用户来源！");
					return;
				}
				//获取页面数据
				YySysUser user = new YySysUser();
				// When editing, the caller's own object is filled, so its fields are already
				// changed even if the server call below fails.
				if(yyUser != null)
					user = yyUser;
				user.setLogincode(txtCode.getText());
				user.setUsername(txtName.getText());
				user.setMemo(txtNote.getText());
				user.setPassword(txtPsw1.getText());
				// The type index becomes the stored usertype; choosing the customer entry, for
				// example, stores 3.
				user.setUsertype(Short.parseShort(comboType.getSelectedIndex()+""));
			
				if(comboType.getSelectedIndex()==1){
					user.setUsersourceid(((CustomerSearchText) txtSource).cust.getPk_cubasdoc());
					user.setUsercode(((CustomerSearchText) txtSource).cust.getCustcode());
					user.setPk_corp(((CustomerSearchText) txtSource).cust.getPk_corp());
				}
				if(comboType.getSelectedIndex()==2){
					user.setUsersourceid(((SalesmanSearchText) txtSource).cust.getPk_psndoc());
					user.setUsercode(((SalesmanSearchText) txtSource).cust.getPsncode());
					user.setPk_corp(((SalesmanSearchText) txtSource).cust.getPk_corp());
				}
				if(comboType.getSelectedIndex()==3){
					user.setUsersourceid(((CustomerSearchText) txtSource).cust.getPk_cubasdoc());
					user.setUsercode(((CustomerSearchText) txtSource).cust.getCustcode());
					user.setPk_corp(((CustomerSearchText) txtSource).cust.getPk_corp());
					// Index 0 is the blank entry added by initComboYe, so leaving it selected
					// stores that entry's id as the salesman.
					if(comboYeWuYuan.getSelectedIndex() != -1){
						YySysUser userye = (YySysUser) comboYeWuYuan.getSelectedItem() ;						
						user.setSalesman(userye.getId());
					}
				}
				if(comboType.getSelectedIndex() == 4){
					user.setUsersourceid(((NcUserSearchText) txtSource).cust.getCuserid());
					user.setUsercode(((NcUserSearchText) txtSource).cust.getUser_code());
				}
				// Types 0 and 4 never set pk_corp above, so they get the configured company id
				// unless the edited user already had one.
				if(user.getPk_corp() == null || user.getPk_corp().equals(""))
					user.setPk_corp(CommonConfig.getPK_CORP());//公司ID
				
				try {
					// A null response and any exception are both reported as a duplicate code and
					// keep the dialog open; only a non-null response reaches dispose.
					Object b = HttpUtil.getMsg("admin/userAction!addOrUpdate.action", user);
					if (b == null) {
						JOptionPane.showMessageDialog(null, "用户编码重复!");
						return;
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					JOptionPane.showMessageDialog(null, "用户编码重复!");
					return;
				}
				dispose();
			}
		});
	}

	/**
	 * 初始化
	 */
	private void init(){
		// Runs after addEvent and initComboYe. setSelectedIndex below fires the type listener,
		// which swaps in one search field and skips clear because yyUser is set. This method then
		// swaps in another field and fills its cust from the stored user. The salesman list must
		// already be loaded for the type 3 lookup. For type 0 the index does not change, so no
		// item event fires.
		if(yyUser != null){
			// The stored usertype must lie between 0 and 4 to be a valid comboType index.
			int usertype = yyUser.getUsertype().intValue();
			comboType.setSelectedIndex(usertype);
			txtCode.setText(yyUser.getLogincode());
			txtName.setText(yyUser.getUsername());
			txtPsw1.setText(yyUser.getPassword());
			txtPsw2.setText(yyUser.getPassword());
			txtNote.setText(yyUser.getMemo());
			if(usertype==0){
				txtSource.setEnabled(false);
			}
			if(usertype==1){//供应商
				comboYeWuYuan.setEnabled(false);
				txtSource.setVisible(false);
				txtSource = new CustomerSearchText();
				txtSource.setBounds(353, 36, 185, 21);
				txtSource.setColumns(10);
				contentPane.add(txtSource);
				//用用户的来源信息构造供应商
				Customer cust = new Customer();
				cust.setPk_cubasdoc(yyUser.getUsersourceid());
				cust.setCustcode(yyUser.getUsercode());
				cust.setCustname(yyUser.getUsername());
				cust.setPk_corp(yyUser.getPk_corp());
				((CustomerSearchText) txtSource).cust =  cust;
				// The visible source text comes from the user's attached customer. If none is
				// attached the field stays empty, and save rejects the form until a source is
				// picked.
				if(yyUser.getCustomer() != null)
					txtSource.setText(yyUser.getCustomer().getCustname());
			}
			if(usertype==2){//业务员
				comboYeWuYuan.setEnabled(false);
				txtSource.setVisible(false);
				txtSource = new SalesmanSearchText();
				txtSource.setBounds(353, 36, 185, 21);
				txtSource.setColumns(10);
				contentPane.add(txtSource);
				//用用户的来源信息构造业务员
				BdPsndoc psn = new BdPsndoc();
				psn.setPk_psndoc(yyUser.getUsersourceid());
				psn.setPsncode(yyUser.getUsercode());
				psn.setPsnname(yyUser.getUsername());
				psn.setPk_corp(yyUser.getPk_corp());
				((SalesmanSearchText) txtSource).cust =  psn;
				if(yyUser.getCustomer() != null)
					txtSource.setText(yyUser.getCustomer().getCustname());
				
			}
			if(usertype == 3){//客户
				txtSource.setVisible(false);
				txtSource = new CustomerSearchText();
				txtSource.setBounds(353, 36, 185, 21);
				txtSource.setColumns(10);
				contentPane.add(txtSource);
				//用用户的来源信息构造客户
				Customer cust = new Customer();
				cust.setPk_cubasdoc(yyUser.getUsersourceid());
				cust.setCustcode(yyUser.getUsercode());
				cust.setCustname(yyUser.getUsername());
				cust.setPk_corp(yyUser.getPk_corp());
				((CustomerSearchText) txtSource).cust =  cust;
				if(yyUser.getCustomer() != null)
					txtSource.setText(yyUser.getCustomer().getCustname());
				
				comboYeWuYuan.setEnabled(true);
				// Selects the entry whose id equals the stored salesman; the null-id check skips
				// the blank first entry.
				if(CommonUtil.isNotEmpty(yyUser.getSalesman())){		
					YySysUser userye = null;
		        	for (int i = 0; i < comboYeWuYuan.getModel().getSize(); i++) {
	        			userye = (YySysUser)comboYeWuYuan.getItemAt(i);
	        			if(userye.getId() != null && userye.getId().equals(yyUser.getSalesman())){
	        				comboYeWuYuan.setSelectedIndex(i);
	        				break;
	        			}       			
		        	}
				}
			}
			if(usertype == 4){//NC系统用户
				comboYeWuYuan.setEnabled(false);
				txtSource.setVisible(false);
				txtSource = new NcUserSearchText();
				txtSource.setBounds(353, 36, 185, 21);
				txtSource.setColumns(10);
				contentPane.add(txtSource);
				//用用户的来源信息构造NC用户
				NcUser ncuser = new NcUser();
				ncuser.setCuserid(yyUser.getUsersourceid());
				// The NC user code is rebuilt from the login code, and save writes it back as
				// usercode.
				ncuser.setUser_code(yyUser.getLogincode());
				ncuser.setUser_name(yyUser.getUsername());
				((NcUserSearchText) txtSource).cust = ncuser;
				if(yyUser.getCustomer() != null)
					txtSource.setText(yyUser.getCustomer().getCustname());
			}
		
			
			contentPane.updateUI();
		}
	}
	/**
	 * 清空数据
	 */
	private void clear(){
		// Resets only the typed fields, not the source field or the salesman choice. It is called
		// only in create mode when the type changes.
		txtCode.setText("");
		txtName.setText("");
		txtPsw1.setText("123456");
		txtPsw2.setText("123456");
		txtNote.setText("");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initComboYe(){	
		// Fetches the salesman list from the server; on a null response the method returns and the
		// combo stays empty.
		Object o = HttpUtil.getMsg("yeWuYuanListAction.action", null);
		if (o != null) {
			List<Object> list = (List<Object>) o;	
			YySysUser user = new  YySysUser();		
			// A blank YySysUser is put first. Being the first item added, it becomes the initial
			// selection, so a customer starts with no salesman chosen.
			list.add(0, user);
			for (Object object : list) {
				YySysUser user1 = (YySysUser) object;
				comboYeWuYuan.addItem(user1);
			}
		} else {
			return;
		}	
	
	}
	
}
