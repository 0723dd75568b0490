/*
 * Immutable Group: position, spans and label are fixed at construction and only read back through
 * the getters. GroupableTableHeader compares column with model column indices.
 */
package com.hb.applet.tableHeaderMerge;

public class DefaultGroup implements Group {
	private int row;
	private int column;
	private int rowSpan;
	private int columnSpan;
	private Object headerValue;

	/**
	 * A columnSpan of 0 matches no column, so the header skips this group when painting.
	 */
	public DefaultGroup(int row, int column, int rowSpan, int columnSpan, Object headerValue) {
		this.row = row;
		this.column = column;
		this.rowSpan = rowSpan;
		this.columnSpan = columnSpan;
		this.headerValue = headerValue;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public int getColumnSpan() {
		return columnSpan;
	}

	public Object getHeaderValue() {
		return headerValue;
	}
}
