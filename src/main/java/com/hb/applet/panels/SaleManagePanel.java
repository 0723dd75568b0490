/*
 * Assembles the sale order management screen. A toolbar of clickable labels opens
 * DetailManageFrame or delegates to ListManagePanelOfSale (add, edit, delete, refresh, generate NC
 * pre-order). Below it, a search row builds a SaleBean from the order code, the date range and an
 * optional customer, then hands it to listpanel.changeTableDataByCon. The customer combo exists
 * only when the login user's usertype is 2. Its items come from the server. listpanel must be
 * created before the search row, because the order-code autocomplete reads listpanel.listAll.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;

/**
 * 预约单管理
 */

public class SaleManagePanel extends JPanel {

	/**
	 * Holds listpanel in its BorderLayout centre and fills the space the GroupLayout leaves below
	 * the search row.
	 */
	public JPanel mainpanel; 
	public JLabel lbladdsale;// 新增订单按钮
	public JLabel lbledit;// 修改订单按钮
	public JLabel lbldel;// 删除订单按钮
	/**
	 * Exposes the query button so other code can trigger it or attach listeners to it.
	 */
	public JButton getButton() {
		return button;
	}

	JButton button = new JButton("查询");
	JLabel lble = new JLabel(" 日期：");
	public ListManagePanelOfSale listpanel;
	SearchSaleDialog dialog;
	private JLabel lblNewLabel;
	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JLabel lblrefresh;
	/**
	 * Holds the reference that HttpUtil.LOGINUSER had when the panel was constructed. Both the
	 * customer-combo check and every query use it.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	/**
	 * Stays null unless usertype is 2, so each use sits behind the same usertype check.
	 */
	private JComboBox comboBox;
	public JLabel getLbladdsale() {
		return lbladdsale;
	}

	public JLabel getLbledit() {
		return lbledit;
	}

	public JLabel getLbldel() {
		return lbldel;
	}

	public JLabel getLblrefresh() {
		return lblrefresh;
	}
	

	public JLabel getLblnc() {
		return lblnc;
	}

	JLabel lblnc; 

	public SaleManagePanel() {

		JPanel headpanel = new JPanel();// 上面一行标题panel
		headpanel.setLayout(new BorderLayout(2, 2));
		// Calls setOpaque(true) so the default painting fills the background, then stretches the
		// top_tab_button image over the whole toolbar.
		JToolBar headtoolBar = new JToolBar() {
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,
						getWidth(), getHeight(), this);
			}
		};
		headtoolBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar, BorderLayout.CENTER);

		lbladdsale = new JLabel(" 新增");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbladdsale.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Add mode opens the detail frame with an empty id, whereas edit passes the
				// selected sale's csaleid.
				DetailManageFrame frame = new DetailManageFrame("");
				frame.setVisible(true);
			}
		});
		headtoolBar.add(lbladdsale);

		lbledit = new JLabel(" 修改");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbledit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				YySysSale sale = listpanel.getSelectedSale();// 返回选中行

				// Both a selected row and a non-null csaleid are required; otherwise the user only
				// gets a message.
				if (sale != null && sale.getCsaleid() != null) {// 如果选中了行就弹出对话框修改

					DetailManageFrame frame = new DetailManageFrame(
							sale.getCsaleid());
					frame.setVisible(true);
				} else {// 否则就给出提示
					JOptionPane.showMessageDialog(null, "请选择要查看的行！");
					return;
				}
			}
		});
		headtoolBar.add(lbledit);

		lbldel = new JLabel(" 删除");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbldel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Deletes only while the label is enabled, so code that disables lbldel (for
				// example through getLbldel) blocks deletion.
				if(lbldel.isEnabled()){
					listpanel.delSelectedSales();
				}
			}
		});
		headtoolBar.add(lbldel);

		lblrefresh = new JLabel(" 刷新");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblrefresh.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Reloads the list panel's table.
				listpanel.initTable();
			}
		});
		headtoolBar.add(lblrefresh);
		
		
	lblnc = new JLabel(" 生成NC预订单");
	lblnc.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			listpanel.insertSaleOrderIntoNc();
		}
	});
	lblnc.setCursor(new Cursor(Cursor.HAND_CURSOR));
	headtoolBar.add(lblnc);

		mainpanel = new JPanel();
		listpanel = new ListManagePanelOfSale();
		
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(listpanel, BorderLayout.CENTER);
		
		

		JPanel panelsearch = new JPanel();
		// Stacks the toolbar, the search row and mainpanel vertically, and stretches all three
		// horizontally from a preferred width of 658.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(headpanel,
				GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE).addComponent(
				panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel,
						GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)

		);
		// The toolbar is fixed at 31 pixels and the search row takes its preferred height.
		// mainpanel (340 preferred) absorbs the rest of the vertical space.
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				groupLayout
						.createSequentialGroup()
						.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31,
								GroupLayout.PREFERRED_SIZE)
						.addGap(2)
						.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(
								mainpanel,
								GroupLayout.DEFAULT_SIZE, 340,
								Short.MAX_VALUE).addGap(0)));
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("   单据号：");
		panelsearch.add(lblNewLabel);

		txtordercode = new JTextField();
		// Suggestions are computed once, here, from listpanel's list at construction. If listAll
		// is null, a null array is passed.
		CommonUtil.autoComplete(txtordercode, getVcorderCodeArray());
		panelsearch.add(txtordercode);
		txtordercode.setColumns(10);
		
		// Only usertype 2 gets a customer filter; other users see no combo, and their queries
		// carry no customer id.
		if(user.getUsertype()==2){
			JLabel label = new JLabel(" 客户：");
			panelsearch.add(label);
			
			comboBox = new JComboBox<YySysUser>();
			initCombo();
			panelsearch.add(comboBox);
		}

		panelsearch.add(lble);

		txtcorderdateb = new UserDateTextField();
		// Both dates default to today, so the first query covers the current day.
		txtcorderdateb.setText(Format.getNowDateTime10());
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(10);
		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);
		txtcorderdatee = new UserDateTextField();
		txtcorderdatee.setText(Format.getNowDateTime10());
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(10);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SaleBean bean = new SaleBean();
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				
				// Repeats the creation check, so comboBox is never null here.
				if(user.getUsertype()==2){
					YySysUser cususer = (YySysUser) comboBox.getSelectedItem();
					// An empty combo leaves the customer id unset, so there is no customer filter.
					if (cususer != null) {
						bean.setCcustomerid(cususer.getUsersourceid());
					}
				}
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);/* 传回数据 */
			}

		});

		panelsearch.add(button);
		setLayout(groupLayout);
		button.setPreferredSize(new Dimension(60, 20));

		Tools.setFont(new JComponent[] { button, lbladdsale, lbledit, lbldel,
				lblrefresh,lblnc,lblNewLabel, lble }, null);

	}

	/**
	 * Fills the customer combo with the users the server returns for the login user's id. A null
	 * response or an empty list leaves the combo empty.
	 */
	private void initCombo() {
		String url = "getUsersByYeIdAction.action?userId=" + HttpUtil.LOGINUSER.getId();
		Object msg = HttpUtil.getMsg(url, null);
		if(msg!=null){
			List<YySysUser> list = (List<YySysUser>) msg;
			if(list.size()<1){
				return;
			}
			for (Object object : list) {
				YySysUser user = (YySysUser) object;
				comboBox.addItem(user); 
			}
		}
	}

	/**
	 * Returns null when listAll is null. Otherwise it returns an array of the same size holding
	 * each sale's vreceiptcode; for example, three sales give a three-element array, which may
	 * contain nulls.
	 */
	private String[] getVcorderCodeArray() {
		String vcordercode[] = null;// 订单号
		if (listpanel.listAll != null) {
			vcordercode = new String[listpanel.listAll.size()];
			for (int i = 0; i < listpanel.listAll.size(); i++) {
				YySysSale order = (YySysSale) listpanel.listAll.get(i);
				vcordercode[i] = order.getVreceiptcode();
			}
			return vcordercode;
		}
		return vcordercode;
	}
}
