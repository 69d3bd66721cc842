/*
 * Carries one split row (a parameter code, the split condition and the value it yields, plus id
 * and state) as strings behind bare accessors with no checks, so callers decide how a condition is
 * matched and what counts as valid.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数条件拆分（表TB_NA_PARA_COND_SPLIT的一行）
 */
public class ParaCondSplitSVO extends GenericVO {
	/**
	 * Explicit version id fixed at 1; Java serialization rejects a stream whose id differs, so
	 * keep it stable unless the fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String splitId;

	/** 参数编码 */
	private String paraCode;

	/** 拆分条件 */
	private String splitCond;

	/** 拆分后的值 */
	private String splitValue;

	/** 1有效，0无效 */
	private String state;

	public String getSplitId() {
		return splitId;
	}

	public void setSplitId(String splitId) {
		this.splitId = splitId;
	}

	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	public String getSplitCond() {
		return splitCond;
	}

	public void setSplitCond(String splitCond) {
		this.splitCond = splitCond;
	}

	public String getSplitValue() {
		return splitValue;
	}

	public void setSplitValue(String splitValue) {
		this.splitValue = splitValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
