/*
 * Holds one parse setting for interface messages: the interface code, the field name and what that
 * field means, plus state. The accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口报文的解析字段（表TB_SP_PARSE_CONFIG的一行）：接口INTER_CODE的报文中字段FIELD_NAME的含义FIELD_MEANING
 */
public class ParseConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long parseConfigId;

	/**
	 * Interface code; together with fieldName it names one field of one interface's message.
	 */
	private String interCode;

	private String fieldName;

	/**
	 * The meaning given to the field, kept as text.
	 */
	private String fieldMeaning;

	private String state;

	public Long getParseConfigId() {
		return parseConfigId;
	}

	public void setParseConfigId(Long parseConfigId) {
		this.parseConfigId = parseConfigId;
	}

	public String getInterCode() {
		return interCode;
	}

	public void setInterCode(String interCode) {
		this.interCode = interCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldMeaning() {
		return fieldMeaning;
	}

	public void setFieldMeaning(String fieldMeaning) {
		this.fieldMeaning = fieldMeaning;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
