/*
 * Carries one value mapping for a network element parameter from TB_NA_NE_PARA_VALUE_MAPPING: the
 * business value paraValue and the value neValue that the element uses for it.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元参数值映射（表TB_NA_NE_PARA_VALUE_MAPPING的一行）
 */
public class NeParaValueMappingSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String mappingId;

	/** 网元参数 */
	private String neParaId;

	/** 业务值 */
	private String paraValue;

	/** 网元值 */
	private String neValue;

	/** 1有效，0无效 */
	private String state;

	public String getMappingId() {
		return mappingId;
	}

	public void setMappingId(String mappingId) {
		this.mappingId = mappingId;
	}

	public String getNeParaId() {
		return neParaId;
	}

	public void setNeParaId(String neParaId) {
		this.neParaId = neParaId;
	}

	public String getParaValue() {
		return paraValue;
	}

	public void setParaValue(String paraValue) {
		this.paraValue = paraValue;
	}

	/**
	 * The two values are independent Strings; nothing in this class keeps them in step.
	 */
	public String getNeValue() {
		return neValue;
	}

	public void setNeValue(String neValue) {
		this.neValue = neValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
