/*
 * Table model over outbound shipment line items (YyEdiBwlGeneralB) with 23 columns. Columns 0 to
 * 13 show item, price, customer and warehouse data. Columns 14 to 22 hold shipping details that
 * setValueAt writes back. Editing is allowed per row: only rows whose model indices appear in
 * editeRowIndexs can be edited, and every stored edit fires a full-table change event.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyEdiBwlGeneralB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EdiBwlGeneralBTableModel extends AbstractTableModel
{
  /**
   * Model row indices open to editing. Null or empty makes the whole table read-only.
   */
  private int[] editeRowIndexs;

  List<YyEdiBwlGeneralB> saleorderbs = new ArrayList<YyEdiBwlGeneralB>();

  String[] columnnames = new String[]
  { "存货编码", "存货名称", "规格", "型号", "单位", "总重量", "实出数量", "应出数量", "单价",
      "销售金额", "收货单位", "收货地区", "收货地址", "仓库名称", "包装代码",
      "本次发货总箱数(Lading Qty)", "承运人代码", "运输方式", "运输工具", "车牌号",
      "发货包装数(Number of Loads)", "每个包装内的数量(Qty Per Load)", "装箱单号"

  };

  public EdiBwlGeneralBTableModel()
  {
  }

  public EdiBwlGeneralBTableModel(List<YyEdiBwlGeneralB> saleorderbs)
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

  /**
   * Only the shipping columns, 14 to 22, report a class; the others return null. Columns 15 and 20
   * are Integer and column 21 is Double, so the table's editors produce the types that setValueAt
   * casts to.
   */
  public Class<?> getColumnClass(int columnIndex)
  {
    switch (columnIndex)
    {
    case 14:
      return String.class;
    case 15:
      return Integer.class;
    case 16:
      return String.class;
    case 17:
      return String.class;
    case 18:
      return String.class;
    case 19:
      return String.class;
    case 20:
      return Integer.class;
    case 21:
      return Double.class;
    case 22:
      return String.class;
    default:
      return null;
    }
  }

  /**
   * The check is per row, not per column: every column of a listed row reports editable, but
   * setValueAt stores values only for columns 14 to 22.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {

    if (editeRowIndexs == null || editeRowIndexs.length == 0)
    {
      return false;
    }
    else
    {
      // True when rowIndex is one of the configured editable rows.
      boolean flag = Tools.contains(editeRowIndexs, rowIndex);
      return flag;
    }
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    YyEdiBwlGeneralB saleorderb = saleorderbs.get(rowIndex);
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
      return saleorderb.getMeasname();
    case 5:
      return saleorderb.getVuserdef20();
    case 6:
      return saleorderb.getNoutnum();
    case 7:
      return saleorderb.getNshouldoutnum();
    case 8:
      return saleorderb.getNsaleprice();
    case 9:
      return saleorderb.getNsalemny();
    case 10:
      return saleorderb.getCustname();
    case 11:
      return saleorderb.getAreaclname();
    case 12:
      return saleorderb.getVreceiveaddress();
    case 13:
      return saleorderb.getStorname();
    case 14:
      return saleorderb.getPackingcode();
    case 15:
      return saleorderb.getLadingqty();
    case 16:
      return saleorderb.getCarriercode();
    case 17:
      return saleorderb.getTransportationcode();
    case 18:
      return saleorderb.getEquipmentcode();
    case 19:
      return saleorderb.getEquipmentnum();
    case 20:
      return saleorderb.getNumberofloads();
    case 21:
      return saleorderb.getQtyperload();
    case 22:
      return saleorderb.getPackingListcode();
    default:
      return null;
    }

  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    YyEdiBwlGeneralB saleorderb = saleorderbs.get(rowIndex);
    // Separate ifs rather than else-if; at most one matches because the column indices are
    // distinct.
    if (columnIndex == 14)
    {
      saleorderb.setPackingcode((String) aValue);
    }
    if (columnIndex == 15)
    {
      saleorderb.setLadingqty((Integer) aValue);
    }
    if (columnIndex == 16)
    {
      saleorderb.setCarriercode((String) aValue);
    }
    if (columnIndex == 17)
    {
      saleorderb.setTransportationcode((String) aValue);
    }
    if (columnIndex == 18)
    {
      saleorderb.setEquipmentcode((String) aValue);
    }
    if (columnIndex == 19)
    {
      saleorderb.setEquipmentnum((String) aValue);
    }
    if (columnIndex == 20)
    {
      saleorderb.setNumberofloads((Integer) aValue);
    }
    if (columnIndex == 21)
    {
      saleorderb.setQtyperload((Double) aValue);
    }
    if (columnIndex == 22)
    {
      // The packing list code goes through Tools.parseStringNull instead of a direct cast like the
      // other string columns.
      saleorderb.setPackingListcode(Tools.parseStringNull(aValue));
    }
    // Fires for the whole table after every single edit, so attached views re-read all rows rather
    // than one cell.
    fireTableDataChanged();
  }

  public int[] getEditeRowIndexs()
  {
    return editeRowIndexs;
  }

  public void setEditeRowIndexs(int[] editeRowIndexs)
  {
    // The array is stored as given, so later changes to it by the caller change which rows are
    // editable.
    this.editeRowIndexs = editeRowIndexs;
  }

  public List<YyEdiBwlGeneralB> getSaleorderbs()
  {
    return saleorderbs;
  }

  public void setSaleorderbs(List<YyEdiBwlGeneralB> saleorderbs)
  {
    this.saleorderbs = saleorderbs;
  }

  public String[] getColumnnames()
  {
    return columnnames;
  }

  public void setColumnnames(String[] columnnames)
  {
    this.columnnames = columnnames;
  }

}
