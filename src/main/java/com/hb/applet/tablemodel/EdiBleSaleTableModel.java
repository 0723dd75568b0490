/*
 * Read-only table model listing YyEdiBleSale order headers in seven text columns. The first six
 * show fields of the sale directly. The last column is derived from whether the sale has a
 * preorder key. getSelectedSale maps a row index back to the sale object so that a caller can act
 * on the chosen row.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.CommonUtil;
import com.hb.entity.YyEdiBleSale;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EdiBleSaleTableModel extends AbstractTableModel
{
  /**
   * Starts as an empty list, but setSales or the constructor may replace it with null, which
   * getRowCount treats as zero rows.
   */
  List<YyEdiBleSale> sales = new ArrayList<YyEdiBleSale>();

  String[] columnnames = new String[]
  { "单据号", "订单日期", "客户名称", "业务员", "制单人", "制单时间", "是否已生成NC预订单" };

  public List<YyEdiBleSale> getSales()
  {
    return sales;
  }

  public void setSales(List<YyEdiBleSale> sales)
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

  public EdiBleSaleTableModel()
  {
  }

  public EdiBleSaleTableModel(List<YyEdiBleSale> sales)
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
    return String.class;
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    YyEdiBleSale sale = sales.get(rowIndex);
    switch (columnIndex)
    {
    case 0:
      return sale.getVreceiptcode();
    case 1:
      return sale.getDbilldate();
    case 2:
      return sale.getCustname();
    case 3:
      return sale.getPsnname();
    case 4:
      return sale.getUserName();
    case 5:
      return sale.getDmakedate();
    case 6:
      // Shows 已生成 when pk_preorder is non-empty according to CommonUtil.isNotEmpty, otherwise 未生成.
      return CommonUtil.isNotEmpty(sale.getPk_preorder()) ? "已生成" : "未生成";
    default:
      // Unknown columns give null, which renders as a blank cell.
      return null;
    }
  }

  /**
   * Empty because no cell is editable.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
  }

  /**
   * Index is taken as a row of sales; an index outside the list throws from List.get.
   */
  public YyEdiBleSale getSelectedSale(int rowIndex)
  {
    return sales.get(rowIndex);
  }

}
