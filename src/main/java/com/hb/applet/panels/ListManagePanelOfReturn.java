/*
 * Shows return orders in the top table and the selected order's line items in the bottom table.
 * initTable fetches all orders from the server and keeps the list in listAll. A single click on an
 * order fetches its lines by return id and shows them below. A double click opens that order in a
 * dialog. The public getSelectedReturn and delSelectedRetures let outer code act on the current
 * selection. A deletion is applied locally only after the server confirms it.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.ReturesDialog;
import com.hb.applet.tablemodel.ReturesBTableModel;
import com.hb.applet.tablemodel.ReturesTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyThRetures;
import com.hb.entity.YyThReturesB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * 退货单列表管理面板
 *
 */
public class ListManagePanelOfReturn extends JPanel{
	private JTable tablehead;
	private JTable tablebody;
	public List listAll;
	public ReturnsDetaiManagePanel rpt;
	public ListManagePanelOfReturn(){
		//设置主面板为BorderLayout布局
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();//上下分隔窗口，可拖动尺寸
			splitPane.setDividerSize(3);
			splitPane.setDividerLocation(200);
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);//窗口显示为上下分隔
		add(splitPane, BorderLayout.CENTER);
		
			//表头面板滚动面板、表格放在splitPane左边
			JScrollPane scrollPanehead = new JScrollPane();
			splitPane.setLeftComponent(scrollPanehead);	//设置窗口的左边区域
				tablehead = new JTable();
				tablehead.setAutoCreateRowSorter(true);
				tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
				tablehead.getTableHeader().setReorderingAllowed(false);
			scrollPanehead.setViewportView(tablehead);
		
		//表体面板滚动面板、表格面板放在splitPane右边
		JScrollPane scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);	//设置窗口的右边区域
			tablebody = new JTable();
			tablebody.setRowHeight(22);
			tablebody.setAutoCreateRowSorter(true);
			tablebody.getTableHeader().setReorderingAllowed(false);
			// Placeholder with headers only, shown until an order is clicked.
			tablebody.setModel(new DefaultTableModel(
				new Object[][] {},
				new String[] {"物料编码", "物料名称", "类型", "规格","条形码","生产时间","对应故障班组","退货数量","故障原因","PPM值","处理意见"}
				));
			// The panel is built with an empty argument here just to format the body table's
			// columns, and is rebuilt whenever the body gets a new model.
			rpt= new ReturnsDetaiManagePanel("");
			rpt.setTableColumn(tablebody);
		scrollPanebody.setViewportView(tablebody);
		initTable();
		addEvent();
	}
	/**
	 * 初始化表格
	 */
	public void initTable(){
		List<YyThRetures> list = (List)HttpUtil.getMsg("returns/ReturnAction!getReturnList.action",null);
		listAll=list;
		ReturesTableModel tablemodel = new ReturesTableModel(list);
		tablehead.setRowHeight(22);
		tablehead.setModel(tablemodel);
		tablehead.updateUI();
	}
	/**
	 * 加事件
	 */
	private void addEvent() {
		tablehead.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				// Row sorting is on, so the view index must be mapped to the model index before
				// reading the order.
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyThRetures retures =((ReturesTableModel)tablehead.getModel()).getSelectedRetures(r);
				String returesid = retures.getReturnid();
				//鼠标单击表格主键id查询表体数据，鼠标双击打开退货单对话框
				if(e.getClickCount() == 1){
					List<YyThReturesB> list = (List<YyThReturesB>)HttpUtil.getMsg("returns/ReturnAction!getReturnBList.action?returesid="+returesid, null);
					ReturesBTableModel model = new ReturesBTableModel(list);
					model.setFlag(false);
					tablebody.setModel(model);
					rpt= new ReturnsDetaiManagePanel("");
					// A new model resets the columns, so their setup is applied again.
					rpt.setTableColumn(tablebody);
				}else if(e.getClickCount() == 2){
					ReturesDialog dialog = new ReturesDialog(returesid);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);
				}
				
			}
		});
	}
	/**
	 * 获得选中的退货信息
	 */
	public YyThRetures getSelectedReturn(){
		// With several rows selected, this returns the first selected row. It returns null when
		// nothing is selected.
		if(tablehead.getSelectedRowCount()>=1){
		  int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
		  YyThRetures retures= ((ReturesTableModel)tablehead.getModel()).getSelectedRetures(r);
		  return retures;
		}
		return null;
	}
	/**
	 * 删除选中行
	 */
	public void delSelectedRetures(){
		List list=new ArrayList();
		int[] rowcounts = tablehead.getSelectedRows();
		if(rowcounts != null && rowcounts.length !=0){
			for(int i=0; i<rowcounts.length; i++){
				// Each view index is mapped to the model so that sorted rows still pick the right
				// orders.
				int j = tablehead.convertRowIndexToModel(rowcounts[i]);
				list.add(((ReturesTableModel)tablehead.getModel()).getSelectedRetures(j));
			}
			Object o=HttpUtil.getMsg("returns/ReturnAction!deleteRetures.action",list);
			// Only a true reply changes the tables. The body is emptied because it showed lines of
			// an order just removed.
			if((Boolean)o){
				JOptionPane.showMessageDialog(null, "删除成功！");
				((ReturesTableModel)tablehead.getModel()).getRetures().removeAll(list);
				((ReturesTableModel)tablehead.getModel()).fireTableDataChanged();
				((ReturesBTableModel)tablebody.getModel()).getReturesb().clear();
				((ReturesBTableModel)tablebody.getModel()).fireTableDataChanged();
			}
		}else{
			JOptionPane.showMessageDialog(null, "请选择要删除的数据 ！");  
		}
	}

	public JTable getTablehead() {
		return tablehead;
	}
	
	
}
