/*
 * Swing panel for listing sales inbound stock details. On construction it loads the salesmen for
 * the logged-in user into one combo box, then the stores of the selected salesman into another,
 * always preceded by an "所有" entry with empty codes; changing the salesman reloads the stores the
 * same way. The search button requires a real salesman and at least one real store, builds a
 * SaleWsSearchBean from the salesman's source id, the trimmed dates and the model text, adds the
 * store key only when a specific store is chosen, and shows the returned rows in a
 * CommonTableModel whose columns map by index onto bean field names.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.SoStordocrt;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/**
 * 销售入库明细
 */
public class SaleWsInStorePanel extends JPanel{
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbStore = new JComboBox();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	
	public SaleWsInStorePanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		JLabel lblsaleman = new JLabel("业务经理");
		menuBar.add(lblsaleman);
		menuBar.add(cmbSaleMan);
		
		JLabel lblNewLabel_1 = new JLabel("仓库");
		menuBar.add(lblNewLabel_1);
		menuBar.add(cmbStore);
		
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
		
		textField = new JTextField();
		textField.setText("");
		scrollPane.setColumnHeaderView(textField);
		textField.setColumns(10);
		
		initData();
		addListeners();
	}
	
	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMans.action", user);
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		
		// A DefaultComboBoxModel built from a non-empty array selects its first item, so stores
		// are first loaded for the first salesman.
		List<SoStordocrt> store = (List<SoStordocrt>) HttpUtil.getMsg("so/stordocrt!getStore.action",cmbSaleMan.getSelectedItem());
		if(store==null) {
			store = new ArrayList<SoStordocrt>();
		}
		// The "所有" entry goes in at index 0 even when the server returns null, so the store combo
		// is never empty and defaults to no store filter.
		store.add(0, new SoStordocrt("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
		
		String[] columnNames = {"仓库编码","仓库名称","存货编码","存货名称","KVAH","平均单价","数量","金额","入库日期"};
		String[] fieldNames = {"storcode","storname","invcode","invname","kvah","price","num","nmny","dbizdate"};
		// Column titles and field names pair by position, e.g. "平均单价" reads the price field.
		dataModel = new CommonTableModel(null,columnNames,fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		Tools.setTableWidths(table,null,80,80,100,100,200,80,80,80,80,80);
	}
	
	private void addListeners() {
		// Reloads the store list when the salesman changes; the new model resets the selection to
		// the leading "所有" entry.
		cmbSaleMan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<SoStordocrt> store = (List<SoStordocrt>) HttpUtil.getMsg("so/stordocrt!getStore.action",cmbSaleMan.getSelectedItem());
				if(store==null) {
					store = new ArrayList<SoStordocrt>();
				}
				store.add(0, new SoStordocrt("", "", "所有"));
				cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
			}
		});
		
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				// The search is refused when the selected salesman's user name is "所有".
				if(user.getUsername().equals("所有")) {
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				}
				
				// A count of 1 means only the prepended "所有" entry is present, so the salesman has
				// no stores of their own.
				if(cmbStore.getItemCount()==1) {
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}
				SoStordocrt stordoc = (SoStordocrt) cmbStore.getSelectedItem();
				
				// The second constructor argument, which the outbound panel fills with a dealer
				// id, is null here.
				SaleWsSearchBean bean = new SaleWsSearchBean(user.getUsersourceid(),null,txtDate1.getText().trim(),txtDate2.getText().trim(),txtType.getText().trim());
				// The store key is set only for a concrete store; choosing "所有" leaves it unset.
				if(stordoc!=null && !stordoc.getStorname().equals("所有")) {
					bean.setPk_stordoc(stordoc.getPk_stordoc());
				}
				Object list = HttpUtil.getMsg("sale/saleWsStoreAction!getsaleInList.action", bean);
				List realList = (List) list;
				// The response is cast to a plain List and replaces the table rows; the change
				// event makes the table redraw.
				dataModel.setList(realList);
				dataModel.fireTableDataChanged();
			}
		});
	}
}
