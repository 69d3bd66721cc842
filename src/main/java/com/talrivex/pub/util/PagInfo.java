/*
 * Paging request read by GenericDAO.queryPage, which turns pageNo and pageSize into an OFFSET and
 * a FETCH size; defaults are page 1 with 20 rows.
 */
package com.talrivex.pub.util;

import java.io.Serializable;

/**
 * 分页请求：第几页（从1开始）和每页行数
 */
public class PagInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int pageNo = 1;

	private int pageSize = 20;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
