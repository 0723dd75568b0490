/*
 * Shows sales in a vertical split: the upper table lists sale headers fetched from the server, and
 * the lower table shows the order lines of the header last single-clicked. The first load asks the
 * saleListAction.action endpoint for today's sales, and changeTableDataByCon reloads with the
 * caller's criteria. A single click fetches the lines into listorderb, which delSelectedSales
 * later reads for its approval check, so deletion depends on the last clicked header.
 * insertSaleOrderIntoNc and delSelectedSales both look up the sale's NC preorder status first, and
 * it decides whether the sale is inserted, updated, deleted or refused.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.SaleOrderBTableModel;
import com.hb.applet.tablemodel.SaleTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.SaleBean;
import com.hb.entity.YySysLogging;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("rawtypes")
public class ListManagePanelOfSale extends JPanel{
	/**
	 * Sale header table backed by tablemodel; its row sorter makes view rows differ from model
	 * rows, so every lookup goes through convertRowIndexToModel.
	 */
	private JTable tablehead;

	private JTable tablebody;
	/**
	 * Set only by initTable; changeTableDataByCon does not update it, so after a filtered query it
	 * still holds the first load.
	 */
	public List listAll;

	SaleTableModel tablemodel;

	SaleOrderBTableModel tablemodelb;

	/**
	 * Lines of the most recently single-clicked header; delSelectedSales checks approval against
	 * this list rather than fetching the selected sale's lines again.
	 */
	List<YySysSaleorderB> listorderb;
	/**
	 * Create the panel.
	 */
	public ListManagePanelOfSale(){
		setLayout(new BorderLayout(0, 0));
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);
		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		tablehead = new JTable();
		tablemodel= new SaleTableModel();
		tablehead.setModel(tablemodel);
		tablehead.setAutoCreateRowSorter(true);
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false);
		tablehead.setRowHeight(22);
		// Must follow the assignment of tablemodel, because initTable fills it; called earlier it
		// would act on a null model.
		initTable();
		scrollPanehead.setViewportView(tablehead);
		JScrollPane scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);
		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.setAutoCreateRowSorter(true);
		tablebody.getTableHeader().setReorderingAllowed(false);
		tablemodelb= new SaleOrderBTableModel();
		tablebody.setModel(tablemodelb);
		// Widths address columns 0 to 9, so the order line model needs at least ten columns or
		// getColumn throws.
		TableColumnModel column = tablebody.getColumnModel();
		column.getColumn(0).setPreferredWidth(80);
		column.getColumn(1).setPreferredWidth(150);
		column.getColumn(2).setPreferredWidth(200);
		column.getColumn(3).setPreferredWidth(220);
		column.getColumn(4).setPreferredWidth(50);
		column.getColumn(5).setPreferredWidth(50);
		column.getColumn(6).setPreferredWidth(70);
		column.getColumn(7).setPreferredWidth(70);
		column.getColumn(8).setPreferredWidth(50);
		column.getColumn(9).setPreferredWidth(60);
		scrollPanebody.setViewportView(tablebody);
		addEvent();
	}
	/**
	 * Start and end date are both today's date, so the query covers the current day only; the
	 * login user is attached to the request.
	 */
	public void initTable(){
		// 页面第一次打开时，查询当天的销售记录
		String date = Format.getNowDateTime10();
		SaleBean bean = new SaleBean(date,date);
		bean.setLoginuser(HttpUtil.LOGINUSER);
		List<YySysSale> list = (List<YySysSale>)HttpUtil.getMsg("saleListAction.action", bean);
		listAll=list;
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}

	private void addEvent(){
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YySysSale sale = tablemodel.getSelectedSale(r);
				String saleId = sale.getCsaleid();

				// Swing delivers a click count of 1 before the count of 2, so a double click first
				// loads the lines and then opens the detail frame.
				if(e.getClickCount() ==1){//单机显示明细

					listorderb = (List<YySysSaleorderB>)HttpUtil.getMsg("saleOrderListAction.action",saleId);

					tablemodelb.setSaleorderbs(listorderb);
					tablemodelb.fireTableDataChanged();
				}else if(e.getClickCount() == 2){//双击显示销售明细
					DetailManageFrame frame = new DetailManageFrame(saleId);
					frame.setVisible(true);
				}
			}
		});
	}
	/**
	 * With a preorder key, an empty status (null reply) leads to insert, status "1" to update, and
	 * any other status is refused; without a key it always inserts. Either path first fetches the
	 * lines and stops if any has approval state "0"; a null or empty line list passes that check.
	 */
	public void insertSaleOrderIntoNc() {
		String fstatus="";
		if(	tablehead.getSelectedRowCount() >=1){
			int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
			YySysSale sale = tablemodel.getSelectedSale(r);
			if(CommonUtil.isNotEmpty(sale.getPk_preorder())) {
				Object obj = HttpUtil.getMsg("findNcPreOrderStatue.action",sale.getPk_preorder());
				 if(obj!=null) {
					fstatus = (String)obj;
				 }
				// fstatus stays "" when the server replies null; for example a reply of "1"
				// reaches the update branch, while "2" ends at the refusal message.
				if(fstatus.equals("")||fstatus!=null&&fstatus.equals("1")) {
					boolean bl = true;
					List listorderb =(List)HttpUtil.getMsg("saleOrderListAction.action",sale.getCsaleid());
					if(listorderb!=null&&listorderb.size()>=1) {
						YySysSaleorderB orderb = null;
						for(Object item:listorderb) {
							 orderb = (YySysSaleorderB)item;
							if(orderb.getApprstate().equals("0")) {
								bl=false ;
								break;
							}
						}
					}
					if(bl) {
						// Attaches the freshly fetched lines so the server receives the header and
						// its lines in one request.
						sale.setSaleordebs(listorderb);
						
						if(fstatus.equals("")) {
							Object result = HttpUtil.getMsg("insertIntoNcAction.action",sale);
							// Success is judged only by a non-null reply.
							JOptionPane.showMessageDialog(null, result != null ? "订单生成成功！" : "订单生成失败！");
						}else {
							Object result = HttpUtil.getMsg("updateSaleOrderIntoNc.action",sale);
							JOptionPane.showMessageDialog(null, result != null ? "订单生成成功！" : "订单生成失败！");
							
						}
					}else {
						JOptionPane.showMessageDialog(null, "记录未审核！");
					}
				}else {
					JOptionPane.showMessageDialog(null, "nc关联订单已审核，不能再做修改！");
				}
			}else {
				// No NC preorder exists yet, so after the same approval check the sale is always
				// inserted, never updated.
				boolean bl = true;
				List listorderb =(List)HttpUtil.getMsg("saleOrderListAction.action",sale.getCsaleid());
				if(listorderb!=null&&listorderb.size()>=1) {
					YySysSaleorderB orderb = null;
					for(Object item:listorderb) {
						 orderb = (YySysSaleorderB)item;
						if(orderb.getApprstate().equals("0")) {
							bl=false ;
							break;
						}
					}
				}
				if(bl) {
					sale.setSaleordebs(listorderb);
					Object result = HttpUtil.getMsg("insertIntoNcAction.action",sale);
					JOptionPane.showMessageDialog(null, result != null ? "订单生成成功！" : "订单生成失败！");
				}else {
					JOptionPane.showMessageDialog(null, "记录未审核！");
				}
			}
			
		}else {
			JOptionPane.showMessageDialog(null, "请选择一条记录！");
		}
	}
	/**
	 * Returns the model row behind the selected view row, or null when nothing is selected.
	 */
	public YySysSale getSelectedSale(){
		if(tablehead.getSelectedRowCount() >=1){
			int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
			YySysSale sale = tablemodel.getSelectedSale(r);
			return sale;
		}else {
			return null;
		}
	}

	/**
	 * Only the header table is reloaded; the lower table keeps the lines of the last clicked
	 * header.
	 */
	public void changeTableDataByCon(SaleBean bean) {
		List<YySysSale> list=(List<YySysSale>)HttpUtil.getMsg("saleListAction.action", bean);
		tablemodel.setSales(list);
		tablemodel.fireTableDataChanged();
	}

	/**
	 * Three gates in order: no cached line has approval state "1", no NC preorder status is found,
	 * and the user confirms.
	 */
	public void delSelectedSales() {
		List list = new ArrayList();
		int row = tablehead.getSelectedRow();
		if(row != -1){

			boolean bl=true;
			if(listorderb!=null&&listorderb.size()>=1) {
				YySysSaleorderB orderb = null;
				for(Object item:listorderb) {
					 orderb = (YySysSaleorderB)item;
					if(orderb.getApprstate().equals("1")) {
						bl=false ;
						break;
					}
				}
			}
			if(bl) {

			YySysSale sale = tablemodel.getSelectedSale(tablehead.convertRowIndexToModel(row));
			String fstatus = "";
			if(CommonUtil.isNotEmpty(sale.getPk_preorder())) {
			Object obj = HttpUtil.getMsg("findNcPreOrderStatue.action",sale.getPk_preorder());
			 
			 if(obj!=null) {
				fstatus = (String)obj;
			}
			}
			// Deletion needs an empty status, which happens when the sale has no preorder key or
			// the status query returns null.
			if(fstatus.equals("")){
			int yn =	JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
			if(yn == JOptionPane.YES_OPTION){
				list.add(tablemodel.getSelectedSale(tablehead.convertRowIndexToModel(row)));
				Object result = HttpUtil.getMsg("deleteSalesAction.action", list);
				// Only a Boolean true reply counts as deleted; any other reply, null included, shows
				// the failure message.
				if(Boolean.TRUE.equals(result)){//删除成功 后,
					JOptionPane.showMessageDialog(null, "删除成功！");
					YySysLogging log = new YySysLogging();
					log.setModulename("经销商管理");
					log.setFunctionname("销售订单维护");
					log.setOperate("删除");
					log.setInsertdate(Format.getNowDateTime());
					log.setUsername(HttpUtil.LOGINUSER.getUsername());
					log.setCustomer(HttpUtil.PCNAME);
					HttpUtil.getMsg("addloggingAction.action", log);
					// Removes the deleted sale from the model's list by equality, so the table
					// reflects the deletion without another query.
					tablemodel.getSales().removeAll(list);
					tablemodel.fireTableDataChanged();
					// The lines shown below belong to the deleted sale, so they are cleared too.
					tablemodelb.getSaleorderbs().clear();
					tablemodelb.fireTableDataChanged();
				}else{
					JOptionPane.showMessageDialog(null, "删除失败！请稍后再试..");
				}

			}
			}else {
				JOptionPane.showMessageDialog(null, "已生成NC预订单，不允许删除！");
			}
			}else {
				JOptionPane.showMessageDialog(null, "记录已审核，不允许删除！");
			}
		}else{
			JOptionPane.showMessageDialog(null, "请选择要删除的数据 ！");
		}
	}
}
