/*
 * Read-only Swing table model that shows a list of BdDeptDoc department records as text columns:
 * code, name, creation time and parent department. Rows come straight from deptlist, and a null
 * list yields zero rows. Headers come from colnames, which a constructor or setter can replace,
 * but getValueAt maps only indices 0 to 3.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.BdDeptDoc;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class BdDeptTableModel extends AbstractTableModel
{
  /**
   * Raw list; each element is cast to BdDeptDoc when a cell is read.
   */
  List deptlist;

  String[] colnames = new String[]
  { "部门编码", "部门名称", "创建时间", "上级部门" };

  public List getDeptlist()
  {
    return deptlist;
  }

  public void setDeptlist(List deptlist)
  {
    this.deptlist = deptlist;
  }

  public String[] getColnames()
  {
    return colnames;
  }

  public void setColnames(String[] colnames)
  {
    this.colnames = colnames;
  }

  public BdDeptTableModel()
  {
  }

  public BdDeptTableModel(String[] names)
  {
    colnames = names;
  }

  public BdDeptTableModel(List deptlist)
  {
    this.deptlist = deptlist;
  }

  public BdDeptTableModel(List deptlist, String[] colnames)
  {
    this.deptlist = deptlist;
    this.colnames = colnames;
  }

  public int getRowCount()
  {
    // A null list counts as zero rows, so the table can be shown before data is set.
    return deptlist == null ? 0 : deptlist.size();
  }

  public int getColumnCount()
  {
    return colnames.length;
  }

  public String getColumnName(int columnIndex)
  {
    return colnames[columnIndex];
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
    BdDeptDoc bena = (BdDeptDoc) deptlist.get(rowIndex);
    if (columnIndex == 0)
    {
      return bena.getDeptcode();
    }
    else if (columnIndex == 1)
    {
      return bena.getDeptname();
    }
    else if (columnIndex == 2)
    {
      return bena.getCreatedate();
    }
    else if (columnIndex == 3)
    {
      // A parent name stored as the literal text "null" is shown as an empty cell.
      return bena.getParentdeptname().equals("null") ? "" : bena
          .getParentdeptname();
    }
    // Any column past 3, possible when colnames is longer, shows an empty string.
    return "";
  }

  /**
   * Left empty; isCellEditable returns false for every cell, so JTable does not route edits here.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {

  }
}
