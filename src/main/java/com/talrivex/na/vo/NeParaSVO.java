/*
 * Carries one network element parameter from TB_NA_NE_PARA: a parameter code and name defined for
 * a network element type, under its own neParaId. Route rows and value mapping rows refer to the
 * parameter by that id.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元参数（表TB_NA_NE_PARA的一行）
 */
public class NeParaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neParaId;

	/** 网元类型 */
	private String neTypeId;

	/** 参数编码 */
	private String paraCode;

	/** 参数名 */
	private String paraName;

	/** 1有效，0无效 */
	private String state;

	public String getNeParaId() {
		return neParaId;
	}

	public void setNeParaId(String neParaId) {
		this.neParaId = neParaId;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	/**
	 * Returns the code as stored, case and spacing included.
	 */
	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	public String getParaName() {
		return paraName;
	}

	public void setParaName(String paraName) {
		this.paraName = paraName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
