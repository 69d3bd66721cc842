/*
 * Result of GenericDAO.queryPage: the rows of one page, the count of all matching rows, and the
 * request that produced them, which is null when the whole result was returned as one page.
 */
package com.talrivex.pub.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果：一页的行和总行数
 */
public class PagView implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so a new view returns an empty list rather than null.
	 */
	private List list = new ArrayList();

	private int totalCount;

	private PagInfo pagInfo;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public PagInfo getPagInfo() {
		return pagInfo;
	}

	public void setPagInfo(PagInfo pagInfo) {
		this.pagInfo = pagInfo;
	}
}
