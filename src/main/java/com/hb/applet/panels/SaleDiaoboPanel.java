/*
 * Builds a Swing query panel with a filter bar (sales man, inbound store, out-case option, date
 * range, type) above a table that is filled from the server. The constructor lays out the
 * components and then calls initData, addCellRender and addListeners in that order, because the
 * renderers need the columns that initData creates. Pressing search packs the filters into a
 * SaleWsSearchBean, checks the dates, sends the bean through HttpUtil.getMsg and loads the
 * returned SaleDiaoboBean list into dataModel. Choosing another sales man reloads the store combo,
 * whose first entry is always an "all" item with empty keys.
 */
package com.hb.applet.panels;

import com.hb.applet.ColorSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleDiaoboBean;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoStordocrt;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * 销售经理调拨信息查询
 * 
 */
public class SaleDiaoboPanel extends JPanel {
	private final JCheckBox chbCpStore = new JCheckBox("成品库调出");
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbInStore= new JComboBox();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JTextField txtType;
	private final JComboBox cmbOutCase = new JComboBox(new String[]{"所有", 
			"发货未完成", "发货完成|出库未完成", "出库未完成", "出库完成"});
	private JCheckBox chbDateSort = new JCheckBox("日期排序");
	private JButton btnSearch = new JButton("查询");		//条件查询按钮
	private JButton btnExport = new JButton("导出");		//导出按钮
	private JTable table;
	private CommonTableModel dataModel;		//存储数据的模型
	private JTextField textField;
	private List<BdStordoc> stordocs;
	
	/**
	 * 初始化界面
	 */
	public SaleDiaoboPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
		chbCpStore.setOpaque(false);
		chbCpStore.setSelected(true);
		chbDateSort.setOpaque(false);
		chbDateSort.setSelected(true);
		// Index 3 selects "出库未完成"; the search listener sends this selected index, 0 to 4 in option
		// order, as the out-case code.
		cmbOutCase.setSelectedIndex(3);
		
		menuBar.add(chbCpStore);
		
		menuBar.add(new JLabel("业务经理"));
		menuBar.add(cmbSaleMan);
		
		menuBar.add(new JLabel("调入仓库"));
		menuBar.add(cmbInStore);
		
		menuBar.add(new JLabel("出库情况"));
		menuBar.add(cmbOutCase);
		
		menuBar.add(chbDateSort);
		menuBar.add(new JLabel("日期"));
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(8);
		menuBar.add(new JLabel("-"));
		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(8);
		menuBar.add(new JLabel("型号"));
		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(10);
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout());
		
		JPanel bar = new JPanel();
		panel.add(bar, BorderLayout.NORTH);
		bar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		bar.add(btnSearch);
		bar.add(btnExport);
		
		JScrollPane scrollPane = new JScrollPane();
		panel.add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		cmbSaleMan.setPreferredSize(new Dimension(100, 20));
		cmbInStore.setPreferredSize(new Dimension(220, 20));
		cmbOutCase.setPreferredSize(new Dimension(150, 20));
		btnSearch.setPreferredSize(new Dimension(60, 20));
		btnExport.setPreferredSize(new Dimension(60, 20));
		
		// initData must run first: until setModel is called, the column model is empty, so
		// addCellRender would install no renderers.
		initData();
		addCellRender();
		addListeners();
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		// The first manager in this list becomes the combo's selected item, which the store lookup
		// just below uses.
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMans.action",user);
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		
		// The same request is repeated in the sales-man item listener, so both places build the
		// store combo the same way.
		List<SoStordocrt> store = (List<SoStordocrt>)HttpUtil.getMsg("so/stordocrt!getStore.action",cmbSaleMan.getSelectedItem());
		if(store == null){
			store = new ArrayList<SoStordocrt>();
		}
		// Because of this placeholder, a manager with no stores still gets a combo with exactly
		// one item, which is the case the search button rejects.
		store.add(0,new SoStordocrt("", "", "所有"));
		cmbInStore.setModel(new DefaultComboBoxModel(store.toArray()));

		// Column titles pair by position with fieldNames below: 22 entries each, so title n shows
		// property n of each row bean.
		String[] columnNames = { "业务经理","单据日期","单据号","备注","调出仓库","调入仓库","产品编码","产品名称",
				"数量","发货数量", "出库数量", "现存量", "重量", "装车时间",
				"发货单据号", "发货单据日期", "运输单据号", "运输单据日期", "运输数量", "发运路线名称", "销售出库单据号", "出库日期" };
		
		String[] fieldNames = { "psnname", "dbilldate","vcode","vnote","outstorname","instorname","invcode",
				"invname","nnum","nordersendnum", "noutnum", "nonhandnum", "unitweights", "nzztime",
				"receiveBillcode", "receiveBilldate", "delivBillcode", "delivBilldate", 
				"delivNum", "vroutename", "ckVbillcode", "ckDbilldate"};

		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		
		Tools.setTableWidths(table, null, 70, 80, 100, 100, 100, 80, 80, 120, 80, 80, 80, 80, 80, 80, 120);
	}
	
	/**
	 * 添加表格渲染器
	 */
	private void addCellRender() {
		TableColumnModel tcm = table.getColumnModel();
		for(int i=0;i<tcm.getColumnCount();i++) {
			TableColumn tc = tcm.getColumn(i);
			tc.setCellRenderer(new DefaultTableCellRenderer(){
				public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column) {
					// The view row is used directly as a list index, which works because no sorter
					// or filter is installed on the table.
					SaleDiaoboBean bean = (SaleDiaoboBean) dataModel.getList().get(row);
					// DefaultTableCellRenderer stores a background set before the super call as
					// its unselected background. Unselected rows therefore show the level colour,
					// while selected rows still take the table's selection colour.
					switch(bean.getDateLv()) {
					case 0:
						setBackground(ColorSource.WHITE);
						break;
					case 1:
						setBackground(ColorSource.LIGHTGREEN);
						break;
					case 2:
						setBackground(ColorSource.YELLOW);
						break;
					}
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}

	/**
	 * 添加各种监听器
	 */
	private void addListeners() {

		//查询监听器
		btnSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A count of 1 means the combo holds only the "all" placeholder, so the selected
				// manager has no stores and no request is sent.
				if(cmbInStore.getItemCount() == 1){
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}
				YySysUser user = (YySysUser)cmbSaleMan.getSelectedItem();
				SoStordocrt stordocrt = (SoStordocrt)cmbInStore.getSelectedItem();
				// The out-case index and the two check boxes go to the server as they are. The
				// store key falls back to null only when no item is selected.
				SaleWsSearchBean searchBean = new SaleWsSearchBean(user.getUsersourceid(),null,txtDate1.getText().trim(),
						txtDate2.getText().trim(),txtType.getText().trim(),stordocrt==null?null:stordocrt.getPk_stordoc(),
								cmbOutCase.getSelectedIndex(),chbCpStore.isSelected(),
										chbDateSort.isSelected());
				
				//条件判断
				if (!Format.isValidDate(searchBean.getDate1())
						|| !Format.isValidDate(searchBean.getDate2())) {
					// Each date must pass Format.isValidDate before any request is sent, otherwise
					// the table is left as it was.
					JOptionPane.showMessageDialog(null, "请选择正确的日期范围！");
					return;
					}
				Object resList = HttpUtil.getMsg("sale/saleWsStoreAction!getDiaoboList.action", searchBean);
				List<SaleDiaoboBean> list = (List<SaleDiaoboBean>) resList;
				// The new list replaces the old one, and a full data-changed event makes the table
				// recount its rows and repaint them with the matching beans.
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}

		});

		//导出监听器
		btnExport.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Export works from the JTable itself, so it covers whatever the last search
				// loaded.
				Tools.exportTable(table);
			}
		});
		
		//业务人员选择监听器
		cmbSaleMan.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Swing fires itemStateChanged for both the deselected and the newly selected
				// item. Each change of manager therefore fetches the store list twice, and the
				// second fetch sets the final model.
				List<SoStordocrt> store = (List<SoStordocrt>)HttpUtil.getMsg("so/stordocrt!getStore.action",cmbSaleMan.getSelectedItem());
				if(store == null){
					store = new ArrayList<SoStordocrt>();
				}
				store.add(0,new SoStordocrt("", "", "所有"));
				cmbInStore.setModel(new DefaultComboBoxModel(store.toArray()));
			}
			
		});
	}
}
