/*
 * Carries one parameter code mapping from TB_NA_PARA_CODE_MAPPING: for a network element type, the
 * element's own code neParaCode that a common paraCode corresponds to, keyed by mappingId.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数编码映射（表TB_NA_PARA_CODE_MAPPING的一行）
 */
public class ParaCodeMappingSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String mappingId;

	/** 参数编码 */
	private String paraCode;

	/** 网元类型 */
	private String neTypeId;

	/** 网元参数编码 */
	private String neParaCode;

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

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	/**
	 * Stored beside paraCode and neTypeId, with nothing in this class tying the three values
	 * together.
	 */
	public String getNeParaCode() {
		return neParaCode;
	}

	public void setNeParaCode(String neParaCode) {
		this.neParaCode = neParaCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
