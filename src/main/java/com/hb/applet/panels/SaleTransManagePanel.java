/*
 * Swing panel for querying a receive/issue/balance summary of stock per inventory item for one
 * dealer, with an 18-column table under a three-row grouped header. The top bar collects a dealer,
 * an inventory code and a date range; the query button runs initTable, which sends them to the
 * server through HttpUtil.getMsg, loads the returned list into the SaleTransTableModel and swaps
 * that model onto the table. Until the first query the table holds a blank 18-column model, so
 * column widths and header groups can be set in the constructor. Double-clicking a row opens
 * SaleTransDetailFrame for that item, the current dates and the selected dealer, reading the bean
 * from the same list that initTable loaded; clicking the detail label opens the frame with empty
 * arguments.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.tableHeaderMerge.DefaultGroup;
import com.hb.applet.tableHeaderMerge.GroupableTableHeader;
import com.hb.applet.tablemodel.SaleTransTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleTransBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class SaleTransManagePanel extends JPanel {
	private JTextField textField;
	private JTable table;
	private DefaultGroup group; 
	private GroupableTableHeader tableHeader;
	private SaleTransTableModel tablemodel;
	private JTextField txtbilldateb;
	private JTextField txtbilldatee;
	/**
	 * Bean of the most recently double-clicked row, taken from tablemodel's list.
	 */
	SaleTransBean saletrans;
	JButton button = new JButton("查询");
	JComboBox comboBox ;
	/**
	 * Returns the query button, whose listener runs initTable.
	 */
	public JButton getButton() {
		return button;
	}
	JLabel lbldetail ;
	public JLabel getLbldetail() {
		return lbldetail;
	}

	public SaleTransManagePanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel(){
			@Override
			public void paintComponent(Graphics g) {
				// Made opaque before super.paintComponent so the background is filled; the image
				// is then stretched over the whole panel.
				this.setOpaque(true);				
		        super.paintComponent(g);
		        g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(), this);
			}
		};
		// The cast holds because a plain JPanel is created with a FlowLayout by default.
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		
		add(panel, BorderLayout.NORTH);
		
		lbldetail = new JLabel(" 收发存明细 ");
		panel.add(lbldetail);
		lbldetail.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		JLabel label = new JLabel(" 经销商：");
		panel.add(label);
		
		comboBox = new JComboBox<YySysUser>();
		// Only for user type 3 does the combo hold just the logged-in user and get disabled; every
		// other type loads its list from the server.
		if(HttpUtil.LOGINUSER.getUsertype().shortValue()==3){
			comboBox.addItem(HttpUtil.LOGINUSER);
			comboBox.setEnabled(false);
		}else{
			initCombo();
		}
		panel.add(comboBox);
		
		JLabel label_1 = new JLabel("  存货编号：");
		panel.add(label_1);
		
		textField = new JTextField();
		
		panel.add(textField);
		textField.setColumns(10);
		
		JLabel label_2 = new JLabel("日期:");
		panel.add(label_2);
		
		txtbilldateb = new UserDateTextField();
		panel.add(txtbilldateb);
		txtbilldateb.setColumns(10);
		
		JLabel label_3 = new JLabel("-");
		panel.add(label_3);
		
		txtbilldatee = new UserDateTextField();
		panel.add(txtbilldatee);
		txtbilldatee.setColumns(10);
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				initTable();
			}
		});
		panel.add(button);
		
		JPanel panel_1 = new JPanel();
		add(panel_1, BorderLayout.CENTER);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		panel_1.add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setRowHeight(23);
		// The data model is created now but only attached on the first query; until then a blank
		// model with exactly 18 columns stands in, so indices 0–17 used by setColumnWidth and
		// initBaseUI exist.
		tablemodel = new SaleTransTableModel();
		table.setModel(new DefaultTableModel(){
			public int getColumnCount() {
				return 18;
			}
		});
		button.setPreferredSize(new Dimension(60, 20));
		
		//设置字体
		Tools.setFont(new JComponent[]{button,lbldetail,label_1,label_2,label_3,comboBox,label},null);
		
		// The grouped header is installed before the table enters the scroll pane; the widths are
		// set after the 18-column model is in place.
		initBaseUI();
		scrollPane.setViewportView(table);
		
		setColumnWidth();
		addEvent();
	}
	
	private void setColumnWidth(){
		TableColumnModel columnmodel = table.getColumnModel();
		// With auto-resize off the preferred widths are kept and a horizontal scroll bar appears:
		// 40+70+120+130 plus 14 columns of 50 gives 1060 pixels.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
		columnmodel.getColumn(0).setPreferredWidth(40);
		columnmodel.getColumn(1).setPreferredWidth(70);
		columnmodel.getColumn(2).setPreferredWidth(120);
		columnmodel.getColumn(3).setPreferredWidth(130);
		columnmodel.getColumn(4).setPreferredWidth(50);
		columnmodel.getColumn(5).setPreferredWidth(50);
		columnmodel.getColumn(6).setPreferredWidth(50);
		columnmodel.getColumn(7).setPreferredWidth(50);
		columnmodel.getColumn(8).setPreferredWidth(50);
		columnmodel.getColumn(9).setPreferredWidth(50);
		columnmodel.getColumn(10).setPreferredWidth(50);
		columnmodel.getColumn(11).setPreferredWidth(50);
		columnmodel.getColumn(12).setPreferredWidth(50);
		columnmodel.getColumn(13).setPreferredWidth(50);
		columnmodel.getColumn(14).setPreferredWidth(50);
		columnmodel.getColumn(15).setPreferredWidth(50);
		columnmodel.getColumn(16).setPreferredWidth(50);
		columnmodel.getColumn(17).setPreferredWidth(50);
	}
	
	/**
	 * Sends the filter fields as keys billdateb, billdatee, customerid and invcode; empty text
	 * fields go as empty strings. With no dealer selected it returns before any request and the
	 * table keeps its current contents. Otherwise the returned list replaces the model's rows, the
	 * model is set on the table and a data-changed event repaints it.
	 */
	private void initTable(){
		Map map = new HashMap();
		map.put("billdateb", txtbilldateb.getText());
		map.put("billdatee", txtbilldatee.getText());
		// The customer id comes from the dealer selected in the combo box (for a customer login,
		// the logged-in user itself).
		YySysUser selectedUser = (YySysUser) comboBox.getSelectedItem();
		if(selectedUser==null){
			return;
		}
		map.put("customerid", selectedUser.getUsersourceid());
		map.put("invcode", textField.getText());
		List<SaleTransBean> list = (List<SaleTransBean>)HttpUtil.getMsg("saleTransAction!findSaleInitList.action", map);
		tablemodel.setList(list);
		table.setModel(tablemodel);
		tablemodel.fireTableDataChanged();
	}

	/**
	 * Asks the server for the users linked to the logged-in user, passing its id and user type in
	 * the query string. A null response leaves the combo empty, and initTable then returns without
	 * querying.
	 */
	private void initCombo(){
		Object object = HttpUtil.getMsg("getUserByUserIdListAction.action?userId="+HttpUtil.LOGINUSER.getId()+"&usertype="+HttpUtil.LOGINUSER.getUsertype(), null);
		
		if(object!=null){
			List<YySysUser> list = (List<YySysUser>)object;
			if(list.size()>=1){
				for (Object userobj : list) {
					YySysUser ssuser = (YySysUser)userobj;
					comboBox.addItem(ssuser);
				}
			}
		}
	}
	
	/**
	 * Two click handlers: the detail label opens an unfiltered detail frame through the
	 * three-argument constructor, while a row double-click uses the four-argument one with the
	 * row's inventory code, the date texts and the dealer's source id.
	 */
	private void addEvent(){
		
		lbldetail.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				SaleTransDetailFrame saleframe = new SaleTransDetailFrame("", "", "");
				saleframe.setVisible(true);
			}
		});
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only double clicks act; a single click just selects the row.
				if(e.getClickCount()==2){
					int row = table.getSelectedRow();
					if(row!=-1){
						// The view row is mapped to a model index before indexing the list, so a
						// sorted or filtered view still picks the right bean.
						saletrans = tablemodel.getList().get(table.convertRowIndexToModel(row));
						SaleTransDetailFrame saleframe = new SaleTransDetailFrame(saletrans.getInvcode(), txtbilldateb.getText(), txtbilldatee.getText(),
								((YySysUser) comboBox.getSelectedItem()).getUsersourceid());
						saleframe.setVisible(true);
					}
				}
			}
		});
	}
	
	/**
	 * Builds the header on a three-row grid over columns 0–17. Going by the layout, the arguments
	 * read as row, first column, rows spanned, columns spanned and label: "序号" fills all three
	 * rows of column 0, "入库" spans columns 8–13 in row 0 and splits in row 1 into three two-column
	 * groups, and row 2 holds the quantity/amount leaves. The single group field is reused, so
	 * each group must be added before it is replaced.
	 */
	private void initBaseUI(){
		tableHeader = new GroupableTableHeader();
		//序号
		group = new DefaultGroup(0, 0, 3, 1, "序号");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(0, 1, 2, 5, "存货信息");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(0, 6, 2, 2, "期初");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(0, 8, 1, 6, "入库");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(0, 14, 2, 2, "出库");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(0, 16, 2, 2, "结存");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(1, 8, 1, 2, "订单入库");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(1, 10, 1, 2, "退货入库");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(1, 12, 1, 2, "入库合计");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 1, 1, 1, "编码");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 2, 1, 1, "名称");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 3, 1, 1, "规格");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 4, 1, 1, "KVAH");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 5, 1, 1, "单价");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 6, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 7, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 8, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 9, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 10, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 11, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 12, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 13, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 14, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 15, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		group = new DefaultGroup(2, 16, 1, 1, "数量");
		
		tableHeader.addGroup(group);
		
		group = new DefaultGroup(2, 17, 1, 1, "金额");
		
		tableHeader.addGroup(group);
		table.setTableHeader(tableHeader);
	}
}
