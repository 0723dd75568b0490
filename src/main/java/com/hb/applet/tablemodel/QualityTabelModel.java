/*
 * Table model over YyZlQuality records, built on CommonTableModel with seven title and field
 * pairs.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.entity.YyZlQuality;

import java.util.List;

/**
 * Read-only list of quality records (YyZlQuality). getSelectedQuality returns the record behind a
 * model row.
 */
@SuppressWarnings("serial")
public class QualityTabelModel extends CommonTableModel {

	public QualityTabelModel(List<YyZlQuality> qualitys) {
		// Titles and field names pair by position; for example, 生产车间 shows workshop.
		super(qualitys, "单据编号,制单日期,生产日期,生产车间,生产班组,生产路线,制单人",
				"coperatorcode,coperatordate,markdate,workshop,productionteam,productionlines,username");
	}

	@SuppressWarnings("unchecked")
	public List<YyZlQuality> getQualitys() {
		return getList();
	}

	/**
	 * row is used directly as a list index, so it must be a model row, not the view row of a
	 * sorted table.
	 */
	public YyZlQuality getSelectedQuality(int row) {
		return getQualitys().get(row);
	}
}
