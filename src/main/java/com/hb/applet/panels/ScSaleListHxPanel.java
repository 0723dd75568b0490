/*
 * Lists sales summary rows in a sortable top table and, when a row is clicked, fetches four detail
 * lists from server actions into tabs below: order lines, invoice lines, offset (冲账) documents and
 * collections (回款). Each click builds its query from the row's employee and customer ids, the
 * injected date-range and text fields, and two controls on the parent panel. The constructor
 * builds the tables and then calls initTable before attaching the renderers, because the
 * order-line table only gets columns once its model is set there. changeTableDataByCon replaces
 * the summary rows with the result of a server query.
 */
package com.hb.applet.panels;

import com.hb.applet.ColorSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.tablemodel.HkDjbTableModel;
import com.hb.applet.tablemodel.ScSaleBTableModel;
import com.hb.applet.tablemodel.ScSaleTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.HkDjb;
import com.hb.bean.SaleBean;
import com.hb.bean.ScSale;
import com.hb.bean.ScSaleB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class ScSaleListHxPanel extends JPanel {
	/**
	 * Supplies the order-line column titles and field names, plus the checkbox and combo that are
	 * read both on each click and while order-line rows are painted.
	 */
	private ScSaleHxPanel parent;
	private JTable tablehead;
	private JTable tableOrderB=new JTable();//引用订单
	private JTable tablebody;
	private JTable tableCz=new JTable();//冲账单列表
	private JTable tablehkdjb;
	public List listAll;

	private ScSaleTableModel tablemodel;
	private CommonTableModel tbmodelOrderB;
	private ScSaleBTableModel tablemodelb;
	private CommonTableModel tbmodelCz;
	private HkDjbTableModel tablemodelhk;
	private List<ScSaleB> listorderb;// 销售发票明细
	private List<HkDjb> listhk;// 销售回款
	/**
	 * The date fields and the text field are not created here. They must be injected through the
	 * setters before the first click, because the click handler reads their text.
	 */
	private UserDateTextField txtcorderdateb; 
	private UserDateTextField txtcorderdatee;

	private JTextField txtInvname;
	private JTable table;

	public ScSaleListHxPanel(ScSaleHxPanel parent) {
		this.parent=parent;
		setLayout(new BorderLayout(0, 0));
		

		// Vertical split: the summary table gets the top 200 pixels and the detail tabs fill the
		// rest.
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);

		JScrollPane scrollPanehead = new JScrollPane();// 定义带垂直滚动条的表格组件
		splitPane.setLeftComponent(scrollPanehead);

		tablehead = new JTable();// 主表
		tablemodel = new ScSaleTableModel();// 定义表格模型
		tablehead.setModel(tablemodel);
		tablehead.setAutoCreateRowSorter(true); // 设置表头排序
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false); // 设置列不可移动
		tablehead.setRowHeight(22);
		tablehead.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// With auto-resize off, the fixed widths set below are kept and a horizontal scroll bar
		// appears once their sum exceeds the viewport.
		tablehead.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel cm = tablehead.getColumnModel();// 设置带宽：宽度之和要大于整个表格宽度
		Tools.setTableWidths(tablehead,null, 78, 200, 60, 80, 100, 100, 90, 90,
				100, 100, 95, 95, 100, 100, 80); // 设置列宽
		scrollPanehead.setViewportView(tablehead);
		JTabbedPane tbPaneH=new JTabbedPane(JTabbedPane.TOP);
		JScrollPane scrollPaneOrderB=new JScrollPane();
		tbPaneH.addTab("销售订单明细", null, scrollPaneOrderB, null);
		JScrollPane scrollPanebody = new JScrollPane();// 定义带垂直滚动条的表格
		tbPaneH.addTab("销售发票明细",null, scrollPanebody, null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setViewportView(tableCz);
		tbPaneH.addTab("冲账明细", null, scrollPane, null);
				
		JScrollPane scrollPaneHK = new JScrollPane();// 定义带垂直滚动条的表格
		tbPaneH.addTab("销售回款", null, scrollPaneHK, null);
		splitPane.setRightComponent(tbPaneH);
		
		scrollPaneOrderB.setViewportView(tableOrderB);
		
		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.getTableHeader().setReorderingAllowed(false); // 设置列不可移动
		tablemodelb = new ScSaleBTableModel(); // 定义表格模型
		tablebody.setModel(tablemodelb);
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPanebody.setViewportView(tablebody);
		Tools.setTableWidths(tablebody, null, 80, 90, 110, 100, 100, 100, 150, 80,130, 80, 80);// 设置各列的宽;
		
		tablehkdjb = new JTable();
		tablehkdjb.setRowHeight(22);
		tablehkdjb.getTableHeader().setReorderingAllowed(false); // 设置列不可移动
		tablemodelhk = new HkDjbTableModel(); // 定义表格模型
		tablehkdjb.setModel(tablemodelhk);
		tablehkdjb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		Tools.setTableWidths(tablehkdjb, new int[]{0,1,2,3,4,5,6,7,8}, 100, 200, 100, 100, 100, 200, 150, 150,150);// 设置各列的宽;
		scrollPaneHK.setViewportView(tablehkdjb);
		
		// Renderers are attached only to the columns that exist at this point. The later updates
		// only fire data-changed events, so the columns and their renderers are kept.
		initTable();
		addEvent();
		addRender();
		addRenderH();
		addRenderHK();
		addCellRender();
	}

	
	/**
	 * 初始化表格模型数据
	 */
	public void initTable() {
		// The summary table starts empty, and rows arrive only through changeTableDataByCon.
		SaleBean bean=new SaleBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		List<ScSale> list =null;
		tablemodel.setSales(list);// 表格模型设置数据
		tablemodel.fireTableDataChanged();
		
		//引用订单模型
		tbmodelOrderB = new CommonTableModel(null,
				parent.orderB_columnNames, parent.orderB_fieldNames);
		tableOrderB.setModel(tbmodelOrderB);
		tableOrderB.setRowHeight(22);
		tableOrderB.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		Tools.setTableWidths(tableOrderB, null, 80, 90, 110, 100, 100, 100, 150, 80,
				130, 80, 80,90,90,100);// 设置各列的宽;
		
		//冲账单
		String[] columnNames=new String[]{"业务经理","客户","单据号","单据日期",
				"备注","金额"};
		String[] fieldnames=new String[]{"psnname","custname","djbh","djrq",
				"vemo","czje"};
		tbmodelCz = new CommonTableModel(null,
				columnNames, fieldnames);
		tableCz.setModel(tbmodelCz);
		tableCz.setRowHeight(22);
	}

	

	

	// 定义表格鼠标事件
	private void addEvent() {
		// A click on a summary row reloads all four detail tabs for that row's employee and
		// customer.
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				// The summary table has a row sorter, so the view row is mapped to a model row.
				// After sorting, view row 0 may be model row 7.
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				ScSale sale = tablemodel.getSelectedSale(r);
				SaleBean bean=new SaleBean();
				// Besides the fixed corp key, the employee id goes in as vreceiptcode. The date
				// range, the text field (as status) and the parent's combo index and checkbox
				// state are added as well.
				bean.setPk_corp("0001L110000000001O70");
				bean.setVreceiptcode(sale.getEmployeeid());//业务经理
				bean.setCcustomerid(sale.getCustomerid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setStatus(getTxtInvname().getText());
				bean.setCkCase(parent.cmbCkCase.getSelectedIndex());
				bean.setCpstore(parent.chbCpStore.isSelected());
				List listOrderB=null;
				// All four lookups run only when the employee id is non-empty. Otherwise the
				// order-line and offset tables get null lists, and the invoice and collection
				// tables get empty lists.
				if(sale.getEmployeeid()!=null && !sale.getEmployeeid().equals(""))
					listOrderB = (List) HttpUtil.getMsg("edi/ediAction!getSaleOrderBList.action", bean);
				// The data-changed event makes the table re-read the new list and repaint.
				tbmodelOrderB.setList(listOrderB);
				tbmodelOrderB.fireTableDataChanged();
				//销售发票明细table
				if(sale.getEmployeeid()!=null && !sale.getEmployeeid().equals(""))
					listorderb = (List) HttpUtil.getMsg("edi/ediAction!getScSaleB.action", bean);
				else
					listorderb = new ArrayList<ScSaleB>();
				// The invoice-line list is also kept in the field listorderb, so it outlives this
				// click.
				tablemodelb.setSaleorderbs(listorderb);// 表格模型，按选中的表头生成表体信息
				tablemodelb.fireTableDataChanged();
				
				//销售回款
				if(sale.getEmployeeid()!=null && !sale.getEmployeeid().equals(""))
					listhk = (List) HttpUtil.getMsg("edi/ediAction!getHkDjb.action", bean);
				else
					listhk = new ArrayList<HkDjb>();
				// The collection list is kept in listhk in the same way.
				tablemodelhk.setSaleorderbs(listhk);
				tablemodelhk.fireTableDataChanged();
			
				//冲账单列表
				if(sale.getEmployeeid()!=null && !sale.getEmployeeid().equals("")){
					// The offset list is not kept in a field. It lives only in the table model.
					List list = (List) HttpUtil.getMsg("edi/ediAction!getCzDjb.action", bean);
					tbmodelCz.setList(list);
				}
				else{
					tbmodelCz.setList(null);
				}
				tbmodelCz.fireTableDataChanged();
			}
		});
		
	}
	

	/**
	 * @param bean
	 *            更新表头表格模型
	 */
	public void changeTableDataByCon(SaleBean bean) {
		// The filter bean is sent to the server, and the returned list replaces all summary rows,
		// which clears any earlier selection.
		List<ScSale> list = (List) HttpUtil.getMsg("edi/ediAction!getScSaleList.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}

	// 为表格定义操作
	private void addRender() {
		TableColumnModel cm = tablebody.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable t,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					// The row is converted to a model index before asking the model, so the check
					// stays right if a sorter is added.
					if (tablemodelb.isCellEditable(tablebody.convertRowIndexToModel(row), column)) {
						setBackground(new Color(255, 255, 0));
					} else {
						setBackground(new Color(255, 255, 255));
					}
					setHorizontalAlignment(CENTER);
					return super.getTableCellRendererComponent(t, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}
	
	/**
	 * Same colouring for the summary table. Here the conversion matters, because that table is
	 * sortable.
	 */
	private void addRenderH() {
		TableColumnModel cm = tablehead.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable t,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					if (tablemodel.isCellEditable(tablehead.convertRowIndexToModel(row), column)) {
						setBackground(new Color(255, 255, 0));
					} else {
						setBackground(new Color(255, 255, 255));
					}
					setHorizontalAlignment(CENTER);
					return super.getTableCellRendererComponent(t, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}
	
	/**
	 * Same colouring for the collection table.
	 */
	private void addRenderHK() {
		TableColumnModel cm = tablehkdjb.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable t,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					if (tablemodelhk.isCellEditable(tablehkdjb.convertRowIndexToModel(row), column)) {
						setBackground(new Color(255, 255, 0));
					} else {
						setBackground(new Color(255, 255, 255));
					}
					setHorizontalAlignment(CENTER);
					return super.getTableCellRendererComponent(t, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}
	
	
	/**
	 * 设置表格内部的颜色（标示不同的gg）
	 */
	private void addCellRender() {
		// Order-line rows are tinted by date level only while the parent's checkbox is ticked and
		// its combo is not at index 0. Otherwise every row is white.
		TableColumnModel tcm = tableOrderB.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {// 设置各列的颜色
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					// The single renderer component is reused for every cell, so it is reset to
					// white first. Without the reset, a previous row's colour would carry over.
					setBackground(ColorSource.WHITE);
					if (parent.chbCpStore.isSelected()
							&& parent.cmbCkCase.getSelectedIndex() != 0) {
						// The view row is used directly as a list index. No row sorter is set on
						// this table here, so view and model rows match.
						ScSaleB bean = (ScSaleB) tbmodelOrderB.getList().get(row);
						// A date level of 1 gives light green and 2 gives yellow. Level 0, or any
						// other value, leaves the white set above.
						switch (bean.getDateLv()) {
						case 0:
							setBackground(ColorSource.WHITE);
							break;
						case 1:
							setBackground(ColorSource.LIGHTGREEN);
							break;
						case 2:
							setBackground(ColorSource.YELLOW);
							break;
						default:
							break;
						}
					}
	
					return super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
				}// 这部分决定某列某行是用什么颜色来标示的
			});
		}
	}

	/**
	 * These accessors let the owning panel inject the filter fields that the click handler reads.
	 */
	public UserDateTextField getTxtcorderdateb() {
		return txtcorderdateb;
	}

	public void setTxtcorderdateb(UserDateTextField txtcorderdateb) {
		this.txtcorderdateb = txtcorderdateb;
	}

	public UserDateTextField getTxtcorderdatee() {
		return txtcorderdatee;
	}

	public void setTxtcorderdatee(UserDateTextField txtcorderdatee) {
		this.txtcorderdatee = txtcorderdatee;
	}

	public JTextField getTxtInvname() {
		return txtInvname;
	}

	public void setTxtInvname(JTextField txtInvname) {
		this.txtInvname = txtInvname;
	}
	
	/**
	 * The table getters let other code read selections or refresh the tables.
	 */
	public JTable getTablehead() {
		return tablehead;
	}
	
	public JTable getTablebody() {
		return tablebody;
	}
	
	public JTable getTablehkdjb() {
		return tablehkdjb;
	}
	
	public JTable getTableCz() {
		return tableCz;
	}
	
	public JTable getTableOrderB() {
		return tableOrderB;
	}

}
