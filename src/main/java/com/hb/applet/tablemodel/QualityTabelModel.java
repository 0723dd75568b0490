package com.hb.applet.tablemodel;

import com.hb.entity.YyZlQuality;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only list of quality records (YyZlQuality). getSelectedQuality returns the record behind a
 * model row.
 */
public class QualityTabelModel extends AbstractTableModel {

	private List<YyZlQuality> qualitys = new ArrayList<YyZlQuality>();

	private String[] columnnames = { "单据编号", "制单日期", "生产日期", "生产车间", "生产班组", "生产路线", "制单人" };

	public QualityTabelModel(List<YyZlQuality> qualitys) {
		this.qualitys = qualitys;
	}

	public List<YyZlQuality> getQualitys() {
		return qualitys;
	}

	public YyZlQuality getSelectedQuality(int row) {
		return qualitys.get(row);
	}

	public int getRowCount() {
		return qualitys == null ? 0 : qualitys.size();
	}

	public int getColumnCount() {
		return columnnames.length;
	}

	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YyZlQuality q = qualitys.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return q.getCoperatorcode();
		case 1:
			return q.getCoperatordate();
		case 2:
			return q.getMarkdate();
		case 3:
			return q.getWorkshop();
		case 4:
			return q.getProductionteam();
		case 5:
			return q.getProductionlines();
		case 6:
			return q.getUsername();
		default:
			return null;
		}
	}
}
