/*
 * One merged header cell, located by header row and model column.
 */
package com.hb.applet.tableHeaderMerge;

/**
 * 表头中的一个合并单元格：从第 row 行、第 column 列起，占 rowSpan 行、columnSpan 列
 */
public interface Group {
	int getRow();

	int getColumn();

	int getRowSpan();

	int getColumnSpan();

	Object getHeaderValue();
}
