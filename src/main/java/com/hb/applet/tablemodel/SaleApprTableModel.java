/*
 * Shows sale approval lines (YyViewSaleApprBean) as a 14-column Swing table in which only the
 * approval quantity, column 6, can be edited. A line whose csaleid equals that of the row directly
 * above it shows blank cells in the five header columns 0–4, so consecutive lines of one document
 * print the header only once. Edits are checked against the approval state and the ordered
 * quantity, and a JOptionPane dialog is shown when an edit is refused.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.CommonUtil;
import com.hb.entity.YyViewSaleApprBean;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class SaleApprTableModel extends AbstractTableModel {
	
	/**
	 * Raw list whose elements are cast to YyViewSaleApprBean on each access; grouping is only by
	 * adjacency, so lines of one document show merged only when they sit next to each other.
	 */
	List saleins;	
	//列名称
	String[] columnnames = new String[]{"单据号","单据日期","仓库","客户","业务员","存货编码","审核数量","存货名称","规格","型号","单位","订货数量","库存量","审核状态"};

	public SaleApprTableModel(){
		
	}
	
	public SaleApprTableModel(List saleins) {
		super();
		this.saleins=saleins;
	}
	
	
	

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public List getSaleins() {
		return saleins;
	}

	public void setSaleins(List saleins) {
		this.saleins = saleins;
	}

	@Override
	public int getRowCount() {
		
		return saleins==null?0:saleins.size();
	}

	@Override
	public int getColumnCount() {
	
		return columnnames.length;
	}
	
	public String getColumnName(int columnIndex){
		return columnnames[columnIndex];
	}
	
	/**
	 * The numeric columns are approval quantity (6), order quantity (11) and stock on hand (12);
	 * the rest are text.
	 */
	public Class<?> getColumnClass(int columnIndex){
		switch(columnIndex){
		case 6:
			return Double.class;
		case 11:
			return Double.class;
		case 12:
			return Double.class;
		default:
			return String.class;
		}
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex){
		switch(columnIndex){
		case 6:
			return true;
		default:
			return false;	
		}
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// Each row after the first calls equals on its csaleid, so csaleid must be non-null for
		// those rows.
		YyViewSaleApprBean salein=(YyViewSaleApprBean)saleins.get(rowIndex);
		String saleid=salein.getCsaleid();	
		
		// The first row has no row above it, so it always shows the full header.
		if(rowIndex==0){
			if(columnIndex==0){
				return salein.getVreceiptcode();
			}else if(columnIndex==1){
				return salein.getDbilldate();
			}else if(columnIndex==2){
				return salein.getStorname();
			}else if(columnIndex==3){
				return salein.getCustname();
			}else if(columnIndex==4){
				return salein.getPsnname();
			}else if(columnIndex==5){
				return salein.getInvcode();
			}else if(columnIndex==6){
				return salein.getApprovalnum();
			}else if(columnIndex==7){
				return salein.getInvname();
			}else if(columnIndex==8){
				return salein.getInvspec();
			}else if(columnIndex==9){
				return salein.getInvtype();
			}else if(columnIndex==10){
				return salein.getCassistunit();
			}else if(columnIndex==11){
				return salein.getNnumber();
			}else if(columnIndex==12){
				return salein.getNonhandnum();
			}else if(columnIndex==13){
				if(CommonUtil.isNotEmpty(salein.getApprstate())&&salein.getApprstate().equals("1")){
					return "已审核";
				}else{
					return "未审核";
				}
			}
		}else{
			YyViewSaleApprBean saleinb=(YyViewSaleApprBean)saleins.get(rowIndex-1);
			String saleidb=saleinb.getCsaleid();
			// Example: if rows 3 and 4 share the same csaleid, row 4 returns "" for columns 0–4
			// but still shows its own item columns.
			if(saleid.equals(saleidb)){//判断上一条数据的单据号是否跟当前单据号是否一致
				if(columnIndex==0){
					return "";
				}else if(columnIndex==1){
					return "";
				}else if(columnIndex==2){
					return "";
				}else if(columnIndex==3){
					return "";
				}else if(columnIndex==4){
					return "";
				}else if(columnIndex==5){
					return salein.getInvcode();
				}else if(columnIndex==6){
					return salein.getApprovalnum();
				}else if(columnIndex==7){
					return salein.getInvname();
				}else if(columnIndex==8){
					return salein.getInvspec();
				}else if(columnIndex==9){
					return salein.getInvtype();
				}else if(columnIndex==10){
					return salein.getCassistunit();
				}else if(columnIndex==11){
					return salein.getNnumber();
				}else if(columnIndex==12){
					return salein.getNonhandnum();
				}else if(columnIndex==13){
					if(CommonUtil.isNotEmpty(salein.getApprstate())&&salein.getApprstate().equals("1")){
						return "已审核";
					}else{
						return "未审核";
					}
				}
			}else{
				if(columnIndex==0){
					return salein.getVreceiptcode();
				}else if(columnIndex==1){
					return salein.getDbilldate();
				}else if(columnIndex==2){
					return salein.getStorname();
				}else if(columnIndex==3){
					return salein.getCustname();
				}else if(columnIndex==4){
					return salein.getPsnname();
				}else if(columnIndex==5){
					return salein.getInvcode();
				}else if(columnIndex==6){
					return salein.getApprovalnum();
				}else if(columnIndex==7){
					return salein.getInvname();
				}else if(columnIndex==8){
					return salein.getInvspec();
				}else if(columnIndex==9){
					return salein.getInvtype();
				}else if(columnIndex==10){
					return salein.getCassistunit();
				}else if(columnIndex==11){
					return salein.getNnumber();
				}else if(columnIndex==12){
					return salein.getNonhandnum();
				}else if(columnIndex==13){
					if(CommonUtil.isNotEmpty(salein.getApprstate())&&salein.getApprstate().equals("1")){
						return "已审核";
					}else{
						return "未审核";
					}
				}
			}
		}		
		// Reached only for column indices outside 0–13.
		return "";	
	}
	
	/**
	 * Edits are accepted only while apprstate equals "0". Because equals is called on it,
	 * apprstate must be non-null.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		YyViewSaleApprBean salein=(YyViewSaleApprBean)saleins.get(rowIndex);	
		if(salein.getApprstate().equals("0")){
			if(columnIndex==6&&aValue!=null){			
				// The value is parsed from its string form, so a Double 5.0 becomes "5.0" and then
				// 5.0; text that is not a number throws NumberFormatException.
				Double appnum=Double.valueOf(aValue+"");
				if(appnum<0){
					JOptionPane.showMessageDialog(null, "审核数量不能小于0");
					return;
				}
				// With an order quantity of 10, entering 12 shows the dialog and returns early, so
				// nothing is changed and no refresh fires. If nnumber is null, any non-negative
				// value is accepted.
				if(salein.getNnumber()!=null&&appnum>salein.getNnumber()){
					JOptionPane.showMessageDialog(null, "审核数量大于订单数量");
					return;
				}
				salein.setApprovalnum(appnum);				
			}else {
				// In the editable state, any call that does not set column 6 to a non-null value,
				// whether it passes null or another column, sets approvalnum to null.
				salein.setApprovalnum(null);
			}
		}else{
			// The refused edit is dropped, but unlike the early returns above, the table refresh
			// below still fires.
			JOptionPane.showMessageDialog(null, "记录已审核，不允许修改！");
		}
		this.fireTableDataChanged();
	}



}
