/*
 * Builds a Swing panel that lists sales-out bill headers in the upper part of a vertical split and
 * the clicked bill's detail lines in the lower part, with both lists fetched through
 * HttpUtil.getMsg. The constructor loads an unfiltered header list for the logged-in user at once
 * through initTable. It then lays out a search bar whose button sends the bill code, the date
 * range and, for user type 2, the chosen customer to the same list action. Clicking a header row
 * stores its bean in salein and fetches that bill's lines by its cgeneralhid.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.NcSaleOutBTableModel;
import com.hb.applet.tablemodel.NcSaleOutTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.NcSaleOutHBean;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class SaleInputStoreManagePanel extends JPanel { 
	
	/**
	 * Built as a field rather than a constructor local so getButton can hand the search button to
	 * code outside the panel.
	 */
	JButton button = new JButton("查询");
	public JPanel mainpanel;
	SearchSaleDialog dialog;
	
	private JLabel lblNewLabel;
	private JTextField txtincode;
	private UserDateTextField txtdateb;
	private UserDateTextField txtdatee;
	
	public JButton getButton() {
		return button;
	}

	/**
	 * Field initializers run before the constructor body, so user already holds HttpUtil.LOGINUSER
	 * when initTable and the usertype check use it; a login must have set that value before the
	 * panel is built.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	private JComboBox comboBox;
	private JSplitPane splitPane;
	private JScrollPane scrollPanehead;
	private JScrollPane scrollPanebody;
	private JTable tablehead;
	private JTable tablebody;
	
	NcSaleOutTableModel ncsaleouthtablemodel;
	NcSaleOutBTableModel ncsaleoutbtablemodel;
	/**
	 * Holds the header bean from the last click in tablehead; only the mouse listener in addEvent
	 * writes it.
	 */
	NcSaleOutHBean salein;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public SaleInputStoreManagePanel() {
		
		mainpanel = new JPanel();
		mainpanel.setLayout(new BorderLayout());
		
		// The anonymous subclass paints the ReSource image stretched over the whole search bar,
		// after the normal background.
		JPanel panelsearch = new JPanel() {
			public void paintComponent(Graphics g) {
				setOpaque(true); // 设置控件不透明
				super.paintComponent(g);
				// 绘制背景图片
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(), this);
			}
		};
		
		splitPane = new JSplitPane();	
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setDividerSize(2);
		// A weight of 0.7 hands 70% of any extra height to the header table; if the split pane
		// grows by 100 px, 70 go to the top and 30 to the bottom.
		splitPane.setResizeWeight(0.7);
		mainpanel.add(splitPane,BorderLayout.CENTER);
		
		scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		
		tablehead = new JTable();
		ncsaleouthtablemodel = new NcSaleOutTableModel();
		tablehead.setModel(ncsaleouthtablemodel);
		tablehead.setRowHeight(23);

		initTable();
		tablehead.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Fixed widths for columns 0 to 4; getColumn throws if the model reports fewer than five
		// columns.
		tablehead.getColumnModel().getColumn(0).setPreferredWidth(50);
		tablehead.getColumnModel().getColumn(1).setPreferredWidth(30);
		tablehead.getColumnModel().getColumn(2).setPreferredWidth(150);
		tablehead.getColumnModel().getColumn(3).setPreferredWidth(50);
		tablehead.getColumnModel().getColumn(4).setPreferredWidth(50);
		scrollPanehead.setViewportView(tablehead);
		
		scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);
		
		tablebody = new JTable();
		ncsaleoutbtablemodel=new NcSaleOutBTableModel();
		tablebody.setModel(ncsaleoutbtablemodel);
		tablebody.setRowHeight(23);
		
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(50);
		tablebody.getColumnModel().getColumn(1).setPreferredWidth(200);
		tablebody.getColumnModel().getColumn(2).setPreferredWidth(200);
		tablebody.getColumnModel().getColumn(3).setPreferredWidth(250);
		tablebody.getColumnModel().getColumn(4).setPreferredWidth(50);
		scrollPanebody.setViewportView(tablebody);
		
		//按钮查询
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		
		lblNewLabel = new JLabel("   单据号：");
		panelsearch.add(lblNewLabel);
		
		txtincode = new JTextField();
		panelsearch.add(txtincode);
		txtincode.setColumns(10);
		
		// Only user type 2 gets the customer filter, so comboBox stays null for every other type;
		// the button listener repeats this check before it reads the combo.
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
		
		button.setPreferredSize(new Dimension(60,20));
		
		Tools.setFont(new JComponent[] {button, lble,lblzhi,lblNewLabel}, null);
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// This local shadows the salein field, so a search never replaces the bean kept
				// from the last header click.
				NcSaleOutHBean salein = new NcSaleOutHBean();
				salein.setVbillcode(SaleInputStoreManagePanel.this.txtincode.getText());
				salein.setDateb(SaleInputStoreManagePanel.this.txtdateb.getText());
				salein.setDatee(SaleInputStoreManagePanel.this.txtdatee.getText());
				if(SaleInputStoreManagePanel.this.user.getUsertype()==2){
					// The cast holds because initCombo adds only YySysUser items; an empty combo
					// gives null and leaves the customer filter unset.
					YySysUser user = (YySysUser) SaleInputStoreManagePanel.this.comboBox.getSelectedItem();
					if(user != null){
						salein.setCcustomerid(user.getUsersourceid());
					}
				}
				
				salein.setLoginuser(SaleInputStoreManagePanel.this.user);

				// The whole header list is replaced and fireTableDataChanged makes the table
				// re-read every row; the detail table keeps showing the lines it last loaded.
				List<NcSaleOutHBean> saleins = (List<NcSaleOutHBean>) HttpUtil.getMsg("ncSaleOutAction!findNcSaleOutList.action",salein);
				SaleInputStoreManagePanel.this.ncsaleouthtablemodel.setSaleins(saleins);
				SaleInputStoreManagePanel.this.ncsaleouthtablemodel.fireTableDataChanged();

			}
		});
		// The search bar sits NORTH and mainpanel fills CENTER.
		this.setLayout(new BorderLayout(0, 0));
		panelsearch.add(button);
		this.add(panelsearch, BorderLayout.NORTH);

		this.add(mainpanel);
		addEvent();
	}

	
	private void addEvent() {

		/**
		 * 单击表头行加载表体明细
		 */
		tablehead.addMouseListener(new MouseAdapter() {

			@SuppressWarnings({ "unchecked", "rawtypes" })
			public void mouseClicked(MouseEvent e) {
				// Maps the selected view row to the model's list index, so the correct bean is
				// read even if the view order differs from the list.
				int row = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				salein = (NcSaleOutHBean) ncsaleouthtablemodel.getSaleins().get(row);
				String saleinid = salein.getCgeneralhid();
				// A double-click first delivers a click with count 1, so the lines load then; the
				// count-2 branch adds nothing more.
				if (e.getClickCount() == 1) {
					List saleinbs = (List)HttpUtil.getMsg("ncSaleOutAction!findNcSaleOutBById.action", saleinid);
					ncsaleoutbtablemodel.setSaleinbs(saleinbs);
					ncsaleoutbtablemodel.fireTableDataChanged();
				}
				if (e.getClickCount() == 2) {
					
				}
			}

		});

	}
	
	
	@SuppressWarnings("unchecked")
	private void initTable() {
		NcSaleOutHBean salein = new NcSaleOutHBean();
		// Only the login user is set, so the first load has no bill code, date or customer filter.
		salein.setLoginuser(user);
		List<NcSaleOutHBean> saleins = (List<NcSaleOutHBean>) HttpUtil.getMsg(
				"ncSaleOutAction!findNcSaleOutList.action", salein);
		ncsaleouthtablemodel.setSaleins(saleins);
		ncsaleouthtablemodel.fireTableDataChanged();
	}
	@SuppressWarnings("unchecked")
	private void initCombo(){
		// Users are requested by the login user's id, passed as a query parameter; a null result
		// or an empty list leaves the combo empty.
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
}
