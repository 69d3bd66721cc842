/*
 * Maps a service code to a network element service code in one row keyed by introId; all four
 * fields are strings stored and returned as given, so neither code is normalized here.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务编码映射（表TB_NA_SVC_CODE_MAPPING的一行）
 */
public class SvcCodeMappingSVO extends GenericVO {
	/**
	 * Fixed serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String introId;

	/** 服务编码 */
	private String svcCode;

	/** 网元服务编码 */
	private String neSvcCode;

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

	public String getNeSvcCode() {
		return neSvcCode;
	}

	public void setNeSvcCode(String neSvcCode) {
		this.neSvcCode = neSvcCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
