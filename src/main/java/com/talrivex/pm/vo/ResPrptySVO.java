/*
 * Bean for one resource property. Its allowed values refer to it through resPrptyId in
 * ResPrptyValueSVO, and ResServPrptySVO attaches it to reusable resources.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源属性（表TB_PM_RES_PRPTY的一行），状态1有效0无效
 */
public class ResPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resPrptyId;

	private String resPrptyName;

	/**
	 * The property type is held as a string code.
	 */
	private String resPrptyType;

	private String state;

	public Long getResPrptyId() {
		return resPrptyId;
	}

	public void setResPrptyId(Long resPrptyId) {
		this.resPrptyId = resPrptyId;
	}

	public String getResPrptyName() {
		return resPrptyName;
	}

	public void setResPrptyName(String resPrptyName) {
		this.resPrptyName = resPrptyName;
	}

	public String getResPrptyType() {
		return resPrptyType;
	}

	public void setResPrptyType(String resPrptyType) {
		this.resPrptyType = resPrptyType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
