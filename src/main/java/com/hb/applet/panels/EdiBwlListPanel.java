/*
 * A Swing panel that lists EDI shipment headers in an upper table and the detail lines of the
 * clicked header in a lower table, split vertically. Headers come from the server through
 * HttpUtil.getMsg when the panel is built or a search is run. Clicking a header loads its lines.
 * modifyTableData snapshots the selected lines and marks them editable, then saveTableData
 * validates and posts them, or cancleTableData puts the snapshots back. These three share
 * editeRowIndexs and oldEditeRows, so modify must run first. exportTableData fetches a separate
 * row set for the selected header, checks required fields and writes a CSV file.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.EdiBwlTableModel;
import com.hb.applet.dialog.EdiJjqExcelDialog;
import com.hb.applet.tablemodel.EdiBwlGeneralBTableModel;
import com.hb.applet.tablemodel.EdiBwlGeneralHTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.bean.SaleBean;
import com.hb.entity.YyEdiBwlGeneralB;
import com.hb.entity.YyEdiBwlGeneralH;
import com.hb.util.ResourceConfig;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * EDI 出库单列表
 */
public class EdiBwlListPanel extends JPanel {

	/**
	 * Header table in the upper pane; it has a row sorter, so its view rows must be converted
	 * before indexing tablemodel.
	 */
	private JTable tablehead;
	private JTable tablebody;

	/**
	 * Set only by initTable, so it keeps the initial load even after changeTableDataByCon replaces
	 * the table contents.
	 */
	public List listAll;

	EdiBwlGeneralHTableModel tablemodel;

	EdiBwlGeneralBTableModel tablemodelb;

	/**
	 * Lines of the header last clicked; the same list is handed to tablemodelb.
	 */
	List<YyEdiBwlGeneralB> listorderb;
	
	/**
	 * Supplies the receiver and sender fields written into the export CSV header.
	 */
	ResourceConfig config = ResourceConfig.getConfig("edi.properties");
	/**
	 * Create the panel.
	 */
	public EdiBwlListPanel() {
		setLayout(new BorderLayout(0, 0));

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);

		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);

		tablehead = new JTable();

		tablemodel = new EdiBwlGeneralHTableModel();
		tablehead.setModel(tablemodel);
		tablehead.setAutoCreateRowSorter(true);
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false);
		tablehead.setRowHeight(22);
		tablehead.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// Runs a server request during construction, before column widths and renderers are
		// applied to the loaded model.
		initTable();
		TableColumnModel tm = tablehead.getColumnModel();
		// Fixed widths for header columns 0 to 8, in the same order as the width arguments.
		Tools.setTableWidths(tablehead, new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 },
				80, 60, 100, 60, 80, 100, 60, 60, 60);
		scrollPanehead.setViewportView(tablehead);

		JScrollPane scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);

		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.getTableHeader().setReorderingAllowed(false);

		tablemodelb = new EdiBwlGeneralBTableModel();

		tablebody.setModel(tablemodelb);
		// With auto-resize off, the 23 fixed widths below keep their size and the pane scrolls
		// horizontally instead of squeezing columns.
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		Tools.setTableWidths(tablebody, new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
				10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 }, 80, 100,
				140, 180, 40, 70, 70, 70, 70, 70, 140, 180, 140, 160, 80, 200,
				80, 80, 80, 80, 200, 200, 100);

		// 第17、18列使用下拉框编辑
		TableColumnModel columns = tablebody.getColumnModel();
		// Each combo offers a single value, so editing column 17 or 18 can only pick that value.
		JComboBox cmbTMC = new JComboBox();
		cmbTMC.setModel(new DefaultComboBoxModel<String>(
				new String[] { "M" }));
		columns.getColumn(17).setCellEditor(new DefaultCellEditor(cmbTMC));
		JComboBox cmbEDC= new JComboBox();
		cmbEDC.setModel(new DefaultComboBoxModel<String>(
				new String[] { "PU" }));
		columns.getColumn(18).setCellEditor(new DefaultCellEditor(cmbEDC));
		scrollPanebody.setViewportView(tablebody);
		// Listeners and renderers are attached after the columns exist; the renderers cover only
		// the columns present at this point.
		addEvent();
		addRender();
		addRenderH();
	}

	/**
	 * Loads the headers visible to the logged-in user and replaces both listAll and the table
	 * model's data.
	 */
	public void initTable() {
		SaleBean bean = new SaleBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		// 请求获得业务对象列表
		List<YyEdiBwlGeneralH> list = (List<YyEdiBwlGeneralH>) (List) HttpUtil
				.getMsg("edi/ediAction!getGeneralHList.action", bean);

		listAll = list;
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();

	}

	private void addEvent() {
		// Reads the selection after the click, maps it to a model row and replaces the lower table
		// with that header's lines.
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				int r = tablehead.convertRowIndexToModel(tablehead
						.getSelectedRow());
				YyEdiBwlGeneralH sale = tablemodel.getSelectedSale(r);

				String cgeneralhid = sale.getCgeneralhid();
				listorderb = (List<YyEdiBwlGeneralB>) (List) HttpUtil
						.getMsg("edi/ediAction!getGeneralBListByGeneralHId.action",
								cgeneralhid);
				// Copies the header's bill code into every fetched line so each line carries it.
				for (YyEdiBwlGeneralB b : listorderb) {
					b.setVbillcode(sale.getVbillcode());
				}

				tablemodelb.setSaleorderbs(listorderb);
				tablemodelb.fireTableDataChanged();

			}

		});
	}

	/**
	 * Returns the header behind the first selected view row, or null when no header row is
	 * selected.
	 */
	public YyEdiBwlGeneralH getSelectedSale() {
		if (tablehead.getSelectedRowCount() >= 1) {
			int r = tablehead.convertRowIndexToModel(tablehead
					.getSelectedRow());
			YyEdiBwlGeneralH sale = tablemodel.getSelectedSale(r);
			return sale;
		}
		return null;
	}

	/**
	 * Same request as initTable but with caller-supplied conditions; listAll is left unchanged.
	 */
	public void changeTableDataByCon(SaleBean bean) {

		// 请求获得业务对象列表
		List<YyEdiBwlGeneralH> list =(List<YyEdiBwlGeneralH>)(List) HttpUtil
				.getMsg("edi/ediAction!getGeneralHList.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();

	}

	/**
	 * Selected rows of the lower table at the moment editing began, or null outside edit mode; the
	 * lower table has no sorter, so these view indexes are used directly as list indexes.
	 */
	private int[] editeRowIndexs ;

	/**
	 * clone() copies of the lines at those indexes, taken before editing and used by
	 * cancleTableData to restore them.
	 */
	private YyEdiBwlGeneralB[] oldEditeRows;
		
	/**
	 * Enters edit mode. For example, selecting rows 2 and 5 snapshots both lines, tells the model
	 * those rows are editable, and swaps the enabled buttons so only save and cancel stay active.
	 * With nothing selected it only shows a message.
	 */
	public void modifyTableData(JLabel lblUpd, JLabel lblImport,JButton exportButton,JLabel lblSave,JLabel lblCancel,JLabel lblJJQImport) {
		editeRowIndexs = tablebody.getSelectedRows();
		if (editeRowIndexs != null && editeRowIndexs.length > 0) {
			
			oldEditeRows = new YyEdiBwlGeneralB[editeRowIndexs.length];
			for (int i = 0; i < editeRowIndexs.length; i ++) {
				oldEditeRows[i] = tablemodelb.getSaleorderbs().get(editeRowIndexs[i]).clone();
			}
			
			tablemodelb.setEditeRowIndexs(editeRowIndexs);
			tablemodelb.fireTableDataChanged();
			
			Tools.setEnables(false, lblUpd, lblImport,exportButton,lblJJQImport);
			Tools.setEnables(true, lblSave, lblCancel);
		} else {
			JOptionPane.showMessageDialog(null, "请至少选择一条存货记录！");
		}
		

	}

	public int saveTableData() {
		// editCellAt(-1, -1) first stops the active cell editor, committing its pending value into
		// the model before the rows are checked.
		if (tablebody.isEditing()) {
			tablebody.editCellAt(-1, -1);
		}
		List<YyEdiBwlGeneralB> list = tablemodelb.getSaleorderbs();
		
		List<YyEdiBwlGeneralB> tlist =new ArrayList<YyEdiBwlGeneralB>();
		// Requires modifyTableData to have set editeRowIndexs; each edited line is checked field
		// by field.
		for (int i = 0; i < editeRowIndexs.length; i++) {
			YyEdiBwlGeneralB b = list.get(editeRowIndexs[i]);
			
			// The first failing field shows a message and returns -1, leaving edit mode and the
			// edited rows as they are.
			if (b.getPackingcode()==null || b.getPackingcode().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "包装代码不为空！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			} 
			
			// Length is checked on the untrimmed code, so it must be exactly 5 characters
			// including any spaces.
			if (b.getPackingcode().length() !=5) {
				JOptionPane.showMessageDialog(null, "包装代码长度必须是5位！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			// Zero passes here, though export later requires this quantity to be greater than
			// zero.
			if (b.getLadingqty()==null || b.getLadingqty().intValue() < 0) {
				JOptionPane.showMessageDialog(null, "每种包装总数量不为空且不小于零！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			// The carrier code must be exactly 4 characters long.
			if (b.getCarriercode()==null || b.getCarriercode().trim().equals("") || b.getCarriercode().length()!=4){
				JOptionPane.showMessageDialog(null, "承运人代码为4位！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (b.getTransportationcode()==null || b.getTransportationcode().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "运输方式不为空！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (b.getEquipmentcode() == null || b.getEquipmentcode().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "运输工具不为空！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (b.getEquipmentnum() ==null || b.getEquipmentnum().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "车牌号不为空！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			// Plate numbers of 1 to 7 characters pass.
			if (b.getEquipmentnum().length()>7) {
				JOptionPane.showMessageDialog(null, "车牌号长度不大于7位！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (b.getNumberofloads() ==null || b.getNumberofloads().intValue() < 0) {
				JOptionPane.showMessageDialog(null, "发货包装数不为空且不小于零！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (b.getQtyperload() == null || b.getQtyperload() < 0 ) {
				JOptionPane.showMessageDialog(null, "每个包装内的数量不为空且不小于零！","提示",JOptionPane.ERROR_MESSAGE); 
				return -1;
			}
			
			if (CommonUtil.isEmptyOrNull(b.getPackingListcode())) {
				JOptionPane.showMessageDialog(null, "装箱单号不能为空！","提示",JOptionPane.ERROR_MESSAGE); 
				
				return -1; 
			} 
			tlist.add(b);
		}
		
		// Because any failing row returns early, tlist is empty only when no rows were being
		// edited.
		if (tlist.size() == 0) {
			return -1;
		}
		// The server response is not inspected; the success message follows the request either
		// way.
		HttpUtil.getMsg("edi/ediAction!saveOrUpdateListBwl.action", tlist);
		JOptionPane.showMessageDialog(null, "您的操作成功！");
		// Clearing the shared state ends edit mode, and the model receives null indexes so no row
		// stays editable.
		oldEditeRows =null;
		editeRowIndexs =null;
		tablemodelb.setEditeRowIndexs(editeRowIndexs);
		tablemodelb.fireTableDataChanged();
		return 0;
		
	}

	/**
	 * Restores the snapshots. For contiguous rows 2 and 3, it removes index 3, then index 2,
	 * working from the end so earlier removals do not shift later indexes. It then inserts
	 * snapshot 1, then snapshot 0, at index 2, which puts them back at 2 and 3.
	 */
	public void cancleTableData() {

		if (editeRowIndexs != null && editeRowIndexs.length > 0) {
			for (int i = editeRowIndexs.length - 1; i >= 0; i--) {
				tablemodelb.getSaleorderbs().remove(editeRowIndexs[i]);
			}
			for (int i = oldEditeRows.length-1; i >=0; i --) {
				tablemodelb.getSaleorderbs().add(editeRowIndexs[0],oldEditeRows[i]);
			}
			editeRowIndexs = null;
			tablemodelb.setEditeRowIndexs(editeRowIndexs);
			tablemodelb.fireTableDataChanged();
		}

	}

	public void exportTableData() {

		// A view index in the sorted header table; -1 means no header row is selected.
		int selectedRow = tablehead.getSelectedRow();

		
		if (selectedRow == -1) {
			JOptionPane.showMessageDialog(null, "请选择一条出库记录", "提示",
					JOptionPane.ERROR_MESSAGE);
			return;

		}
		int r = tablehead.convertRowIndexToModel(selectedRow);
		YyEdiBwlGeneralH sale = tablemodel.getSelectedSale(r);

		String cgeneralhid = sale.getCgeneralhid();

		// Export uses its own row set from the server for this header, not the lines shown in the
		// lower table.
		Object msg = HttpUtil.getMsg("edi/ediAction!getBwlList.action",
				cgeneralhid);

		List<YyEdiBwlGeneralB> list = (List<YyEdiBwlGeneralB>) msg;
	
		if (list != null && list.size() > 0) {
	
			// Checks every row in a fixed field order. The first missing or non-positive value
			// aborts the whole export, so no file is written unless all rows pass.
			for (YyEdiBwlGeneralB gb : list) {
				if (CommonUtil.isEmptyOrNull(gb.getShipToGSDBCode())){
					JOptionPane.showMessageDialog(null, "福特工厂号必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getShipfromGSDBCode())) { 
					JOptionPane.showMessageDialog(null, "供应商号必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getPurposecode())) {
					JOptionPane.showMessageDialog(null, "消息状态必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getAsn_no())) {
					JOptionPane.showMessageDialog(null, "订单号必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getShippedDateTime())) {
					JOptionPane.showMessageDialog(null, "发货时间必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getGrossWeight()==null || gb.getGrossWeight() <=0) {
					JOptionPane.showMessageDialog(null, "总毛重必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getVuserdef20()==null || gb.getVuserdef20() <=0 )  { 
					JOptionPane.showMessageDialog(null, "总净重必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getUom())) { 
					JOptionPane.showMessageDialog(null, "重量单位必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getPackingcode()))  {  
					JOptionPane.showMessageDialog(null, "包装代码必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getLadingqty() == null || gb.getLadingqty().intValue() <=0) {
					JOptionPane.showMessageDialog(null, "每种包装的总包装数量必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getCarriercode())) {
					JOptionPane.showMessageDialog(null, "承运人代码必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getTransportationcode())) {
					JOptionPane.showMessageDialog(null, "运输方式代码必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getEquipmentcode())) {
					JOptionPane.showMessageDialog(null, "运输工具代码必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getEquipmentnum())) {
					JOptionPane.showMessageDialog(null, "车牌号必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getInvcode())) {
					JOptionPane.showMessageDialog(null, "物料号必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getNoutnum() ==null || gb.getNoutnum() <=0)  {
					JOptionPane.showMessageDialog(null, "当前发货数量必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getCumShippedQty() ==null || gb.getCumShippedQty() <=0) {
					JOptionPane.showMessageDialog(null, "累计发货数量必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (CommonUtil.isEmptyOrNull(gb.getUom1())) {
					JOptionPane.showMessageDialog(null, "数量单位必填","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getNumberofloads() ==null || gb.getNumberofloads().doubleValue() <=0) {
					JOptionPane.showMessageDialog(null, "发货包装数必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;
				} else if (gb.getQtyperload() ==null || gb.getQtyperload() <=0) {
					JOptionPane.showMessageDialog(null, "每个包装内的数量必需大于零","提示",JOptionPane.ERROR_MESSAGE);
					return;				
				} 
			}
			
			// An off-screen table whose only use is to feed its model into exportTableCsv.
			JTable bwlTable = new JTable();
			EdiBwlTableModel model = new EdiBwlTableModel(list);
			bwlTable.setModel(model);
	
			// The first three header fields are fixed; receiver and sender fall back to the given
			// defaults when the config lacks them.
			String[] headStr = new String[] {"856","FORDCSVFLAT","1",config.getStringConfig("bwl.receiver", "ZZ:F159E"),config.getStringConfig("bwl.sender","ZZ:FV3AA")} ;
			Tools.exportTableCsv(bwlTable, headStr);
		} else {	
			JOptionPane.showMessageDialog(null, "没有查询到需导出的数据", "提示",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	
	/**
	 * Opens the import dialog; the panel does not reload its tables afterwards.
	 */
	public void importJJQData(){
		EdiJjqExcelDialog dialog = new EdiJjqExcelDialog();
		dialog.setVisible(true);
	}

	/**
	 * Gives each lower-table column its own renderer that colours cells by whether the model
	 * reports them editable, so rows in edit mode show yellow.
	 */
	private void addRender() {
		TableColumnModel cm = tablebody.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					// 可编辑单元格以黄色背景显示
					if (tablemodelb.isCellEditable(
							tablebody.convertRowIndexToModel(row), column)) {
						// DefaultTableCellRenderer stores this as the unselected background, so
						// selected cells still take the table's selection colour in the super
						// call.
						setBackground(new Color(255, 255, 0));
					} else {
						setBackground(new Color(255, 255, 255));
					}
					// Centers text in every lower-table cell, editable or not.
					setHorizontalAlignment(SwingConstants.CENTER);

					return super.getTableCellRendererComponent(t, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}

	/**
	 * Colours each header row's text by its status so accepted, refused and imported headers stand
	 * out across all columns.
	 */
	private void addRenderH() {
		TableColumnModel cm = tablehead.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {

					// The renderer gets a view row, so it converts to a model row before looking
					// up the header.
					YyEdiBwlGeneralH gh = tablemodel
							.getSelectedSale(tablehead
									.convertRowIndexToModel(row));
					
					// Status comparisons are exact and case-sensitive; null or any other value
					// renders black. Selected rows still use the table's selection foreground,
					// because the super call applies it.
					if (gh.getStatus() !=null && gh.getStatus().equals("accepted")) {
						setForeground(Color.GREEN);
					} else if (gh.getStatus() !=null && gh.getStatus().equals("refrused")) {
						setForeground(Color.RED);
					} else if (gh.getStatus() !=null && gh.getStatus().equals("imported")) {
						setForeground(Color.BLUE);
					} else {
						setForeground(Color.BLACK);
					}
					setHorizontalAlignment(SwingConstants.CENTER);

					return super.getTableCellRendererComponent(t, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}
}
