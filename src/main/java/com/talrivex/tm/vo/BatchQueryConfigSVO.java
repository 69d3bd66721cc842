/*
 * Plain data bean for one saved query condition, with one field per column, a getter and setter
 * for each, and no checks.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工保存的高级查询条件（表TB_TM_BATCH_QUERY_CONFIG的一行）；queryType 12服务订单，13需求单
 */
public class BatchQueryConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long queryCode;

	/**
	 * The bean itself accepts any Integer, including null.
	 */
	private Integer queryType;

	private Long staffId;

	/**
	 * The accessors are getQName and setQName, so JavaBeans introspection names this property
	 * "QName", not "qName".
	 */
	private String qName;

	/**
	 * The saved criteria, held as a single string.
	 */
	private String dataItem;

	public Long getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(Long queryCode) {
		this.queryCode = queryCode;
	}

	public Integer getQueryType() {
		return queryType;
	}

	public void setQueryType(Integer queryType) {
		this.queryType = queryType;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public String getQName() {
		return qName;
	}

	public void setQName(String qName) {
		this.qName = qName;
	}

	public String getDataItem() {
		return dataItem;
	}

	public void setDataItem(String dataItem) {
		this.dataItem = dataItem;
	}
}
