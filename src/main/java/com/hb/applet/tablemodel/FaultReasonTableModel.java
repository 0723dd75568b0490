/*
 * Table model for YyFaultreason fault-reason records with five fixed columns. Headers come from a
 * switch rather than an array. Only the reason column (1) can be edited, and only on rows listed
 * in editeRows. setValueAt stores text back into the record through Tools.parseString. The
 * lock-state column is derived from the isused flag.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyFaultreason;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FaultReasonTableModel extends AbstractTableModel
{
  private List<YyFaultreason> faultreason;

  /**
   * Model row indices whose reason column may be edited.
   */
  private int[] editeRows;

  public FaultReasonTableModel(List<YyFaultreason> faultreason)
  {
    super();
    this.faultreason = faultreason;
  }

  public List<YyFaultreason> getFaultreason()
  {
    return faultreason;
  }

  public void setFaultreason(List<YyFaultreason> faultreason)
  {
    this.faultreason = faultreason;
  }

  public int[] getEditeRows()
  {
    return editeRows;
  }

  public void setEditeRows(int[] editeRows)
  {
    this.editeRows = editeRows;
  }

  public int getRowCount()
  {
    // A null list counts as zero rows.
    if (faultreason == null)
    {
      return 0;
    }
    return faultreason.size();
  }

  public int getColumnCount()
  {
    // Fixed at five; this must stay in step with the cases in getColumnName and getValueAt.
    return 5;
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
    case 0:
      return "故障编号";
    case 1:
      return "故障原因";
    case 2:
      return "添加人";
    case 3:
      return "添加时间";
    case 4:
      return "是否锁定";
    default:
      return "";
    }
  }

  public Class<?> getColumnClass(int columnIndex)
  {
    return String.class;
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    // Row membership is checked first, but it matters only for column 1; every other column is
    // read-only regardless of row.
    boolean flag = Tools.contains(editeRows, rowIndex);
    if (columnIndex == 1)
    {
      return flag;
    }
    return false;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    try
    {
      YyFaultreason p = faultreason.get(rowIndex);
      switch (columnIndex)
      {
      case 0:
        return p.getFcode();
      case 1:
        return p.getFname();
      case 2:
        return p.getPkCreator();
      case 3:
        return p.getCreatetime();
      case 4:
      {
        // A null flag gives an empty cell; 1 shows 已锁定 and any other value shows 未锁定.
        if (p.getIsused() == null)
        {
          return null;
        }
        if (p.getIsused().shortValue() == 1)
        {
          return "已锁定";
        }
        return "未锁定";
      }
      default:
        return null;
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    YyFaultreason p = faultreason.get(rowIndex);
    switch (columnIndex)
    {
    // Column 0 is stored here even though isCellEditable never enables it, so only direct calls
    // reach this case.
    case 0:
      p.setFcode(Tools.parseString(aValue));
      break;

    case 1:
      p.setFname(Tools.parseString(aValue));
      break;
    }
  }
}
