/*
 * Describes one sortable table column: the column index, its name and the chosen sort option.
 * CombBean pairs a Swing SortOrder with a display label. getCombBeanArrays builds the fixed option
 * list, and the constructors pick from it by position. Because CombBean is a non-static inner
 * class, each option keeps a reference to the TableSortBean that built it, and serializing an
 * option also serializes that bean.
 */
package com.hb.bean;

import java.io.Serializable;

import javax.swing.SortOrder;

public class TableSortBean implements Serializable {
	private int columnIndex;
	private String columnName;
	private CombBean combBean;

	public TableSortBean() {
		super();
	}

	public TableSortBean(int columnIndex, String columnName) {
		super();
		this.columnIndex = columnIndex;
		this.columnName = columnName;
		// Index 2 of getCombBeanArrays() is the UNSORTED option, so a column built this way starts
		// out unsorted.
		this.combBean=getCombBeanArrays()[2];
	}
	
	public TableSortBean(int columnIndex, String columnName,
			CombBean combBean) {
		super();
		this.columnIndex = columnIndex;
		this.columnName = columnName;
		this.combBean = combBean;
	}

	public TableSortBean(int columnIndex, String columnName, int combBeanIndex) {
		super();
		this.columnIndex = columnIndex;
		this.columnName = columnName;
		// combBeanIndex selects from the array in the order {0 ascending, 1 descending, 2
		// unsorted}; any other value throws ArrayIndexOutOfBoundsException.
		this.combBean=getCombBeanArrays()[combBeanIndex];
	}
	/**
	 * @return the columnIndex
	 */
	public int getColumnIndex() {
		return columnIndex;
	}

	/**
	 * @param columnIndex
	 *            the columnIndex to set
	 */
	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	/**
	 * @return the columnName
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * @param columnName
	 *            the columnName to set
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @return the combBean
	 */
	public CombBean getCombBean() {
		return combBean;
	}

	/**
	 * @param combBean
	 *            the combBean to set
	 */
	public void setCombBean(CombBean combBean) {
		this.combBean = combBean;
	}

	/**
	 * 排序选项：排序类型及其显示名称
	 */
	public class CombBean implements Serializable {
		private SortOrder order;
		private String name;

		public CombBean() {
		}

		public CombBean(SortOrder order, String name) {
			super();
			this.order = order;
			this.name = name;
		}

		/**
		 * @return the order
		 */
		public SortOrder getOrder() {
			return order;
		}

		/**
		 * @param order
		 *            the order to set
		 */
		public void setOrder(SortOrder order) {
			this.order = order;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		@Override
		public boolean equals(Object obj) {
			// Equality is Object identity, so two options with the same SortOrder from separate
			// getCombBeanArrays calls are not equal.
			return super.equals(obj);
		}

		@Override
		public String toString() {
			// Returns the display label, so anything that renders an option by toString shows that
			// label rather than the enum name.
			return this.name;
		}
	}

	/**
	 * Each call creates three new option instances, so results from different calls never compare
	 * equal under identity equals.
	 */
	public CombBean[] getCombBeanArrays() {
		CombBean ascending = new CombBean(SortOrder.ASCENDING, "递增排序");
		CombBean descending = new CombBean(SortOrder.DESCENDING, "递减排序");
		CombBean unsorted = new CombBean(SortOrder.UNSORTED, "无序");
		CombBean[] arrays = { ascending, descending, unsorted };
		return arrays;
	}
}
