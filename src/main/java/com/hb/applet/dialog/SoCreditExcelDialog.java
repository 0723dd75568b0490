/*
 * Excel import of customer credit limits, where each data row becomes a YySoCreditexcel that
 * ExcelImportDialog collects and previews.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.Tools;
import com.hb.entity.YySoCreditexcel;

import jxl.Cell;

/**
 * 客户信用Excel导入: columns customer code, customer name, credit limit; row 0 of each sheet is the header.
 */
public class SoCreditExcelDialog extends ExcelImportDialog {

	public SoCreditExcelDialog() {
		super("客户信用Excel导入", "无有效客户!", new String[] { "客户编码", "客户名称", "信用额度" }, new String[] { "custcode", "custname", "nlimitmny" });
	}

	@Override
	protected Object readRow(Cell[] cells) {
		YySoCreditexcel credit = new YySoCreditexcel();
		credit.setCustcode(cells[0].getContents());
		if (cells.length > 1) {
			credit.setCustname(cells[1].getContents());
		}
		if (cells.length > 2) {
			credit.setNlimitmny(Tools.parserDoubleNull(cells[2].getContents()));
		}
		return credit;
	}
}
