/*
 * Holds one property definition row belonging to a parameter, as plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令参数定义（表SPJK_PARA_PRPTY的一行）：参数PARA_ID的属性
 */
public class SpjkParaPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Property id, which value mapping rows refer to.
	 */
	private Long paraPrptyId;

	private Long paraId;

	/**
	 * Property code, kept beside its display name prptyName.
	 */
	private String prptyCode;

	private String prptyName;

	public Long getParaPrptyId() {
		return paraPrptyId;
	}

	public void setParaPrptyId(Long paraPrptyId) {
		this.paraPrptyId = paraPrptyId;
	}

	public Long getParaId() {
		return paraId;
	}

	public void setParaId(Long paraId) {
		this.paraId = paraId;
	}

	public String getPrptyCode() {
		return prptyCode;
	}

	public void setPrptyCode(String prptyCode) {
		this.prptyCode = prptyCode;
	}

	public String getPrptyName() {
		return prptyName;
	}

	public void setPrptyName(String prptyName) {
		this.prptyName = prptyName;
	}
}
