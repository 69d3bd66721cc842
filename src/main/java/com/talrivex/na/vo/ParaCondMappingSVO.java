/*
 * Holds one condition mapping row as five strings behind plain getters and setters; nothing here
 * validates or converts a value, so null, blank text or a state outside the 1/0 pair passes
 * through unchanged to whatever reads it.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数条件映射（表TB_NA_PARA_COND_MAPPING的一行）
 */
public class ParaCondMappingSVO extends GenericVO {
	/**
	 * Kept at 1 so serialized copies stay readable while fields are only added; change it when the
	 * field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String mappingId;

	/** 参数编码 */
	private String paraCode;

	/** 条件值 */
	private String condValue;

	/** 网元条件值 */
	private String neCondValue;

	/** 1有效，0无效 */
	private String state;

	public String getMappingId() {
		return mappingId;
	}

	public void setMappingId(String mappingId) {
		this.mappingId = mappingId;
	}

	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	public String getCondValue() {
		return condValue;
	}

	public void setCondValue(String condValue) {
		this.condValue = condValue;
	}

	public String getNeCondValue() {
		return neCondValue;
	}

	public void setNeCondValue(String neCondValue) {
		this.neCondValue = neCondValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
