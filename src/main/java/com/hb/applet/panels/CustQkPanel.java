/*
 * Customer arrears report with date, customer and salesman filters, plus query and Excel export
 * buttons above a 17-column table. The query handler requires a date, packs the filters into a
 * SaleBean, sends it to the server and puts the returned list into the table model. Clicking the
 * customer field looks up customers matching its text and keeps the first match as the selected
 * customer, which the query then uses.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.CustQk;
import com.hb.bean.Customer;
import com.hb.bean.SaleBean;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 客户欠款统计
 *
 */
public class CustQkPanel extends JPanel {

	private JButton mnSearch = new JButton(" 查询");
	private UserDateTextField txtDate1;
	SalesmanSearchText txtsaleman;
	CustomerSearchText txtcustomer;
	
	private JButton mnExcelExp = new JButton(" Excel导出");
			
	public CustQkPanel(){
		
		setLayout(new BorderLayout(0, 0));
		
		
		JMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		
		JLabel l1 =  new JLabel("日期");
		menuBar.add(l1);
		
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(8);
		
		JLabel label = new JLabel("客户");
		menuBar.add(label);

		txtcustomer = new CustomerSearchText();
		txtcustomer.setColumns(10);
		menuBar.add(txtcustomer);
		
		JLabel label_1 = new JLabel("业务员");
		menuBar.add(label_1);
		
		txtsaleman = new SalesmanSearchText();
		txtsaleman.setColumns(10);
		menuBar.add(txtsaleman);
		
		menuBar.add(mnSearch);
		menuBar.add(mnExcelExp);
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		
		initData();
		addListners();
	}


	private void initData() {
		String[] fieldNames = { "psname","custname","qk","zqyh","zqyhwy", 
				"zbjjz","zbjjzwy","yhk","yhkwy","hk",
				"hkwy","tqhk","tqhkjl","whk","tcbl",
				"whkkh","fktj" };
		String[] columnNames = { 
				"业务经理", "客户单位", "截止日期的外欠",
				"按账期应回", "按账期应回(万元)","质保金减账",
				"质保金减账(万元)","应回款","应回款(万元)","回款","回款(万元)",
				"提前回款金额(万元)","提前回款奖励(元)","按账期未回款(万元)",
				"提成比例","按账期未回款考核(元)","付款条件" };

		tableModel = new CommonTableModel(
				null, columnNames, fieldNames,
				false, false,null,new int[]{0,1,2});
		
		table.setModel(tableModel);
		table.setRowHeight(20);
		// Seventeen widths, matching the seventeen columns in order.
		Tools.setTableWidths(table,null, 50,230,100,100,100,100,100,100,100,100,100,110,110,110,100,130,350);

		table.getColumnModel();
	}
	
	private void addListners(){
		
		mnSearch.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only the date is required; customer and salesman are sent as null when none is
				// selected.
				if(txtDate1.getText()==null||txtDate1.getText().equals("")){
					JOptionPane.showMessageDialog(null, "请输入日期条件！");
					return ;
				}
				SaleBean bean = new SaleBean();
				// SaleBean fields carry the filters: the date goes in dbilldateb, the salesman key
				// in vreceiptcode and the customer key in status.
				bean.setDbilldateb(txtDate1.getText());
				bean.setVreceiptcode(txtsaleman.cust!=null?txtsaleman.cust.getPk_psndoc():null);
				bean.setStatus(txtcustomer.cust!=null?txtcustomer.cust.getPk_cubasdoc():null);
				
				List<CustQk> list = (List<CustQk>)HttpUtil.getMsg("edi/ediAction!getCustQK.action", bean);
				// The returned list replaces the model's list, and fireTableDataChanged redraws
				// every row.
				tableModel.setList(list);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnExcelExp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnExcelExp.isEnabled())return;
				Tools.exportTable(table);
			}
		});
		txtcustomer.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				String co = txtcustomer.getText();
				if(co!=null&&!co.equals("")){
					// LinkedHashMap keeps the parameters in the order they are put. The area key
					// is sent as null, with the typed text as the condition.
					Map params = new LinkedHashMap();
					params.put("pk_areacl", null);
					params.put("condition", co);
					Object object = HttpUtil.getMsg("admin/customerAction!findCustomersByAreacl.action", params);
					List<Customer> ret = (List<Customer>) object;
					// Only the first match is kept. With no match, any customer chosen earlier
					// stays in txtcustomer.cust.
					if(ret!=null&&ret.size()>0){
						txtcustomer.cust = ret.get(0);
					}
					// Inside the anonymous adapter this calls the panel's requestFocus, moving
					// focus away from the customer field.
					requestFocus();
				}
			}
			
		});
		
		
	}
	
	
	/**
	 * Created as a field initializer, so the constructor can use it before this declaration is
	 * reached.
	 */
	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	
}
