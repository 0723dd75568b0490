/*
 * Excel import of stock limits per warehouse and product, where each data row becomes a
 * YySoIcnumctlexcel that ExcelImportDialog collects and previews.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.Tools;
import com.hb.entity.YySoIcnumctlexcel;

import jxl.Cell;

/**
 * 库存限量Excel导入: columns store code, product code, maximum, minimum and safety stock; row 0 of each sheet is the header.
 */
public class SoIcnumctlExcelDialog extends ExcelImportDialog {

	public SoIcnumctlExcelDialog() {
		super("库存限量Excel导入", "无有效产品!", new String[] { "仓库编码", "产品编码", "最高库存", "最低库存", "安全库存" },
				new String[] { "storcode", "invcode", "nmaxstocknum", "nminstocknum", "nsafestocknum" });
	}

	@Override
	protected Object readRow(Cell[] cells) {
		YySoIcnumctlexcel ctl = new YySoIcnumctlexcel();
		ctl.setStorcode(cells[0].getContents());
		if (cells.length > 1) {
			ctl.setInvcode(cells[1].getContents());
		}
		if (cells.length > 2) {
			ctl.setNmaxstocknum(Tools.parserDoubleNull(cells[2].getContents()));
		}
		if (cells.length > 3) {
			ctl.setNminstocknum(Tools.parserDoubleNull(cells[3].getContents()));
		}
		if (cells.length > 4) {
			ctl.setNsafestocknum(Tools.parserDoubleNull(cells[4].getContents()));
		}
		return ctl;
	}
}
