/*
 * A panel that queries a summary of delivery documents for a date range and shows it in a table.
 * The search button builds a search bean from the two trimmed date fields and checks both with
 * Format.isValidDate. It then posts the bean to a server action and puts the returned list into
 * the table model. The export button hands the same table to Tools.exportTable.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleReceiveSumSearchBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class SaleReceiveSumPanel extends JPanel {
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");

	private JTable table;
	private CommonTableModel dataModel;

	public SaleReceiveSumPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		menuBar.add(new JLabel("日期"));
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(8);

		menuBar.add(new JLabel("-"));
		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(8);
		
		menuBar.add(btnSearch);
		menuBar.add(btnExport);

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		

		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		btnSearch.setPreferredSize(new Dimension(60, 20));
		btnExport.setPreferredSize(new Dimension(60, 20));

		initData();
		addListeners();
	}

	private void initData() {
		// Both strings are comma-separated and matched by position, with 23 entries each. For
		// example, the fourth header, carrier, shows the fourth field, trancustname.
		String columnNames = "单据号,单据日期,运输单据号,承运商,司机,发货运输方式,发货运输路线,发货仓库,收货仓库,收货单位,业务经理,业务部门,收货地区,收货地点,收货地址,数量,重量,累计运输数量,待运输数量,累计出库数量,待出库数量,制单时间,运输状态";
		String fieldNames = "dbillcode,dbilldate,delivBillcode,trancustname,vdrivername,sendname,vroutename,outstorname,instorname,custname,psnname,deptname,areaclname,addrname,vreceiveaddress,nnum,unitweights,delivNum,daiyunshuNum,noutnum,nonoutnum,tmaketime,dis_status_name";
		
		dataModel = new CommonTableModel(null, columnNames, fieldNames);

		table.setModel(dataModel);
		table.setRowHeight(20);
		// The fifteen widths after null apply in order to the columns from document number through
		// receiving address.
		Tools.setTableWidths(table, null, 70, 80, 100, 100, 100, 80, 80, 120, 80, 80, 80, 80, 80, 80, 120);
	}

	private void addListeners() {
		btnSearch.addActionListener(new ActionListener() {

			@SuppressWarnings("rawtypes")
			@Override
			public void actionPerformed(ActionEvent e) {
				// Trimming first means stray spaces around a typed date do not make the validity
				// check fail.
				SaleReceiveSumSearchBean bean = new SaleReceiveSumSearchBean(txtDate1.getText().trim(), txtDate2.getText().trim());

				// Both ends must pass the check, or a message is shown and no request is made.
				if(!Format.isValidDate(bean.getDate1()) || !Format.isValidDate(bean.getDate2())){
					JOptionPane.showMessageDialog(null, "请选择正确的日期范围！");
					return;
				}
				
				Object response = HttpUtil.getMsg("sale/saleReceiveSumAction!getReceiveSumList.action", bean);
				// The server reply is used directly as the new row list, and fireTableDataChanged
				// redraws every row from it.
				List list = (List) response;

				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}
		});
		
		btnExport.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Export works from the table as it is shown, so it includes whatever the last
				// search loaded.
				Tools.exportTable(table);
			}
		});
	}

	
}
