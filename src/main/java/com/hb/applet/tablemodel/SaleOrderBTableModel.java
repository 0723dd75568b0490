/*
 * Backs the sales order detail grid, showing each YySysSaleorderB row across ten columns and
 * keeping quantity, price and amount in step. setValueAt first checks the row's approval state. A
 * row whose state is "1" is left unchanged and a message dialog is shown. Otherwise the edited
 * field is stored, amount and price are recomputed from each other, and the table refreshes.
 * getValueAt turns the same approval state into the label shown in column 9.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.CommonUtil;
import com.hb.entity.YySysSaleorderB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class SaleOrderBTableModel extends AbstractTableModel {

	/**
	 * Starts as an empty list, so a model built with the no-argument constructor shows zero rows.
	 * The other constructor and the setter can replace it with null, which getRowCount also treats
	 * as empty.
	 */
	List saleorderbs = new ArrayList();

	String[] columnnames = { "存货编码", "存货名称", "规格", "型号", "单位", "订单数量", "单价",
			"金额", "审核数量", "审核状态" };

	public SaleOrderBTableModel() {

	}

	public SaleOrderBTableModel(List saleorderbs) {
		this.saleorderbs = saleorderbs;

	}

	public List<YySysSaleorderB> getSaleorderbs() {
		return saleorderbs;
	}

	public void setSaleorderbs(List saleorderbs) {
		this.saleorderbs = saleorderbs;
	}

	public int getRowCount() {
		return saleorderbs == null ? 0 : saleorderbs.size();
	}

	public int getColumnCount() {
		return columnnames.length;
	}

	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	/**
	 * Columns 5 to 8 report Double, so the table edits them as numbers and setValueAt receives the
	 * Double its casts expect.
	 */
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		case 5:
		case 6:
		case 7:
		case 8:
			return Double.class;

		default:
			return String.class;
		}
		
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 5 || columnIndex == 0 || columnIndex == 6
				|| columnIndex == 7) {
			return true;
		} else {
			return false;
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysSaleorderB saleorderb = (YySysSaleorderB) saleorderbs.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return saleorderb.getInvcode();
		case 1:
			return saleorderb.getInvname();
		case 2:
			return saleorderb.getInvspec();
		case 3:
			return saleorderb.getInvtype();
		case 4:
			return saleorderb.getCassistunit();
		case 5:
			return saleorderb.getNnumber();
		case 6:
			return saleorderb.getNprice();
		case 7:
			return saleorderb.getNsummny();

		case 8:
			return saleorderb.getApprovalnum();
		case 9:
			// Only the exact state "1" displays as audited. An empty, missing or any other state
			// shows as unaudited.
			if (CommonUtil.isNotEmpty(saleorderb.getApprstate())) {
				if (saleorderb.getApprstate().equals("1")) {
					return "已审核";
				} else {
					return "未审核";
				}
			} else {
				return "未审核";
			}
		default:
			return "";
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		YySysSaleorderB saleorderb = (YySysSaleorderB) saleorderbs.get(rowIndex);
		if (CommonUtil.isNotEmpty(saleorderb.getApprstate())) {
			if (saleorderb.getApprstate().equals("1")) {
				// An approved row is not modified and fireTableDataChanged is not called, so the
				// cell keeps its old value.
				JOptionPane.showMessageDialog(null, "记录已审核，不允许修改！");
			} else {
				if (columnIndex == 5) {
					saleorderb.setNnumber((Double) aValue);
				}
				if (columnIndex == 6) {
					saleorderb.setNprice((Double) aValue);
				}
				if (columnIndex == 7) {
					saleorderb.setNsummny((Double) aValue);
				}
				// Amount is recomputed first, as quantity times price. So when both are set, a
				// typed amount is replaced: quantity 3, price 8 and a typed amount of 30 end with
				// an amount of 24.
				if (saleorderb.getNnumber() != null
						&& saleorderb.getNprice() != null)
					saleorderb.setNsummny(saleorderb.getNnumber()
							* saleorderb.getNprice());
				// Price is then derived from amount when quantity is non-zero. With quantity 4, no
				// price and a typed amount of 10, the price becomes 2.5. A zero quantity skips
				// this step, which avoids dividing by zero.
				if (saleorderb.getNnumber() != null
						&& saleorderb.getNnumber().doubleValue() != 0
						&& saleorderb.getNsummny() != null)
					saleorderb.setNprice(saleorderb.getNsummny()
							/ saleorderb.getNnumber());
				this.fireTableDataChanged();
			}
		} else {
			// An empty or missing approval state takes the same update path as an unapproved one.
			if (columnIndex == 5) {
				saleorderb.setNnumber((Double) aValue);
			}
			if (columnIndex == 6) {
				saleorderb.setNprice((Double) aValue);
			}
			if (columnIndex == 7) {
				saleorderb.setNsummny((Double) aValue);
			}
			if (saleorderb.getNnumber() != null
					&& saleorderb.getNprice() != null) {
				saleorderb.setNsummny(saleorderb.getNnumber()
						* saleorderb.getNprice());
			}
			if (saleorderb.getNnumber() != null
					&& saleorderb.getNnumber().doubleValue() != 0
					&& saleorderb.getNsummny() != null) {
				saleorderb.setNprice(saleorderb.getNsummny()
						/ saleorderb.getNnumber());
			}
			this.fireTableDataChanged();
		}
	}

}
