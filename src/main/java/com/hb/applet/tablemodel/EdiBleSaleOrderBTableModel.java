/*
 * Table model over sale order line items (YyEdiBleSaleorderB) with nine columns covering item
 * details and quantities. Columns 4 to 8 report Double so that JTable renders and edits them as
 * numbers. Editing stays off until setRowEdite(true). After that, only columns 4 and 8 accept
 * edits, and setValueAt writes them straight into the line item.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyEdiBleSaleorderB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EdiBleSaleOrderBTableModel extends AbstractTableModel
{
  /**
   * Raw list; elements are cast to YyEdiBleSaleorderB on every read and write.
   */
  private List saleorderbs = new ArrayList();

  private String[] columnnames = new String[]
  { "存货编码", "存货名称", "规格", "型号", "订单数量", "单价", "总金额", "总重量",
      "上次ASN后累计数量" };

  /**
   * Editing gate, false by default; it applies to all rows at once.
   */
  private boolean rowEdite = false;

  public EdiBleSaleOrderBTableModel()
  {
  }

  public EdiBleSaleOrderBTableModel(List saleorderbs)
  {
    this.saleorderbs = saleorderbs;
  }

  public List getSaleorderbs()
  {
    return saleorderbs;
  }

  public void setSaleorderbs(List saleorderbs)
  {
    this.saleorderbs = saleorderbs;
  }

  public int getRowCount()
  {
    // A null list counts as zero rows.
    return saleorderbs == null ? 0 : saleorderbs.size();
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
    switch (columnIndex)
    {
    case 4:
      return Double.class;
    case 5:
      return Double.class;
    case 6:
      return Double.class;
    case 7:
      return Double.class;
    case 8:
      return Double.class;
    default:
      return String.class;
    }
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    if (rowEdite)
    {
      // Even when editing is on, only the order quantity column (4) and the cumulative-quantity
      // column (8) are offered.
      if (Tools.contains(new int[]
      { 4, 8 }, columnIndex))
      {
        return true;
      }
    }
    return false;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    YyEdiBleSaleorderB saleorderb = (YyEdiBleSaleorderB) saleorderbs
        .get(rowIndex);
    switch (columnIndex)
    {
    case 0:
      return saleorderb.getInvcode();
    case 1:
      return saleorderb.getInvname();
    case 2:
      return saleorderb.getInvspec();
    case 3:
      return saleorderb.getInvtype();
    case 4:
      return saleorderb.getNnumber();
    case 5:
      return saleorderb.getNprice();
    case 6:
      return saleorderb.getNsummny();
    case 7:
      return saleorderb.getUnitweight();
    case 8:
      return saleorderb.getForecastcumqty();
    default:
      return "";
    }
  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    YyEdiBleSaleorderB saleorderb = (YyEdiBleSaleorderB) saleorderbs
        .get(rowIndex);
    if (columnIndex == 4)
    {
      // The cast relies on getColumnClass reporting Double for this column, so the table's default
      // editor hands back a Double.
      saleorderb.setNnumber((Double) aValue);
    }
    else if (columnIndex == 8)
    {
      // Column 8 is also Double, so its value is cast the same way as column 4.
      saleorderb.setForecastcumqty((Double) aValue);
    }
  }

  /**
   * 手动控制是否可编辑
   */
  public void setRowEdite(boolean rowEdite)
  {
    this.rowEdite = rowEdite;
  }

}
