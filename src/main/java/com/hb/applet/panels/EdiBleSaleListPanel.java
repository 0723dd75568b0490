/*
 * Runs a master/detail view of EDI sale orders: the upper table lists sale headers from the
 * server, and clicking a header loads that sale's order lines into the lower table. Its public
 * methods act on the selected header. They generate an NC pre-order, delete the sale, reload by
 * filter, import rows, or edit and save order lines. Editing involves two calls in sequence:
 * editeSelectedSales switches the line model to editable and sets the owning EdiBleSalePanel's
 * status to 1. Then save sends the lines to the server and sets the status back to 0. The two
 * table models are shared state across all these calls.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.EdiBleExcelDialog;
import com.hb.applet.tablemodel.EdiBleSaleOrderBTableModel;
import com.hb.applet.tablemodel.EdiBleSaleTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.SaleBean;
import com.hb.entity.YyEdiBleSale;
import com.hb.entity.YyEdiBleSaleorderB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableColumnModel;

public class EdiBleSaleListPanel extends JPanel {

	private JTable tablehead;
	private JTable tablebody;
	/**
	 * Holds the list from the most recent initTable call. Filtering and importing change the
	 * model's list but leave this field unchanged.
	 */
	public List listAll;
	EdiBleSaleTableModel tablemodel;
	EdiBleSaleOrderBTableModel tablemodelb;

	List<YyEdiBleSaleorderB> listorderb;

	private EdiBleSalePanel mainPanel;

	/**
	 * Create the panel.
	 */
	public EdiBleSaleListPanel(EdiBleSalePanel mainPanel) {
		this.mainPanel = mainPanel;
		setLayout(new BorderLayout(0, 0));

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);

		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);

		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);

		tablehead = new JTable();

		tablemodel = new EdiBleSaleTableModel();
		tablehead.setModel(tablemodel);
		// The header table can be sorted, so every place that reads the selected row converts the
		// view index to a model index first.
		tablehead.setAutoCreateRowSorter(true);
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false);
		tablehead.setRowHeight(22);

		// Needs tablemodel to be assigned already, because it fills that model from the server.
		initTable();

		TableColumnModel columnH = tablehead.getColumnModel();
		columnH.getColumn(0).setPreferredWidth(80);
		columnH.getColumn(1).setPreferredWidth(80);
		columnH.getColumn(2).setPreferredWidth(200);
		columnH.getColumn(3).setPreferredWidth(100);
		columnH.getColumn(4).setPreferredWidth(100);
		columnH.getColumn(5).setPreferredWidth(80);
		columnH.getColumn(6).setPreferredWidth(100);

		scrollPanehead.setViewportView(tablehead);

		JScrollPane scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);

		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.setAutoCreateRowSorter(true);
		tablebody.getTableHeader().setReorderingAllowed(false);
		tablemodelb = new EdiBleSaleOrderBTableModel();
		tablebody.setModel(tablemodelb);
		TableColumnModel column = tablebody.getColumnModel();

		column.getColumn(0).setPreferredWidth(80);
		column.getColumn(1).setPreferredWidth(150);
		column.getColumn(2).setPreferredWidth(200);
		column.getColumn(3).setPreferredWidth(220);
		column.getColumn(4).setPreferredWidth(50);
		column.getColumn(5).setPreferredWidth(50);
		column.getColumn(6).setPreferredWidth(70);
		column.getColumn(7).setPreferredWidth(70);

		scrollPanebody.setViewportView(tablebody);
		addEvent();
	}

	public void initTable() {
		SaleBean bean = new SaleBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		List<YyEdiBleSale> list = (List<YyEdiBleSale>) HttpUtil.getMsg("edi/ediAction!getSaleList.action", bean);
		listAll = list;
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}

	private void addEvent() {
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);

				// Uses whichever row is selected when the click is handled. The sale id is then
				// sent on its own to fetch that sale's order lines, which replace the lower
				// table's contents.
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyEdiBleSale sale = tablemodel.getSelectedSale(r);

				String saleId = sale.getCsaleid();
				listorderb = (List<YyEdiBleSaleorderB>) HttpUtil.getMsg("edi/ediAction!getSaleOrderListBySaleId.action", saleId);

				tablemodelb.setSaleorderbs(listorderb);
				tablemodelb.fireTableDataChanged();
			}
		});
	}

	public void insertSaleOrderIntoNc() {
		// Exactly one header row must be selected. Zero or several rows show the same prompt.
		if (tablehead.getSelectedRowCount() == 1) {
			if (JOptionPane.showConfirmDialog(null, "确定要生成NC预订单吗？", "提示", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyEdiBleSale sale = tablemodel.getSelectedSale(r);

				// The sale is re-read from the server instead of using the row in the table, so
				// the pre-order check sees the current state.
				YyEdiBleSale saleObj = (YyEdiBleSale) HttpUtil.getMsg("edi/ediAction!getSaleBySaleId.action", sale.getCsaleid());
				if (saleObj != null) {
					// A pre-order key that is non-null and not blank after trimming means a
					// pre-order already exists. This blocks generating a second one. The delete
					// method applies the same test.
					if ((saleObj.getPk_preorder() != null) && (!(saleObj.getPk_preorder().trim().equals("")))) {
						JOptionPane.showMessageDialog(null, "该订单已经生成预订单，不能重复生成！");
					} else {
						HttpUtil.getMsg("edi/ediAction!insertSaleOrderIntoNc.action", saleObj.getCsaleid());
						JOptionPane.showMessageDialog(null, "NC预订单生成成功！");
					}
				}
			}
		} else {
			JOptionPane.showMessageDialog(null, "请选择一条记录！");
		}

	}

	public YyEdiBleSale getSelectedSale() {
		// When several rows are selected, getSelectedRow gives the first one, so only that sale is
		// returned. With no selection the method returns null.
		if (tablehead.getSelectedRowCount() >= 1) {
			int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
			YyEdiBleSale sale = tablemodel.getSelectedSale(r);//当前用户选中的订单
			return sale;
		}
		return null;
	}

	public void changeTableDataByCon(SaleBean bean) {
		// Unlike initTable, the filter bean comes from the caller, so the caller decides whether a
		// login user is set on it.
		List<YyEdiBleSale> list = (List<YyEdiBleSale>) HttpUtil.getMsg("edi/ediAction!getSaleList.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}

	public void importTableDataByCon() {
		EdiBleExcelDialog dialog = new EdiBleExcelDialog();
		dialog.setVisible(true);
		List<YyEdiBleSale> list = dialog.getSaleList();
		// A null list means the dialog closed without importing anything. Otherwise the imported
		// sales are added at index 0, ahead of the existing rows.
		if (list != null) {
			tablemodel.getSales().addAll(0, list);
			tablemodel.fireTableDataChanged();
		}
	}

	//让部分列可编辑
	public void editeSelectedSales() {
		int row = tablehead.getSelectedRow();
		if (row == -1) {
			JOptionPane.showMessageDialog(null, "请选择要删除的数据 ！");
			return;
		} else {
			tablemodelb.setRowEdite(true);
			mainPanel.setStatus(1);
		}
	}
	
	//提交修改的订单体
	public void save() {
		// Calling editCellAt with row -1 stops any cell edit still in progress, which commits the
		// typed value to the model. Without it, the last edited cell would be sent unchanged.
		tablebody.editCellAt(-1, -1);
		List<YyEdiBleSaleorderB> list = (List<YyEdiBleSaleorderB>) tablemodelb.getSaleorderbs();
		Object o = HttpUtil.getMsg("edi/ediAction!saveSaleorderbs.action", list);
		// The server reply is read as a boolean: true means the lines were saved.
		if((boolean)o){
			JOptionPane.showMessageDialog(null, "订单修改成功！");
		}else{
			JOptionPane.showMessageDialog(null, "修改失败！请稍后再试.."); 
		}
		// Edit mode is switched off and the status reset to 0 whether or not the save succeeded.
		tablemodelb.setRowEdite(false);
		mainPanel.setStatus(0);
		
	}

	//删除订单
	public void delSelectedSales(){
		List<YyEdiBleSale> list = new ArrayList<YyEdiBleSale>();
		int row = tablehead.getSelectedRow();
		if (row == -1) {
			JOptionPane.showMessageDialog(null, "请选择要删除的数据 ！");
			return;
		} else {
			if(JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
				YyEdiBleSale sale = tablemodel.getSelectedSale(tablehead.convertRowIndexToModel(row));
				// Like insertSaleOrderIntoNc, this re-reads the sale from the server. A sale that
				// already has a pre-order key cannot be deleted.
				YyEdiBleSale saleObj = (YyEdiBleSale) HttpUtil.getMsg("edi/ediAction!getSaleBySaleId.action", sale.getCsaleid());
				if (saleObj != null) {
					if ((saleObj.getPk_preorder() != null) && (!(saleObj.getPk_preorder().trim().equals("")))) {
						JOptionPane.showMessageDialog(null, "订单已经生成NC预订单，不能删除！");
					} else {
						list.add(tablemodel.getSelectedSale(tablehead.convertRowIndexToModel(row)));
						Map<String, Object> map = new HashMap<String, Object>();
						// The server receives a map with two keys: "list" holds the one selected
						// sale, and "user" holds the current login.
						map.put("list", list);
						map.put("user", HttpUtil.LOGINUSER);
						Object o2 = HttpUtil.getMsg("edi/ediAction!deleteSales.action", map);
						if((boolean) o2) {
							JOptionPane.showMessageDialog(null, "订单删除成功！");
							// Only after the server confirms the delete is the sale removed from
							// the local model. The lower table is then cleared, because the lines
							// it showed belonged to the header just deleted.
							tablemodel.getSales().removeAll(list);
							tablemodel.fireTableDataChanged();
							tablemodelb.getSaleorderbs().clear();
							tablemodelb.fireTableDataChanged();
						}else{
							JOptionPane.showMessageDialog(null, "删除失败！请稍后再试..");
						}
					}
				}
				
			}
		}
	}
	
}
