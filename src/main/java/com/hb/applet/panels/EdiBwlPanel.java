/*
 * Builds a screen for searching, editing, exporting and importing records, with the table itself
 * held in an EdiBwlListPanel. The screen has a bar of clickable labels, a filter row and the list
 * panel. The search button and the export label both copy the filter fields and the login user
 * into a SaleBean and hand it to listpanel.changeTableDataByCon. Edit mode is a small state
 * machine. Save and cancel start disabled, and lblUpd passes all six controls to
 * listpanel.modifyTableData. Save restores the normal controls only when saveTableData returns 0,
 * while cancel always restores them.
 */
package com.hb.applet.panels;

import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * 售出单
 */
public class EdiBwlPanel extends JPanel {

	public JPanel mainpanel;
	public EdiBwlListPanel listpanel;
	private JLabel lblNewLabel;
	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	/**
	 * Package-private, so it is reachable through getBtnSearch and from the same package, and its
	 * enabled state is switched by the save and cancel handlers.
	 */
	JButton btnSearch = new JButton("查询");
	JLabel lble = new JLabel(" 日期");
	JLabel lbleSta = new JLabel(" 状态");
	private JComboBox comSta;

	/**
	 * Read once when the panel is constructed, so every query made by this panel carries the user
	 * that was logged in at that moment.
	 */
	YySysUser user = HttpUtil.LOGINUSER;

	private JLabel lblUpd = new JLabel(" 修改 ");
	private JLabel lblSave = new JLabel(" 保存");
	private JLabel lblCancel = new JLabel(" 放弃");
	private JLabel lblExport = new JLabel(" CSV856导出");
	private JLabel lblImport = new JLabel(" CSV997导入");
	
	/**
	 * Create the panel.
	 */
	public EdiBwlPanel() {

		JPanel headpanel = new JPanel();// 头部面板
		headpanel.setLayout(new BorderLayout(2, 2));
		// Plain JLabels serve as the menu buttons, and each one gets its action from a mouse
		// listener in addEvent.
		JMenuBar bwlMenuBar =new CommonMenuBar();
		bwlMenuBar.add(lblUpd);
		bwlMenuBar.add(lblSave);
		bwlMenuBar.add(lblCancel);
		bwlMenuBar.add(lblExport);
		bwlMenuBar.add(lblImport);
		headpanel.add(bwlMenuBar, BorderLayout.CENTER);
		
		
		mainpanel = new JPanel();
		
		listpanel = new EdiBwlListPanel();// 主面板
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(listpanel, BorderLayout.CENTER);
		
		JPanel panelsearch = new JPanel();//搜索面板

		// Stacks the head, search and main panels vertically. The head is fixed at 31 px high, the
		// search row keeps its preferred height and the main panel takes all remaining space. All
		// three stretch horizontally.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE).addComponent(panelsearch,
						GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
			.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE));
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout
				.createSequentialGroup()
                .addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
				
                .addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                .addGap(0)
				));


		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("   单据号");
		panelsearch.add(lblNewLabel);

		txtordercode = new JTextField();
		panelsearch.add(txtordercode);
		txtordercode.setColumns(10);

		panelsearch.add(lble);

		txtcorderdateb = new UserDateTextField();
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(10);

		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtcorderdatee = new UserDateTextField();
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(10);

		panelsearch.add(lbleSta);

		// The visible text of the selected item is what gets sent as the status filter, so
		// renaming an entry changes the query value.
		comSta = new JComboBox();
		comSta.setModel(
				new DefaultComboBoxModel(new String[] { "全部", "已导出", "已接收", "已拒绝" }));
		comSta.setPreferredSize(new Dimension(65, 20));
		panelsearch.add(comSta);

		btnSearch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SaleBean bean = new SaleBean();
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				// getSelectedItem is not null here, because a DefaultComboBoxModel built from a
				// non-empty array selects its first item and the combo is not editable.
				bean.setStatus(comSta.getSelectedItem().toString());
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);
			}
		});

		panelsearch.add(btnSearch);
		this.setLayout(groupLayout);
		
		btnSearch.setPreferredSize(new Dimension(60, 20));
		
		Tools.setCursor(null, new JComponent[] { btnSearch,lblExport,lblUpd,lblSave,lblCancel,lblImport });
		// Save and cancel stay unusable until the user enters edit mode through lblUpd.
		Tools.setEnables(false, lblSave,lblCancel);
		addEvent();
	}

	private void addEvent() {
		// Each label handler returns early when its label is disabled, so the enabled flag set by
		// Tools.setEnables is what blocks the action.
		lblExport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!lblExport.isEnabled()) {
					return;
				}
				//导出856后按查询条件重新加载数据
				listpanel.exportTableData();
				// Rebuilds the same criteria as the search button, so the table reloads with the
				// current filters after export. Any change to the filter mapping must be made in
				// both places.
				SaleBean bean = new SaleBean();
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				bean.setStatus(comSta.getSelectedItem().toString());
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);
			}
		});

		lblImport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!lblImport.isEnabled()) {
					return;
				}
				//点击997按钮
				listpanel.importJJQData();
			}
		});

		lblUpd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!lblUpd.isEnabled()) {
					return;
				}
				//设置可编辑
				//可编辑列的编辑器为可编辑，其他不可编辑
				//可编辑列加背景颜色。
				listpanel.modifyTableData(lblUpd,lblExport,btnSearch,lblSave,lblCancel,lblImport);
			}
		});

		lblSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!lblSave.isEnabled()) {
					return;
				}
				//设置不可编辑
				//不可编辑列的编辑器为不可编辑，其他可编辑
				//不可编辑列去掉背景颜色。
				int r = listpanel.saveTableData();
				if (r==0) {
					Tools.setEnables(false, lblSave, lblCancel);
					Tools.setEnables(true, lblUpd,lblExport,btnSearch,lblImport);
				}
			}
		});

		lblCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!lblCancel.isEnabled()) {
					return;
				}
				// Cancel leaves edit mode unconditionally, whatever the list panel did.
				listpanel.cancleTableData();
				Tools.setEnables(false, lblSave, lblCancel);
				Tools.setEnables(true, lblUpd,lblExport,btnSearch,lblImport);
			}
		});
	}
	
	/**
	 * The getters expose the controls so other code can read or change their enabled state.
	 */
	public JButton getBtnSearch() {
		return btnSearch;
	}

	public JLabel getLblUpd() {
		return lblUpd;
	}

	public JLabel getLblSave() {
		return lblSave;
	}

	public JLabel getLblCancel() {
		return lblCancel;
	}

	public JLabel getLblExport() {
		return lblExport;
	}

	public JLabel getLblImport() {
		return lblImport;
	}
}
