/*
 * Presents a list of HkDjb records as a nine-column Swing table, one row per record, with every
 * column reported as String. getValueAt maps each column index to one bean getter. Whether a cell
 * is editable is decided per row from the editeRowIndexs array that the caller supplies. Replacing
 * the list or the index array through the setters fires no change event, so the owning view has to
 * trigger its own refresh.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.bean.HkDjb;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class HkDjbTableModel extends AbstractTableModel {
	/**
	 * Starts empty, so a model built with the no-arg constructor reports zero rows; getRowCount
	 * also treats a later null list as zero rows.
	 */
	List<HkDjb> saleorderbs = new ArrayList<HkDjb>();
    String[] columnnames = {"业务经理","客户名称","单据号","单据日期","收支项目","摘要",
    		                    "借方本币金额","本币余额","贷方本币金额"};
    /**
     * When this is null or empty, no row is editable.
     */
    private int[] editeRowIndexs;

    public HkDjbTableModel() {
    }

    public HkDjbTableModel(List<HkDjb> saleorderbs) {
	this.saleorderbs = saleorderbs;
    }

    @Override
    public int getRowCount() {
	return saleorderbs == null ? 0 : saleorderbs.size();
    }

    @Override
    public int getColumnCount() {
	return columnnames.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
	return columnnames[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
	return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	if (editeRowIndexs == null || editeRowIndexs.length == 0) {
	    return false;
	}
	// Only the row index is passed to Tools.contains, so a row it accepts is editable in every
	// column.
	boolean flag = Tools.contains(editeRowIndexs, rowIndex);
	return flag;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
	HkDjb saleorderb = saleorderbs.get(rowIndex);
	switch (columnIndex) {
	case 0:
	    return saleorderb.getPsnname();
	case 1:
	    return saleorderb.getCustname();
	case 2:
	    return saleorderb.getDjbh();
	case 3:
	    return saleorderb.getDjrq();
	case 4:
	    return saleorderb.getCostname();
	case 5:
	    return saleorderb.getZy();
	case 6:
	    return saleorderb.getJfbbje();
	case 7:
	    return saleorderb.getBbye();
	case 8:
	    return saleorderb.getDfbbje();
	// This branch is reached when columnnames is replaced by a longer array; the extra columns
	// show blank cells.
	default:
	    return null;
	}
    }

    /**
     * A value accepted by an editor on an editable row is not written to the bean, so the next
     * repaint shows the getter's value again.
     */
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    public int[] getEditeRowIndexs() {
	return editeRowIndexs;
    }

    public void setEditeRowIndexs(int[] editeRowIndexs) {
	this.editeRowIndexs = editeRowIndexs;
    }

    public List<HkDjb> getSaleorderbs() {
	return saleorderbs;
    }

    public void setSaleorderbs(List<HkDjb> saleorderbs) {
	this.saleorderbs = saleorderbs;
    }

    public String[] getColumnnames() {
	return columnnames;
    }

    public void setColumnnames(String[] columnnames) {
	this.columnnames = columnnames;
    }

}
