/*
 * Shows a per-product breakdown of KVAH, unit count and sales with each figure's share and
 * cumulative share, filtered by a date range and a province or city. The constructor builds the
 * query bar and the table, then `initData` installs the model and a row-highlighting renderer,
 * then `addListeners` wires the search button. On search, both dates are required. The chosen
 * address decides whether province-level or city-level rows are requested, and the returned list
 * replaces the model's rows. The renderer looks rows up in the model's list by index, which
 * matches the view because no sorter is installed.
 */
package com.hb.applet.panels.rp;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.AddressdocSearchText;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.bean.rp.JYBean;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * 商业-技经明细界面
 */
@SuppressWarnings("serial")
public class JYDetailPanel extends JPanel {
	private AddressdocSearchText addrdoc;
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");

	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	/**
	 * Create the panel.
	 */
	public JYDetailPanel() {
		
		// `BorderLayout` puts the query bar at NORTH and lets the table fill CENTER.
		setLayout(new BorderLayout(0, 0));
		
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		JLabel lblNewLabel_2 = new JLabel("日期");
		menuBar.add(lblNewLabel_2);
		
		txtDate1 = new UserDateTextField();;
		menuBar.add(txtDate1);
		txtDate1.setColumns(10);
		
		
		JLabel lblNewLabel_3 = new JLabel("-");
		menuBar.add(lblNewLabel_3);
		
		txtDate2 = new UserDateTextField();;
		menuBar.add(txtDate2);
		txtDate2.setColumns(10);
		
		menuBar.add(new JLabel("所属省份"));
		
		addrdoc = new AddressdocSearchText();
		addrdoc.setColumns(10);
		menuBar.add(addrdoc);
		
		menuBar.add(btnSearch);
		
		

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		
		// Turning auto-resize off keeps the fixed widths set in `initData`, so the 14 columns
		// scroll sideways instead of being squeezed.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		textField = new JTextField();
		textField.setText("");
		scrollPane.setColumnHeaderView(textField);
		textField.setColumns(10);
		
		
		
		// `initData` needs `table` to exist already, since it sets the model and the column
		// renderers on it.
		initData();
		
		addListeners();
	}
	
	private void initData() {
		// Both arrays have 14 entries and pair up by position. A new column must go into both at
		// the same index.
		String[] columnNames = {"产品","名称","电池型号","省份","城市","KVAH","KVAH全省/市占比","KVAH全省/市占比累加","数量（只）","数量全省/市占比","数量全省/市占比累加","销售额（万元）","销售额全省/市占比","销售额全省/市占比累加"};
		String[] fieldNames = {"code","name","px","sf","khcs","kvah","kvahqbs","kvahqbsums","nnum","nnumqbs","nnumqbsums","xs","xsqbs","xsqbsums"};
		dataModel = new CommonTableModel(null,columnNames,fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		// The widths follow column order: the first column, "产品", gets 80 and the last,
		// "销售额全省/市占比累加", gets 130.
		Tools.setTableWidths(table, null, 80,80,80,70,70,70,100,120,70,100,120,85,120,130);
		TableColumnModel tcm = table.getColumnModel();
		// Every column gets the same renderer, so the highlight covers the whole row.
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					
					// The model list must hold `JYBean` objects, or this cast fails while
					// painting.
					JYBean bean = (JYBean) dataModel.getList().get(row);
					
					// The test is inclusive. A cumulative KVAH share of 0.8 or 0.75 paints yellow,
					// while 0.81 paints white.
					if(bean.getKvahqbsum()<=0.8){
						this.setBackground(Color.yellow);
					}else{
						this.setBackground(Color.WHITE);
						setForeground(Color.BLACK);
					}
					this.setHorizontalAlignment(SwingConstants.LEFT);
					// `DefaultTableCellRenderer` stores the earlier `setBackground` value as the
					// unselected background, so selected rows still show the table's selection
					// colour.
					return super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}
	
	private void addListeners() {
		btnSearch.addActionListener(new ActionListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				
				YySysUser user = HttpUtil.LOGINUSER;
				
				String addrname = addrdoc.addr==null?null:addrdoc.addr.getName();
				String areacl = addrdoc.areacl==null?null:addrdoc.areacl.getAreaclname();
				String date1 = txtDate1.getText().trim();
				String date2 = txtDate2.getText().trim();
				
				// The default `type` "1" asks for province rows. It becomes "2" only when a
				// non-empty address name is chosen. A missing date shows a message and returns
				// before any request.
				String type="1";//查省的数据
				if(date1==null||date1.equals("")){
					JOptionPane.showMessageDialog(null, "请选择开始时间！");
					return;
				}else if(date2==null||date2.equals("")){
					JOptionPane.showMessageDialog(null, "请选择结束时间！");
					return;
				}else if(addrname!=null&&!addrname.equals("")){
					type="2";//查市的数据
				}
				// The last argument prefers the address name over the area class name. With an
				// address picked, the request gets `type` "2" and that name; with only an area
				// class picked, it gets `type` "1" and the class name.
				SaleWsSearchBean bean = new SaleWsSearchBean(type, "张三", date1, date2, addrname!=null?addrname:areacl);
				Object getMsg1 = HttpUtil.getMsg("rp/sfc!getBusiDetailList.action", bean);
				List list = (List) getMsg1;
				dataModel.setList(list);
				// Without this event the `JTable` would keep painting the old row count and
				// values.
				dataModel.fireTableDataChanged();
			}
		});
	}

}
