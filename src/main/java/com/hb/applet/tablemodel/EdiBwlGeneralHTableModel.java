/*
 * Read-only table model listing YyEdiBwlGeneralH outbound document headers in nine text columns.
 * The columns are bill code, date, customer, salesperson, department, warehouse, warehouse signer,
 * sign date and operator. getSelectedSale returns the header object for a row index so that a
 * caller can act on the chosen document.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YyEdiBwlGeneralH;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EdiBwlGeneralHTableModel extends AbstractTableModel
{
  /**
   * Starts as an empty list; setSales or the constructor may replace it with null, which
   * getRowCount treats as zero rows.
   */
  List<YyEdiBwlGeneralH> sales = new ArrayList<YyEdiBwlGeneralH>();

  String[] columnnames = new String[]
  { "单据号", "单据日期", "客户名称", "业务员", "部门名称", "仓库名称","库房签字人",
      "签字日期", "操作员" };

  public List<YyEdiBwlGeneralH> getSales()
  {
    return sales;
  }

  public void setSales(List<YyEdiBwlGeneralH> sales)
  {
    this.sales = sales;
  }

  public String[] getColumnnames()
  {
    return columnnames;
  }

  public void setColumnnames(String[] columnnames)
  {
    this.columnnames = columnnames;
  }

  public EdiBwlGeneralHTableModel()
  {
  }

  public EdiBwlGeneralHTableModel(List<YyEdiBwlGeneralH> sales)
  {
    this.sales = sales;
  }

  public int getRowCount()
  {
    return sales == null ? 0 : sales.size();
  }

  public int getColumnCount()
  {
    return columnnames.length;
  }

  public String getColumnName(int columnIndex)
  {
    return columnnames[columnIndex];
  }

  public Class<?> getColumnClass(int columnIndex)
  {
    // Every column reports String, so dates and other values are shown with the default object
    // renderer.
    return String.class;
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    // Every cell is read-only, which leaves setValueAt as an empty method.
    return false;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    YyEdiBwlGeneralH sale = sales.get(rowIndex);
    switch (columnIndex)
    {
    case 0:
      return sale.getVbillcode();
    case 1:
      return sale.getDbilldate();
    case 2:
      return sale.getCustname();
    case 3:
      return sale.getPsnname();
    case 4:
      return sale.getDeptname();
    case 5:
      return sale.getStorname();
    case 6:
      return sale.getCregistername();
    case 7:
      return sale.getDaccountdate();
    case 8:
      return sale.getUser_name();
    default:
      // Columns outside 0 to 8 give null, shown as a blank cell.
      return null;
    }
  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
  }

  /**
   * Index is taken as a row of sales; an out-of-range index throws from List.get.
   */
  public YyEdiBwlGeneralH getSelectedSale(int rowIndex)
  {
    return sales.get(rowIndex);
  }

}
