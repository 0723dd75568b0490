/*
 * Prepares a fixed set of JXL cell formats once per instance and exposes each through a getter and
 * setter, so callers can reuse or swap them. getLabel turns a value into a worksheet cell at
 * column c, row r: numeric text becomes a Number cell, anything else a text Label. The protected
 * isChunTxt flag makes both getLabel overloads emit text only. Formats built in the constructor
 * are shared by every cell a caller creates with them.
 */
package com.hb.applet.utils;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.CellFormat;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WriteException;

/**
 * <b>Excel操作基础类 - 列(col:),行(row:)<p>
 * <b> 提供基本操作功能以及WCF模式
 * 
 */
public class ExcelBaseTools {

	private WritableCellFormat xhWCF;
	private WritableCellFormat commonWCF;
	private WritableCellFormat footWCF;
	private WritableCellFormat wcf;
	private WritableCellFormat headWCF;
	private WritableCellFormat tableHeadWCF;
	private WritableCellFormat centerWCF;
	private WritableCellFormat noBordWCF;
	/**
	 * When true, getLabel skips numeric parsing and always writes text, so numeric-looking strings
	 * stay as typed.
	 */
	protected boolean isChunTxt = false;

	public ExcelBaseTools() {
		WritableFont.FontName commonFont = WritableFont.createFont("Arial");
		WritableFont.FontName footFont = WritableFont.createFont("华文行楷");

		// Sizes: headWF 11 bold, commonWF 10, footWF 15, wf 16 bold; all but footWF use Arial.
		WritableFont headWF = new WritableFont(commonFont, 11,
				WritableFont.BOLD);
		WritableFont commonWF = new WritableFont(commonFont, 10);
		WritableFont footWF = new WritableFont(footFont, 15);
		WritableFont wf = new WritableFont(commonFont, 16, WritableFont.BOLD);

		commonWCF = new WritableCellFormat(commonWF);
		footWCF = new WritableCellFormat(footWF);
		headWCF = new WritableCellFormat(headWF);
		wcf = new WritableCellFormat(wf);
		xhWCF = new WritableCellFormat(commonWF);
		// The format setters can throw WriteException, which is swallowed. noBordWCF, centerWCF
		// and tableHeadWCF are created inside this try, so an exception before their lines leaves
		// them null.
		try {
			wcf.setAlignment(Alignment.CENTRE);
			wcf.setBorder(Border.ALL, BorderLineStyle.THIN);

			commonWCF.setShrinkToFit(true);
			commonWCF.setBorder(Border.ALL, BorderLineStyle.THIN);

			headWCF.setBorder(Border.ALL, BorderLineStyle.THIN);
			headWCF.setAlignment(Alignment.CENTRE);
			headWCF.setVerticalAlignment(VerticalAlignment.CENTRE);

			xhWCF.setAlignment(Alignment.LEFT);
			xhWCF.setBorder(Border.ALL, BorderLineStyle.THIN);

			// 无边框样式
			noBordWCF = new WritableCellFormat(commonWF);
			noBordWCF.setAlignment(Alignment.CENTRE);
			noBordWCF.setVerticalAlignment(VerticalAlignment.CENTRE);

			// 居中边框样式
			centerWCF = new WritableCellFormat(commonWF);
			centerWCF.setAlignment(Alignment.CENTRE);
			centerWCF.setVerticalAlignment(VerticalAlignment.CENTRE);
			centerWCF.setBorder(Border.ALL, BorderLineStyle.THIN);

			// 数据表格标题样式
			tableHeadWCF = new WritableCellFormat(commonWF);
			tableHeadWCF.setAlignment(Alignment.CENTRE);
			tableHeadWCF.setVerticalAlignment(VerticalAlignment.CENTRE);
			tableHeadWCF.setBorder(Border.ALL, BorderLineStyle.THIN);
			tableHeadWCF.setWrap(true);

		} catch (WriteException e) {

		}
	}

	public WritableCellFormat getXhWCF() {
		return xhWCF;
	}

	public void setXhWCF(WritableCellFormat xhWCF) {
		this.xhWCF = xhWCF;
	}

	public WritableCellFormat getCommonWCF() {
		return commonWCF;
	}

	public void setCommonWCF(WritableCellFormat commonWCF) {
		this.commonWCF = commonWCF;
	}

	public WritableCellFormat getFootWCF() {
		return footWCF;
	}

	public void setFootWCF(WritableCellFormat footWCF) {
		this.footWCF = footWCF;
	}

	public WritableCellFormat getWcf() {
		return wcf;
	}

	public void setWcf(WritableCellFormat wcf) {
		this.wcf = wcf;
	}

	public WritableCellFormat getHeadWCF() {
		return headWCF;
	}

	public void setHeadWCF(WritableCellFormat headWCF) {
		this.headWCF = headWCF;
	}

	public WritableCellFormat getCenterWCF() {
		return centerWCF;
	}

	public void setCenterWCF(WritableCellFormat centerWCF) {
		this.centerWCF = centerWCF;
	}

	public WritableCellFormat getNoBordWCF() {
		return noBordWCF;
	}

	public void setNoBordWCF(WritableCellFormat noBordWCF) {
		this.noBordWCF = noBordWCF;
	}

	public WritableCellFormat getTableHeadWCF() {
		return tableHeadWCF;
	}

	public void setTableHeadWCF(WritableCellFormat tableHeadWCF) {
		this.tableHeadWCF = tableHeadWCF;
	}

	public WritableCell getLabel(int c, int r, String cont, CellFormat st) {
		if (isChunTxt) {
			return getTxtLabel(c, r, cont, st);
		} else {
			// If Tools.parserDoubleNull yields a value, a numeric cell is written; otherwise the
			// raw string becomes a text Label. For example, "12.5" gives a Number cell and "abc" a
			// Label.
			Double val = Tools.parserDoubleNull(cont);
			if (val == null) {
				return new Label(c, r, cont, st);
			}
			return new jxl.write.Number(c, r, val, st);
		}
	}

	public WritableCell getLabel(int c, int r, Double cont, CellFormat st) {
		if (isChunTxt) {
			return getTxtLabel(c, r, cont, st);
		} else {
			Double val = Tools.parserDoubleNull(cont);
			// A null value becomes a text Label with null content, keeping the cell format on an
			// otherwise blank cell.
			if (val == null) {
				return new Label(c, r, null, st);
			}
			return new jxl.write.Number(c, r, val, st);
		}
	}

	public WritableCell getTxtLabel(int c, int r, Object cont, CellFormat st) {
		// Converts through Tools.parseStringNull and always writes a text cell, whatever the
		// value's type.
		return new Label(c, r, Tools.parseStringNull(cont), st);
	}

}
