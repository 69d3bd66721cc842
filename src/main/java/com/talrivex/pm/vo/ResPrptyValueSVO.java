/*
 * Bean for one allowed value of a resource property, linked to that property by resPrptyId.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源属性取值（表TB_PM_RES_PRPTY_VALUE的一行），状态1有效0无效
 */
public class ResPrptyValueSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resPrptyValueId;

	private Long resPrptyId;

	/**
	 * The value itself, held as free text.
	 */
	private String resPrptyValue;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getResPrptyValueId() {
		return resPrptyValueId;
	}

	public void setResPrptyValueId(Long resPrptyValueId) {
		this.resPrptyValueId = resPrptyValueId;
	}

	public Long getResPrptyId() {
		return resPrptyId;
	}

	public void setResPrptyId(Long resPrptyId) {
		this.resPrptyId = resPrptyId;
	}

	public String getResPrptyValue() {
		return resPrptyValue;
	}

	public void setResPrptyValue(String resPrptyValue) {
		this.resPrptyValue = resPrptyValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
