/*
 * Shows a sales summary list in the upper half of a vertical split and, below it, four tabs of
 * detail for the summary row the user clicks: order lines, invoice lines, offset entries and
 * collections. changeTableDataByCon fills the summary table from the server. A click builds one
 * SaleBean from that row plus the date, text and filter widgets, then sends up to four HttpUtil
 * requests, each refilling one tab's model. The parent panel supplies the order-line column
 * definitions and the check box and combo that drive the queries and the order-line colouring. The
 * date and text fields come in through setters and must be set before any click, because the
 * handler calls getText on them.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class ScSaleListPanel extends JPanel{
	/**
	 * Read on every click and every order-line render for cmbCkCase and chbCpStore, and once in
	 * initTable for the order-line column and field names.
	 */
	private ScSalePanel parent;

	private JTable tablehead;	
	/**
	 * Created here rather than in initTable, so the constructor can place it in its scroll pane
	 * while initTable only swaps its model.
	 */
	private JTable tableOrderB = new JTable();
	private JTable tablebody;
	private JTable tableCz = new JTable();
	private JTable tablehkdjb;
	public List listAll;
	private ScSaleTableModel tablemodel;
	private CommonTableModel tbmodelOrderB;
	private ScSaleBTableModel tablemodelb;
	private CommonTableModel tbmodelCz;//冲账明细表
	private HkDjbTableModel tablemodelhk;
	/**
	 * Holds the invoice lines from the most recent click, or an empty list when the clicked row
	 * has no employee id.
	 */
	private List<ScSaleB> listorderb;
	private List<HkDjb> listhk;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JTextField txtInvname;
	private JTable table;
	/**
	 * Builds the layout and models first, then initTable, the click listener and the renderers, in
	 * an order the renderers depend on.
	 */
	public ScSaleListPanel(ScSalePanel parent) {
		this.parent = parent;
		setLayout(new BorderLayout(0, 0));
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane,BorderLayout.CENTER);
		
		//表头信息
		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		tablehead = new JTable();
		tablemodel = new ScSaleTableModel();
		tablehead.setModel(tablemodel);
		
		// With sorting on, view rows and model rows can differ, so the click handler and
		// addRenderH convert the view row before using it.
		tablehead.setAutoCreateRowSorter(true);
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false);
		tablehead.setRowHeight(22);
		tablehead.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// Resizing is off so the widths given to Tools.setTableWidths are kept and the table
		// scrolls sideways instead of squeezing columns.
		tablehead.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);   
		tablehead.getColumnModel(); 
		
		Tools.setTableWidths(tablehead, null, new int[] {
				// width
				78, 200, 60, 80, 100, 100, 90, 90, 100, 100,
				95, 95, 100, 100, 80, 
		});
		scrollPanehead.setViewportView(tablehead);
		
		//表体信息
		JTabbedPane tbPaneH = new JTabbedPane(JTabbedPane.TOP);
		
		JScrollPane scrollPaneOrderB = new JScrollPane();
		tbPaneH.addTab("销售订单明细", null, scrollPaneOrderB, null);
		
		JScrollPane scrollPanebody = new JScrollPane();
		tbPaneH.addTab("销售发票明细", null, scrollPanebody, null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setViewportView(tableCz);
		tbPaneH.addTab("冲账明细", null, scrollPane, null);
		
		JScrollPane scrollPaneHK = new JScrollPane();
		tbPaneH.addTab("销售回款", null, scrollPaneHK, null);
		
		splitPane.setRightComponent(tbPaneH);
		
		scrollPaneOrderB.setViewportView(tableOrderB);
		
		
		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.getTableHeader().setReorderingAllowed(false);
		tablemodelb = new ScSaleBTableModel();
		tablebody.setModel(tablemodelb);
		
		tablebody.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
		scrollPanebody.setViewportView(tablebody);
		Tools.setTableWidths(tablebody, null, new int[] {
				// width
				 80,90, 110, 100,100, 100, 150, 80, 130, 80,
				 80
		});
		//销售回款
		tablehkdjb = new JTable();
		tablehkdjb.setRowHeight(22);
		tablehkdjb.getTableHeader().setReorderingAllowed(false);
		tablemodelhk = new HkDjbTableModel();
	
		tablehkdjb.setModel(tablemodelhk);
		
		
		tablehkdjb.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
		
		Tools.setTableWidths(tablehkdjb, 
				new int[] { 0, 1, 2, 3,4, 5, 6, 7, 8,},
				
				new int[] {
				// width
				100, 200, 100, 100,100, 200, 150, 150,
						150 });
		scrollPaneHK.setViewportView(tablehkdjb);
		
		
		//按指定格式变量数据
		this.initTable();
		
		//添加点击事件
		addEvent();
		
		//修改单元格渲染显示
		addRender();
		addRenderH();
		addRenderHK();
		
		addCellRender();
	}
	/**
	 * Clears the summary rows and installs fresh, empty order-line and offset models. Calling it
	 * again later recreates tableOrderB's columns from the new model and drops the renderers that
	 * addCellRender set.
	 */
	public void initTable(){
		SaleBean bean = new SaleBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		tablemodel.setSales(null);
		tablemodel.fireTableDataChanged();
		
		//销售订单
		tbmodelOrderB = new CommonTableModel(null,
				parent.orderB_columnNames, parent.orderB_fieldNames);
		tableOrderB.setModel(tbmodelOrderB);
		tableOrderB.setRowHeight(22);
		tableOrderB.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
		
		Tools.setTableWidths(tableOrderB, null, new int[] {
				// width
				80,90, 110, 100,100, 100, 150, 80, 130, 80,
				 80,90, 90,100
		});
		
		// Paired by position with fieldNames: each header shows the bean property at the same
		// index, for example "金额" reads czje.
		String[] columnNames={"业务经理","客户","单据号","单据日期","备注","金额"};
		String[] fieldNames={"psnname","custname","djbh","djrq","vemo","czje"};
		tbmodelCz = new CommonTableModel(null,
				columnNames, fieldNames);
		tableCz.setModel(tbmodelCz);
		tableCz.setRowHeight(22);
	}
	private void addEvent(){
		tablehead.addMouseListener(new MouseAdapter() {
			 public void mouseClicked(MouseEvent e) {
				 super.mouseClicked(e);
					// The row sorter can reorder the view, so the selected view row is turned into
					// a model row before the sale is looked up.
					int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
					ScSale sale = tablemodel.getSelectedSale(r);
					
					SaleBean bean = new SaleBean();
					// The row's employee id is sent in the receipt-code field and the customer id
					// in the customer field; the rest of the bean comes from the panel's filters.
					bean.setVreceiptcode(sale.getEmployeeid());
					bean.setCcustomerid(sale.getCustomerid());
					bean.setDbilldateb(getTxtcorderdateb().getText());
					bean.setDbilldatee(getTxtcorderdatee().getText());
					bean.setStatus(getTxtInvname().getText());
					bean.setCkCase(parent.cmbCkCase.getSelectedIndex());
					bean.setCpstore(parent.chbCpStore.isSelected());
					//销售订单查询
					List listOrderB = null;
					// Each of the four queries runs only for a non-empty employee id. Otherwise
					// the tab is cleared: order lines and offsets get a null list, invoices and
					// collections an empty one.
					if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals("")){
						listOrderB = (List)HttpUtil.getMsg("edi/ediAction!getSaleOrderBList.action", bean);
					}
					
					tbmodelOrderB.setList(listOrderB);
					tbmodelOrderB.fireTableDataChanged();
					
					//销售发票明细
					if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals("")){
						listorderb = (List<ScSaleB>)HttpUtil.getMsg("edi/ediAction!getScSaleB.action", bean);
					}else
						listorderb = new ArrayList<ScSaleB>();
					
					tablemodelb.setSaleorderbs(listorderb);
					tablemodelb.fireTableDataChanged();					
					
					//回款查询
					if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals("")){
						listhk = (List<HkDjb>)HttpUtil.getMsg("edi/ediAction!getHkDjb.action", bean);
					}else
						listhk = new ArrayList<HkDjb>();
					
					tablemodelhk.setSaleorderbs(listhk);
					tablemodelhk.fireTableDataChanged();
					
					//冲账明细查询
					List list;
					if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals("")){
						list = (List)HttpUtil.getMsg("edi/ediAction!getCzDjb.action", bean);
						tbmodelCz.setList(list);
					}else
						tbmodelCz.setList(null);
					
					// Refreshes the offset tab on both branches, so a row without an employee id
					// leaves that tab empty instead of showing the previous row's entries.
					tbmodelCz.fireTableDataChanged();
			 }
		});
	}
	
	/**
	 * Replaces only the summary rows. The four detail tabs keep whatever the last click loaded
	 * until the next click.
	 */
	public void changeTableDataByCon(SaleBean bean) {
		List<ScSale> list = (List<ScSale>)HttpUtil.getMsg("edi/ediAction!getScSaleList.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
		
	}
	/**
	 * Centres every invoice-line cell and shades editable cells yellow and the rest white. The
	 * shade is set before super is called, so it shows only on unselected cells; selected cells
	 * get the table's selection colour.
	 */
	private void addRender() {
		TableColumnModel cm = tablebody.getColumnModel();
		// 修改单元格渲染显示
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// The column index is passed unconverted. That works because column reordering
					// is disabled, so view and model columns always match.
					if (tablemodelb.isCellEditable(tablebody.convertRowIndexToModel(row), column)) {
                        setBackground(new Color(255, 255, 0));
                    } else {
                        setBackground(new Color(255, 255, 255));
                    }
					setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}
	/**
	 * Same shading as addRender, for the summary table, where converting the row matters because
	 * that table is sortable.
	 */
	private void addRenderH() {
		TableColumnModel cm = tablehead.getColumnModel();
		// 修改单元格渲染显示
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					if (tablemodel.isCellEditable(tablehead.convertRowIndexToModel(row), column)) {
                        setBackground(new Color(255, 255, 0));
                    } else {
                        setBackground(new Color(255, 255, 255));
                    }
					setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}
	/**
	 * Same shading for the collections table, whose editability comes from tablemodelhk.
	 */
	private void addRenderHK() {
		TableColumnModel cm = tablehkdjb.getColumnModel();
		// 修改单元格渲染显示
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					if (tablemodelhk.isCellEditable(tablehkdjb.convertRowIndexToModel(row), column)) {
                        setBackground(new Color(255, 255, 0));
                    } else {
                        setBackground(new Color(255, 255, 255));
                    }
					setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}
	/**
	 * Colours the order lines (tableOrderB) by the age of the order line each row shows.
	 */
	private void addCellRender(){
		// Renderers attach to the columns present now, so this needs the model from initTable
		// already installed.
		TableColumnModel tcm = tableOrderB.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					// The renderer is reused for every cell, so it resets to white first.
					// Otherwise a coloured row would leak its colour into later cells and into
					// cases where colouring is off.
					setBackground(ColorSource.WHITE);
					// Colouring applies only when chbCpStore is ticked and a non-first cmbCkCase
					// entry is chosen. Level 1 then gives light green, level 2 yellow, and level 0
					// or any other value stays white.
					if(parent.chbCpStore.isSelected() && parent.cmbCkCase.getSelectedIndex()!=0){
						// The view row is used directly as the list index, which holds because
						// tableOrderB has no row sorter.
						ScSaleB bean = (ScSaleB)tbmodelOrderB.getList().get(row);
						switch(bean.getDateLv()){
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
					}
					return super.getTableCellRendererComponent(table, value, isSelected,
							hasFocus, row, column);
				}
			});
		}
	}
	/**
	 * The click handler reads these injected fields each time it builds its query bean.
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
	 * Exposes the five tables so other code can reach their selection and contents.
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
