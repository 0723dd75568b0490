/*
 * Shows per-product KVAH, unit count and sales with share and cumulative-share columns, filtered
 * by dates, brand name, product code and province or city, and can export the table. The
 * constructor lays out the query bar and the table, `initData` installs the model and a
 * row-highlighting renderer, and `addListeners` wires search and export. A search reads the
 * filters, checks that both dates are present, and picks the province or city level from the
 * address choice. It sends the filters with the logged-in user's name and replaces the model's
 * rows with the server's list.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
 * 商业-技经界面
 */
@SuppressWarnings("serial")
public class JYPanel extends JPanel {
	private AddressdocSearchText addrdoc;
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JTextField txtppname;
	private JTextField txtinvcode;
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private Double rowqb=0d;
	private Double rowsum=0d;

	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	/**
	 * Create the panel.
	 */
	public JYPanel() {
		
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
		
		// The brand name and product code fields are optional filters, passed on trimmed even when
		// empty.
		JLabel lblNewLabel2 = new JLabel("  品牌名称");
		menuBar.add(lblNewLabel2);
		
		txtppname = new JTextField();
		menuBar.add(txtppname);
		txtppname.setColumns(10);
		
		JLabel lblNewLabel3 = new JLabel("  产品编码");
		menuBar.add(lblNewLabel3);
		
		txtinvcode = new JTextField();
		menuBar.add(txtinvcode);
		txtinvcode.setColumns(10);
		
		menuBar.add(new JLabel("所属省份"));
		
		addrdoc = new AddressdocSearchText();
		addrdoc.setColumns(10);
		menuBar.add(addrdoc);
		
		menuBar.add(btnSearch);
		// The export button sits beside search and works on whatever rows the table currently
		// holds.
		menuBar.add(btnExport);
		
		

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		
		// Auto-resize is off so the fixed widths from `initData` hold and the 13 columns scroll
		// horizontally.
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
		// There are 13 column titles and 13 bean field names, matched by position. For example,
		// "产品编码" is filled from `code`.
		String[] columnNames = {"电池型号","产品编码","省份","城市","KVAH","KVAH全省/市占比","KVAH全省/市占比累加","数量（只）","数量全省/市占比","数量全省/市占比累加","销售额（万元）","销售额全省/市占比","销售额全省/市占比累加"};
		String[] fieldNames = {"px","code","sf","khcs","kvah","kvahqbs","kvahqbsums","nnum","nnumqbs","nnumqbsums","xs","xsqbs","xsqbsums"};
		dataModel = new CommonTableModel(null,columnNames,fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		// The 13 widths follow the column order: 80 for "电池型号", 100 for "产品编码", and 130 for the
		// last cumulative sales share.
		Tools.setTableWidths(table, null, 80,100,70,70,70,100,120,70,100,120,85,120,130);
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					
					// Rows are fetched from the model list by index, so every element must be a
					// `JYBean`.
					JYBean bean = (JYBean) dataModel.getList().get(row);
					
					// Rows with a cumulative KVAH share at or below 0.8 turn yellow, for example
					// 0.8 or 0.6. A value such as 0.85 stays white.
					if(bean.getKvahqbsum()<=0.8){
						this.setBackground(Color.yellow);
					}else{
						this.setBackground(Color.WHITE);
						setForeground(Color.BLACK);
					}
					this.setHorizontalAlignment(SwingConstants.LEFT);
					// The super call treats the background set above as the unselected colour and
					// applies selection colours when a row is selected.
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
				String ppname = txtppname.getText().trim();
				String invcode = txtinvcode.getText().trim();
				
				// Province level is the default. It switches to city level ("2") only when a
				// non-empty address name is chosen, and a missing start or end date stops the
				// search with a message.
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

				// `HttpUtil.LOGINUSER` must already be set, because its username is read here. The
				// region argument falls back from the address name to the area class name, which
				// may be null.
				SaleWsSearchBean bean = new SaleWsSearchBean(type, user.getUsername(), date1, date2, addrname!=null?addrname:areacl,ppname,invcode);
				Object getMsg1 = HttpUtil.getMsg("rp/sfc!getBusiList.action", bean);
				// The response is cast to a `List` whose rows the renderer later reads as
				// `JYBean`.
				List list = (List) getMsg1;

				dataModel.setList(list);
				// Firing the change event makes the table re-read the row count and repaint with
				// the new list.
				dataModel.fireTableDataChanged();
			}
		});
		btnExport.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				// The `isEnabled` check is needed because mouse events still reach a disabled
				// button.
				if(!btnExport.isEnabled())return;
				Tools.exportTable(table);
			}
		});
	}

}
