/*
 * Holds one parameter configuration row for an instruction, as plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令参数配置（表SPJK_PARA_BASE的一行）：指令ORDER_ID的参数
 */
public class SpjkParaBaseSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Parameter id, used by parameter source and property rows.
	 */
	private Long paraId;

	private Long orderId;

	/**
	 * Parameter code, kept beside its display name paraName.
	 */
	private String paraCode;

	private String paraName;

	/**
	 * Default value as text. Nothing here applies it.
	 */
	private String defaultValue;

	public Long getParaId() {
		return paraId;
	}

	public void setParaId(Long paraId) {
		this.paraId = paraId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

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

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
