/*
 * Panel for picking a warehouse, with a search field above a sortable table. Every text insert or
 * removal in the field fetches the list again from the server with the typed condition and the
 * logged-in user's id, then replaces the table model. getSelectedBdStordoc maps the selected view
 * row back to the model row, because sorting can reorder the rows.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.BdStorDocTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdStordoc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.table.TableColumnModel;

/**
 * 	选择仓库管理界面
 *
 */
public class BdStorDocManagerPanel extends JPanel {

	private JTable table;
	String urlstr;
	
	BdStorDocTableModel tbmo;
	private JTextField textField;
	
	JButton okButton;
	JButton cancelButton;
	JScrollPane scrollPane;

	
	public BdStorDocManagerPanel() {
		setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.NORTH);
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		
		JLabel lblNewLabel = new JLabel(" 搜索:");
		Tools.setFont(new JComponent[]{lblNewLabel},null);
		panel.add(lblNewLabel);
		
		textField = new JTextField();
		panel.add(textField);
		textField.setColumns(10);
		
		table = new JTable();
		scrollPane = new JScrollPane(table);
		add(scrollPane, BorderLayout.CENTER);
		
		// Loads the list with an empty condition before the listener is attached, so the table is
		// filled as soon as the panel is built.
		initTable("");
		addEvent();
	}
	
	private void addEvent(){
		/**
		 * 按输入的条件查询
		 */
		textField.getDocument().addDocumentListener(new DocumentListener() {
			
				@Override
				public void removeUpdate(DocumentEvent e) {
					// Each keystroke sends a new server request and builds a new table model.
					initTable(textField.getText());
				}
				
				@Override
				public void insertUpdate(DocumentEvent e) {
					 removeUpdate(e);
				}
				
				@Override
				public void changedUpdate(DocumentEvent e) {
				}
			});

	}
	/**
	 * 表格初始化
	 * @param str 查询条件
	 */
	private void initTable(String str) {
		table.setPreferredScrollableViewportSize( new DimensionUIResource(400, 200));
		scrollPane.setAutoscrolls( true );

		// Sends the search text as "condition" and the logged-in user's id as "userid".
		// HttpUtil.LOGINUSER must therefore be set before the panel is built.
		List<BdStordoc> list = (List<BdStordoc>)HttpUtil.getMsg("storListAction.action","condition",str,"userid",HttpUtil.LOGINUSER.getId());
		tbmo = new BdStorDocTableModel(list);
		table.setModel(tbmo);
		
		TableColumnModel  columns = table.getColumnModel();
		// These column indexes depend on the column order of BdStorDocTableModel.
		columns.getColumn(0).setPreferredWidth(120);//仓库编码
		columns.getColumn(1).setPreferredWidth(200);//仓库名称
		columns.getColumn(2).setPreferredWidth(180);//所属公司
		
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);//把表格设置为不自动调整大小
		
		// A new sorter is created for each new model, so the view order can differ from the order
		// of getBdstordoclist.
		table.setAutoCreateRowSorter(true);
		table.setRowHeight(23);
	}
	
	public BdStordoc getSelectedBdStordoc(){
		BdStordoc bdstordoc;
		if(table.getSelectedRow()>-1){
			BdStorDocTableModel model = (BdStorDocTableModel)table.getModel();
			// Without convertRowIndexToModel, a sorted table would return the warehouse at the
			// wrong position in the list.
			bdstordoc = model.getBdstordoclist().get(table.convertRowIndexToModel(table.getSelectedRow()));
		}else{
			// With no selection this returns an empty BdStordoc rather than null, so callers must
			// check its fields.
			bdstordoc = new BdStordoc();
		}
		return bdstordoc;
	}
}
