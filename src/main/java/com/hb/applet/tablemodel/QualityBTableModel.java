/*
 * Drives an editable grid of YyZlQualityB quality lines: item identity columns, produced quantity,
 * target, rejected count, a computed rate and two reason texts. getColumnClass marks columns 5 to
 * 8 as Double, so JTable edits them with a number editor and hands Double values to setValueAt,
 * which casts them straight into the bean. Each edit writes one field, recomputes the rate from
 * the produced and rejected quantities, and fires a full data-changed event so that the recomputed
 * column repaints.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YyZlQualityB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class QualityBTableModel extends AbstractTableModel {

	public QualityBTableModel()
	{
		
	}
	
	public QualityBTableModel(List<YyZlQualityB> list)
	{
		this.qualitybs = list;
	}
	
	/**
	 * Starts empty; the list constructor and setQualitybs replace it, and getRowCount treats null
	 * as zero rows.
	 */
	List<YyZlQualityB> qualitybs = new ArrayList<YyZlQualityB>();
	String[] columnnames = {"物料编码","物料名称","规格","型号","单位","本日产量","目标值","不合格数量/报废数量","不良率PPM/废品率PPM","质量类型","质量原因"};

	public List<YyZlQualityB> getQualitybs()
	{
		return qualitybs;
	}

	public void setQualitybs(List<YyZlQualityB> qualitybs)
	{
		this.qualitybs = qualitybs;
	}

	public String[] getColumnnames()
	{
		return columnnames;
	}

	public void setColumnnames(String[] columnnames)
	{
		this.columnnames = columnnames;
	}

	public int getRowCount()
	{
		if(qualitybs == null)
			return 0;
		else
			return qualitybs.size();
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
	 * The (Double) casts in setValueAt rely on columns 5 to 8 returning Double here, because a
	 * String from a text editor would fail those casts.
	 */
	public Class<?> getColumnClass(int columnIndex)
	{
		switch(columnIndex)
		{
			case 0:
				return String.class;
			case 1:
				return String.class;
			case 2:
				return String.class;
			case 3:
				return String.class;
			case 4:
				return String.class;
			case 5:
				return Double.class;
			case 6:
				return Double.class;
			case 7:
				return Double.class;
			case 8:
				return Double.class;
			case 9:
				return String.class;
			case 10:
				return String.class;
			default:
				return String.class;
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Columns 1 to 3 are locked, which leaves the code, unit, quantities, rate and reason
		// columns editable.
		if(columnIndex == 1||columnIndex == 2||columnIndex == 3)
			return false;
		return true;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// Any failure while reading a row, such as an index outside the list, is printed and the
		// cell gets null, which the default renderer shows as empty.
		try
		{
			YyZlQualityB qualityb = qualitybs.get(rowIndex);
			switch(columnIndex)
			{
				case 0:
					return qualityb.getInvcode();
				case 1:
					return qualityb.getInvname();
				case 2:
					return qualityb.getInvspec();
				case 3:
					return qualityb.getInvtype();
				case 4:
					return qualityb.getCassistunit();
				case 5:
					return qualityb.getOutput();
				case 6:
					return qualityb.getTarget();
				case 7:
					return qualityb.getNotqualifiednum();
				case 8:
					return qualityb.getBadppm();
				case 9:
					return qualityb.getBfreason();
				case 10:
					return qualityb.getZlreason();
				default:
					return null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * The row index must be inside the list; get throws otherwise, and nothing here catches it.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		YyZlQualityB qualityb = qualitybs.get(rowIndex);
		if(columnIndex == 0)
			qualityb.setInvcode((String)aValue);
		if(columnIndex == 1)
			qualityb.setInvname((String)aValue);
		if(columnIndex == 2)
			qualityb.setInvspec((String)aValue);
		if(columnIndex == 3)
			qualityb.setInvtype((String)aValue);
		if(columnIndex == 4)
			qualityb.setCassistunit((String)aValue);
		if(columnIndex == 5)
			qualityb.setOutput((Double)aValue);
		if(columnIndex == 6)
			qualityb.setTarget((Double)aValue);
		if(columnIndex == 7)
			qualityb.setNotqualifiednum((Double)aValue);
		// recompute the rate whenever both quantities are present
		if(qualityb.getOutput() != null&&qualityb.getNotqualifiednum() != null)
			qualityb.setBadppm(qualityb.getNotqualifiednum()/qualityb.getOutput()*100);
		if(columnIndex == 9)
			qualityb.setBfreason((String)aValue);
		if(columnIndex == 10)
			qualityb.setZlreason((String)aValue);
		// A whole-table event is used so that the recomputed rate column is redrawn together with
		// the edited cell.
		this.fireTableDataChanged();
	}
	
	
	
}
