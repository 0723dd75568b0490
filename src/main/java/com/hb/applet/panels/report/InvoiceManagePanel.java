/*
 * Shows a report of invoice lines for one sales manager, optionally narrowed to one warehouse, a
 * date range and a model text. The constructor lays out the filter toolbar and the table, then
 * initData loads the salesmen for the logged-in user, the warehouses of the first salesman, and
 * the column setup. The listeners keep the warehouse list in step with the chosen salesman, send
 * the query to getInvoiceList on Search, and export the visible table on Export. Server replies
 * come from HttpUtil.getMsg and are cast to lists.
 */
package com.hb.applet.panels.report;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.SoStordocrtIn;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class InvoiceManagePanel extends JPanel {

	/**
	 * Entries are YySysUser objects; cmbStore holds SoStordocrtIn objects with an all-entry "所有"
	 * placed first.
	 */
	private JComboBox cmbSaleMan =new JComboBox();
	private JComboBox cmbStore =new JComboBox();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;

	public InvoiceManagePanel() {
		setLayout(new BorderLayout(0, 0));
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		JLabel lblsaleman = new JLabel("\u4E1A\u52A1\u7ECF\u7406");
		menuBar.add(lblsaleman);
		
		menuBar.add(cmbSaleMan);
		
		JLabel lblNewLabel_1 = new JLabel("\u4ED3\u5E93");
		menuBar.add(lblNewLabel_1);
		
		menuBar.add(cmbStore);
		
		JLabel lblNewLabel_2 = new JLabel("\u65E5\u671F");
		menuBar.add(lblNewLabel_2);
		
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(10);
		
		JLabel lblNewLabel_3 = new JLabel("-");
		menuBar.add(lblNewLabel_3);
		
		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(10);
		
		JLabel lblNewLabel = new JLabel("\u578B\u53F7");
		menuBar.add(lblNewLabel);
		
		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(10);
		
		
		menuBar.add(btnSearch);
		
		menuBar.add(btnExport);
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		textField = new JTextField();
		textField.setText("");
		scrollPane.setColumnHeaderView(textField);
		textField.setColumns(10);
		
		initData();
		addListeners();

	}

	private void initData() {
		YySysUser user=HttpUtil.LOGINUSER;
		// The server's salesman list becomes the combo model; its first entry is selected and is
		// used for the warehouse request that follows.
		List<YySysUser> list=(List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMansByStore.action", user);
		this.cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		List<SoStordocrtIn> store=(List<SoStordocrtIn>) HttpUtil.getMsg("so/stordocrtin!getStore.action", this.cmbSaleMan.getSelectedItem());
		// An empty list stands in for a null reply so the all-entry can always be inserted; a
		// salesman with no warehouses then leaves exactly one item.
		if(store==null)store=new ArrayList();
		store.add(0,new SoStordocrtIn("","","所有"));
		this.cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
		
		String[] columnNames = {"业务经理",  "发票号", "发票日期", "仓库编码", "仓库名称", "存货编码", "存货名称", "数量", "销售单号", "表头备注", "签字时间" };
		// Eleven field names pair with the eleven captions by position, and the eleven widths
		// below follow the same order.
		String[] fieldNames = {"personname", "vbillcode", "dbilldate", "storcode",  "storname", "invcode","invname", "nassistnum", "sono", "vnote", "taudittime"};
		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		 table.setRowHeight(20);
		Tools.setTableWidths(table, null, 70, 120, 80, 80, 100, 100, 200, 50,130,80,120);
		
	}

	private void addListeners() {
		this.cmbSaleMan.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Replaces the warehouse model each time the salesman changes, using the same
				// all-entry rule as initData.
				List<SoStordocrtIn> store=(List<SoStordocrtIn>) HttpUtil.getMsg("so/stordocrtin!getStore.action", cmbSaleMan.getSelectedItem());
				if(store==null)store=new ArrayList();
				store.add(0,new SoStordocrtIn("","","所有"));
				cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
				
			}
		});
		this.btnSearch.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				YySysUser user=(YySysUser) cmbSaleMan.getSelectedItem();
				// The "所有" salesman entry is refused, because the query is sent with one user's
				// source id.
				if(user.getUsername().equals("所有")){
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				}
				// Only the all-entry is present, so the salesman has no warehouse to report on.
				if(cmbStore.getItemCount()==1){
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}
				SoStordocrtIn stordoc=(SoStordocrtIn) cmbStore.getSelectedItem();
				SaleWsSearchBean bean=new SaleWsSearchBean(user.getUsersourceid(), null, txtDate1.getText().trim(), txtDate2.getText().trim(),txtType.getText().trim());
				// Choosing the all-entry leaves pk_stordoc unset; any other warehouse sends its
				// key.
				if(stordoc!=null && !stordoc.getStorname().equals("所有"))
					bean.setPk_stordoc(stordoc.getPk_stordoc());
				Object result= HttpUtil.getMsg("sale/saleWsStoreAction!getInvoiceList.action", bean);
				List list= (List) result;
				// The new list replaces the old rows, and fireTableDataChanged tells the table to
				// repaint.
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}
			
		});
		this.btnExport.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
				// A disabled button still receives mouse clicks, so this check keeps Export
				// inactive while it is disabled.
				if(!btnExport.isEnabled())return;
				Tools.exportTable(table);
			}
		});
	}
}
