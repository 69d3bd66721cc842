/*
 * Ties a service code to a condition expression in one row keyed by introId; condExpr is kept as
 * plain text, and nothing in this class parses or checks it.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务条件映射（表TB_NA_SVC_COND_MAPPING的一行）
 */
public class SvcCondMappingSVO extends GenericVO {
	/**
	 * Version id for serialization, held at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String introId;

	/** 服务编码 */
	private String svcCode;

	/** 条件表达式 */
	private String condExpr;

	/** 1有效，0无效 */
	private String state;

	public String getIntroId() {
		return introId;
	}

	public void setIntroId(String introId) {
		this.introId = introId;
	}

	public String getSvcCode() {
		return svcCode;
	}

	public void setSvcCode(String svcCode) {
		this.svcCode = svcCode;
	}

	public String getCondExpr() {
		return condExpr;
	}

	public void setCondExpr(String condExpr) {
		this.condExpr = condExpr;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
