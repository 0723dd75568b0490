/*
 * Swing panel for listing sales outbound stock details. It loads the salesmen for the logged-in
 * user, then the dealers for the selected salesman by sending a map holding both to the server,
 * and reloads the dealers whenever the salesman changes. The search button builds a
 * SaleWsSearchBean from the salesman's source id, the dealer's source id or null, the trimmed
 * dates and the model text, and shows the returned rows in a CommonTableModel whose 11 columns map
 * by index onto bean field names. Unlike the inbound panel, it does no validation before
 * searching.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * 销售出库明细
 */
public class SaleWsOutStorePanel extends JPanel{
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbCumtomer = new JComboBox();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField txtType;
	
	public SaleWsOutStorePanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		JLabel lblsaleman = new JLabel("业务经理");
		menuBar.add(lblsaleman);
		menuBar.add(cmbSaleMan);
		
		JLabel lblNewLabel_1 = new JLabel("经销商");
		menuBar.add(lblNewLabel_1);
		menuBar.add(cmbCumtomer);
		
		JLabel lblNewLabel_2 = new JLabel("日期");
		menuBar.add(lblNewLabel_2);
		
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(10);
		
		JLabel lblNewLabel_3 = new JLabel("-");
		menuBar.add(lblNewLabel_3);
		
		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(10);
		
		JLabel lblNewLabel = new JLabel("型号");
		menuBar.add(lblNewLabel);
		
		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(10);
		
		menuBar.add(btnSearch);
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);		
		
		initData();
		addListeners();
	}
	
	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMans.action", user);
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		
		// A LinkedHashMap keeps the keys in the order saleman, then user.
		Map m = new LinkedHashMap();
		m.put("saleman", cmbSaleMan.getSelectedItem());
		m.put("user", HttpUtil.LOGINUSER);
		List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action", m);
		// On a null response the dealer combo keeps its initial empty model.
		if(list1!=null) {
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
		}
		
		String[] columnNames = {"业务经理","客户","仓库编码","仓库名称","存货编码","存货名称","KVAH","平均单价","数量","金额","出库日期"};
		String[] fieldNames = {"psnname","custname","storcode","storname","invcode","invname","kvah","price","num","nmny","dbizdate"};
		dataModel = new CommonTableModel(null,columnNames,fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		// Widths are given in column order, starting with 80 for the salesman and 250 for the
		// customer column.
		Tools.setTableWidths(table, null,80,250,80,100,100,200,80,80,80,80,80);
	}
	
	private void addListeners() {
		cmbSaleMan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Map m = new LinkedHashMap();
				m.put("saleman", cmbSaleMan.getSelectedItem());
				m.put("user", HttpUtil.LOGINUSER);
				List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action", m);
				// A null response installs an empty model, so dealers of the previous salesman do
				// not linger.
				cmbCumtomer.setModel(list1 == null ? new DefaultComboBoxModel() : new DefaultComboBoxModel(list1.toArray()));
			}
		});		
		
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser user1 = (YySysUser) cmbCumtomer.getSelectedItem();
				// With no dealer selected the dealer id is passed as null; the dates and model
				// text are trimmed before sending.
				SaleWsSearchBean bean = new SaleWsSearchBean(user.getUsersourceid(),user1==null?null:user1.getUsersourceid(),txtDate1.getText().trim(),txtDate2.getText().trim(),txtType.getText().trim());
				Object list = HttpUtil.getMsg("sale/saleWsStoreAction!getsaleOutList.action", bean);
				List realList = (List) list;
				// The returned list replaces the table rows and the change event redraws them.
				dataModel.setList(realList);
				dataModel.fireTableDataChanged();
			}
		});
	}
}
