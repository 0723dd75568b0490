/*
 * Serializable paging state; only getTotalPages computes anything, from countPerPage and
 * totalRows.
 */
package com.hb.page;

import java.io.Serializable;

/**
 * 分页信息：每页行数、总行数和当前页。
 */
public class Page implements Serializable {
	private int countPerPage;
	private int totalRows;
	private int pageNO;

	public int getCountPerPage() {
		return countPerPage;
	}

	public void setCountPerPage(int countPerPage) {
		this.countPerPage = countPerPage;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public int getPageNO() {
		return pageNO;
	}

	public void setPageNO(int pageNO) {
		this.pageNO = pageNO;
	}

	/**
	 * 总页数：总行数除以每页行数，有余数时加一页，例如 21 行每页 10 行为 3 页。
	 */
	public int getTotalPages() {
		// A countPerPage of 0 or less returns 0 instead of dividing by zero. With totalRows 0 and
		// 10 per page, (0 + 9) / 10 gives 0 pages.
		return countPerPage <= 0 ? 0 : (totalRows + countPerPage - 1) / countPerPage;
	}
}
