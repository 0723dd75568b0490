/*
 * Shows sale summary rows in a sortable table above four detail tabs: order lines, invoice lines,
 * write-off documents and payment receipts. changeTableDataByCon loads the summary rows from a
 * server action for the given conditions. A click on a summary row builds one SaleBean from that
 * row, the injected date and text fields and the parent's filters, then calls four more server
 * actions and pushes each result into its tab's model. Renderers center text and tint cells by
 * editability, and order lines are tinted by date level when the parent's store filter is active.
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

import javax.swing.JLabel;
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

public class ScSaleListJsqyPanel extends JPanel{
	/**
	 * The owning panel supplies the column and field names for the order-line table, plus the
	 * store checkbox and case combo that both the click handler and the order-line renderer read.
	 */
	private ScSaleJsqyPanel parent;
	private JTable tablehead;
	//订单单据
	private JTable tableOrderB =new JTable();
	private JTable tablebody;
	private JTable tableCz = new JTable();
	private JTable tablehkdjb;
	public List listAll;
	private ScSaleTableModel tablemodel;
	private CommonTableModel tbmodelOrderB;
	private ScSaleBTableModel tablemodelb;
	private CommonTableModel tbmodelCz;
	private HkDjbTableModel tablemodelhk;
	private List<ScSaleB> listorderb;
	private List<HkDjb> listhk;
	/**
	 * These filter fields are not created here; the click handler reads them, so a caller must
	 * inject all three through the setters before any summary row is clicked.
	 */
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JTextField txtInvname;
	private JTable table;

	public ScSaleListJsqyPanel(ScSaleJsqyPanel parent) {
		this.parent = parent;
		
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		// Vertical split with the summary table on top, 200 pixels tall at start, and the tabs
		// below.
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);
		
		
		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		
		  tablehead = new JTable();
		  tablemodel = new ScSaleTableModel();
			tablehead.setModel(tablemodel);
		
			// Sorting lets view order differ from model order, which is why the click handler and
			// the renderer convert row indexes before reading the model.
			tablehead.setAutoCreateRowSorter(true);
		    tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
			tablehead.getTableHeader().setReorderingAllowed(false);
			 tablehead.setRowHeight(22);
			 tablehead.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		    tablehead.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    tablehead.getColumnModel();
		    Tools.setTableWidths(tablehead, null, 78,200,60,80,100,100,90,90,100,100,95,95,100,100,80);
			scrollPanehead.setViewportView(tablehead);
		
		// Each tab stays empty until a summary row is clicked; the order-line and write-off tables
		// get their models in initTable rather than here.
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
			   tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPanebody.setViewportView(tablebody);
			Tools.setTableWidths(tablebody, null, 80, 90, 110, 100,100,100,150, 80, 130,80,80);

			
	    tablehkdjb = new JTable();
	    tablehkdjb.setRowHeight(22);
		tablehkdjb.getTableHeader().setReorderingAllowed(false);
		   tablemodelhk = new HkDjbTableModel();
		   tablehkdjb.setModel(tablemodelhk);
		   tablehkdjb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		   Tools.setTableWidths(tablehkdjb, new int[]{0,1,2,3,4,5,6,7,8}, 100,200,100,100,100,200,150,150,150);
		   scrollPaneHK.setViewportView(tablehkdjb);
			
		 
			// Order matters: initTable installs the order-line model before addCellRender runs.
			// Renderers attach only to the columns that exist at that moment, and setModel
			// rebuilds a table's columns.
			initTable();
			addEvent();
			addRender();
			addRenderH();
			addRenderHK();
			addCellRender();
	}

	/**
	 * Clears the summary rows and gives the order-line and write-off tables fresh empty models.
	 * The write-off model maps its six labels to six bean field names by position, so both arrays
	 * must stay the same length and order.
	 */
	public void initTable()
	{
		SaleBean bean = new SaleBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		tablemodel.setSales(null);
	    tablemodel.fireTableDataChanged();
	    tbmodelOrderB = new CommonTableModel(null,parent.orderB_columnNames, parent.orderB_fieldNames);
		tableOrderB.setModel(tbmodelOrderB);
		tableOrderB.setRowHeight(22);
		tableOrderB.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		Tools.setTableWidths(tableOrderB, null,80, 90, 110, 100,100,100,150, 80, 130,80,80,90,90,100);
		String[] columnNames = new String[]{"业务经理","客户","单据号","单据日期","备注","金额"};
		String[] fieldNames = new String[]{"psnname","custname","djbh","djrq","vemo","czje"};
		tbmodelCz = new CommonTableModel(null,columnNames, fieldNames);
		tableCz.setModel(tbmodelCz);
		tableCz.setRowHeight(22);
	}
	
	private void addEvent(){
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				// Only the first selected row drives the tabs. Its view index is converted because
				// the summary table can be sorted.
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				ScSale sale = tablemodel.getSelectedSale(r);
				
				// The same request bean goes to all four detail actions. It combines the clicked
				// row's employee and customer with the injected date range and text and with the
				// parent's case index and store flag.
				SaleBean bean = new SaleBean();
				bean.setPk_corp("0001L1100000000NGZMQ");
				bean.setVreceiptcode(sale.getEmployeeid());
				bean.setCcustomerid(sale.getCustomerid());
				bean.setDbilldateb(getTxtcorderdateb().getText());
				bean.setDbilldatee(getTxtcorderdatee().getText());
				bean.setStatus(getTxtInvname().getText());
				bean.setCkCase(parent.cmbCkCase.getSelectedIndex());
				bean.setCpstore(parent.chbCpStore.isSelected());
				//订单明细
				List listOrderB = null;
				// Each detail list is fetched only when the row has a non-empty employee id.
				// Otherwise the order-line and write-off tables get null, while the invoice and
				// receipt tables get empty lists.
				if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals(""))
				{
					listOrderB =(List)HttpUtil.getMsg("edi/ediAction!getSaleOrderBList.action", bean);
				}
				tbmodelOrderB.setList(listOrderB);
				tbmodelOrderB.fireTableDataChanged();
				//发票单据
				if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals(""))
				{
					listorderb = (List)HttpUtil.getMsg("edi/ediAction!getScSaleB.action", bean);
				}else
				{
					listorderb = new ArrayList();
				}
				tablemodelb.setSaleorderbs(listorderb);
				tablemodelb.fireTableDataChanged();
				
				//回款单
				if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals(""))
				{
					listhk = (List)HttpUtil.getMsg("edi/ediAction!getHkDjb.action", bean);
				}else
				{
					listhk = new ArrayList();
				}
				tablemodelhk.setSaleorderbs(listhk);
				tablemodelhk.fireTableDataChanged();
				//冲账单据
				if(sale.getEmployeeid()!=null&&!sale.getEmployeeid().equals(""))
				{
					List list =(List)HttpUtil.getMsg("edi/ediAction!getCzDjb.action", bean);
					tbmodelCz.setList(list);
				}else
				{
					tbmodelCz.setList(null);
				}
				tbmodelCz.fireTableDataChanged();
			}
		});
		
		
		
	}
	
	/**
	 * Replaces the summary rows with the server result for the given conditions. The detail tabs
	 * keep their old contents until the next click.
	 */
	public void changeTableDataByCon(SaleBean bean){
		List<ScSale> list = (List<ScSale>)HttpUtil.getMsg("edi/ediAction!getScSaleList.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}
	
	/**
	 * Gives cells that the model reports as editable a yellow background and all others white, and
	 * centers all text. The view row is converted to a model row before the model is asked.
	 */
	private void addRender(){
		TableColumnModel  cm = tablebody.getColumnModel();
		for(int i=0;i<cm.getColumnCount();i++){
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				@Override
				public Component getTableCellRendererComponent(
						JTable t, Object value,
						boolean isSelected, boolean hasFocus, int row,
						int column) {
					if(tablemodelb.isCellEditable
							(tablebody.convertRowIndexToModel(row),column))
					{
						setBackground(new Color(255,255,0));
					}else{
						setBackground(new Color(255,255,255));
					}
					setHorizontalAlignment(JLabel.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus,
							row, column);
				}});
		}
	}
	
/**
 * Applies the same yellow-for-editable, centered scheme as addRender to the summary table,
 * converting rows because that table is sortable.
 */
private void addRenderH(){
		
		TableColumnModel  cm = tablehead.getColumnModel();
		for(int i=0;i<cm.getColumnCount();i++){
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				@Override
				public Component getTableCellRendererComponent(
						JTable t, Object value,
						boolean isSelected, boolean hasFocus, int row,
						int column) {
					if(tablemodel.isCellEditable
							(tablehead.convertRowIndexToModel(row),column))
					{
						setBackground(new Color(255,255,0));
					}else{
						setBackground(new Color(255,255,255));
					}
					setHorizontalAlignment(JLabel.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus,
							row, column);
					
				}});
		}
	}
/**
 * Applies the same yellow-for-editable, centered scheme to the payment receipt table.
 */
private void addRenderHK(){
	
	TableColumnModel  cm = tablehkdjb.getColumnModel();
	for(int i=0;i<cm.getColumnCount();i++){
		cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
			@Override
			public Component getTableCellRendererComponent(
					JTable t, Object value,
					boolean isSelected, boolean hasFocus, int row,
					int column) {
				if(tablemodelhk.isCellEditable
						(tablehkdjb.convertRowIndexToModel(row),column))
				{
					setBackground(new Color(255,255,0));
				}else{
					setBackground(new Color(255,255,255));
				}
				setHorizontalAlignment(JLabel.CENTER);
				return super.getTableCellRendererComponent(t, value, isSelected, hasFocus,
						row, column);
				
			}});
	}
}
	

/**
 * Colors order lines by date level only when the parent's store box is ticked and a case other
 * than the first is chosen. Level 1 is light green, level 2 is yellow, and level 0 or any other
 * value stays white. The view row indexes the list directly; this table has no sorter, so view and
 * model rows match.
 */
private void addCellRender(){
	
	TableColumnModel tcm = tableOrderB.getColumnModel();

	for(int i=0;i<tcm.getColumnCount();i++){
	tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
		@Override
		public Component getTableCellRendererComponent(
				JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// One renderer instance serves every row of a column, so white is reset first;
			// otherwise a previous row's color would carry over.
			setBackground(ColorSource.WHITE);
			if(parent.chbCpStore.isSelected()&&parent.cmbCkCase.getSelectedIndex()!=0)
			{
				ScSaleB bean = (ScSaleB)tbmodelOrderB.getList().get(row);
				switch (bean.getDateLv())
				{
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
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
					row, column);
		}});}
}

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
