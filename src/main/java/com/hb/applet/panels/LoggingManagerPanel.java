/*
 * Lists system log records in a sortable table under a toolbar with a delete label, module and
 * user text filters, a date range and a query button. The first load sends an empty filter map to
 * loggingAction.action; the query button sends the four filter texts to the same endpoint and
 * swaps the model's list. Deleting sends the selected record, wrapped in a one-element list, to
 * deleteAction.action and then removes the row locally.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.YySysLoggingTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysLogging;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class LoggingManagerPanel extends JPanel{
private JTable table;
private JTextField txtModuleName;
private JScrollPane scrollPane;
/**
 * Assigned only in initTable; the query button uses the endpoint literal directly.
 */
private String urlstr;
private YySysLoggingTableModel loggingmodel;
private JTextField txtUserName;
private JLabel lblNewLabel_1;
private JLabel lblNewLabel_2;
private JButton btnNewButton;
private JLabel label;
private UserDateTextField txtData;
private UserDateTextField txtDataEnd;
private JLabel lbldel;
	public JButton getBtnNewButton() {
	return btnNewButton;
}

public JLabel getLbldel() {
	return lbldel;
}

	public LoggingManagerPanel() {
		this.setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		this.add(panel, BorderLayout.NORTH);
		
		// Padding spaces widen the label's clickable area.
		lbldel = new JLabel("    删除     ");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbldel.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				List list = new ArrayList();
				int row = table.getSelectedRow();
				if(row !=-1){
					int yn =	JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
					if(yn == JOptionPane.YES_OPTION){
						// The view row is converted because the row sorter may have reordered
						// rows.
						YySysLogging logg = (YySysLogging) loggingmodel.getYysyslogginglist().get(table.convertRowIndexToModel(row));
						list.add(logg);
						// The reply is not inspected; the success message and the local removal
						// follow whatever the server returns.
						HttpUtil.getMsg("deleteAction.action", list);
						JOptionPane.showMessageDialog(null, "删除成功！");
						// Removes the row from the model's own list, then tells the sorted table.
						loggingmodel.getYysyslogginglist().remove(table.convertRowIndexToModel(row));
						loggingmodel.fireTableDataChanged();
						table.updateUI();
						
					}
				}else{
					JOptionPane.showMessageDialog(null, "请选择要删除的行！");
				}
			
			}
		});
		panel.add(lbldel);
		
		JLabel lblNewLabel = new JLabel("模块查询");
		panel.add(lblNewLabel);
		
		txtModuleName = new JTextField();
		panel.add(txtModuleName);
		txtModuleName.setColumns(10);
		
		lblNewLabel_1 = new JLabel("用户查询");
		panel.add(lblNewLabel_1);
		
		txtUserName = new JTextField();
		panel.add(txtUserName);
		txtUserName.setColumns(10);
		
		lblNewLabel_2 = new JLabel("日期查询");
		panel.add(lblNewLabel_2);
		
		btnNewButton = new JButton("查询");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Every key is always sent; blank fields go as empty strings rather than being
				// left out.
				Map map = new HashMap();
				map.put("modulename", txtModuleName.getText());
				map.put("username", txtUserName.getText());
				map.put("data", txtData.getText());
				map.put("dataend", txtDataEnd.getText());
			Object	object =HttpUtil.getMsg("loggingAction.action", map);
			// A null reply leaves the current rows on screen.
			if(object!=null){
				List list = (List)object;
				loggingmodel.setYysyslogginglist(list);
				loggingmodel.fireTableDataChanged();
				table.updateUI();
			}
			}
		});
		
		// The listener above reads these fields only when clicked, so creating them after it is
		// registered is fine.
		txtData = new UserDateTextField();
		panel.add(txtData);
		txtData.setColumns(10);
		
		label = new JLabel("-");
		panel.add(label);
		
		txtDataEnd = new UserDateTextField();
		panel.add(txtDataEnd);
		txtDataEnd.setColumns(10);
		txtDataEnd.setColumns(10);
		panel.add(btnNewButton);
		txtDataEnd.setColumns(10);
		
		scrollPane = new JScrollPane();
		this.add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		// Needs scrollPane and table to exist already, since initTable configures both.
		this.initTable();
		scrollPane.setViewportView(table);
		
		
		
		btnNewButton.setPreferredSize(new Dimension(60,20));
		Tools.setFont(new JComponent[]{lbldel,lblNewLabel,lblNewLabel_1,lblNewLabel_2,btnNewButton,label}, null);
	}
	
	
	
	
	 private void initTable() {
		 scrollPane.setAutoscrolls(true);
		urlstr = "loggingAction.action";
		// An empty map carries no module, user or date filter.
		Object result = HttpUtil.getMsg(urlstr, new HashMap());
		 List loggings = (List) result;
		 // The model is built directly over the returned list, so later removals through
		 // getYysyslogginglist change the rows shown.
		 loggingmodel = new YySysLoggingTableModel(loggings);
		 table.setModel(loggingmodel);
		 table.setAutoCreateRowSorter(true);
		 table.setRowHeight(23);
		
		}
}
