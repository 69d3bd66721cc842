/*
 * Links a business type to a resource property, one pair per row, with a textual state flag; the
 * bean does no lookup or validation.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务类型-资源属性关系（表TB_SP_RES_PRPTY_TO_TYPE的一行），状态1有效0无效
 */
public class ResPrptyToTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resPrptyToTypeId;

	/**
	 * busiType is a String code while resPrptyId is a numeric Long id, so the two sides of the
	 * link use different key types.
	 */
	private String busiType;

	private Long resPrptyId;

	private String state;

	public Long getResPrptyToTypeId() {
		return resPrptyToTypeId;
	}

	public void setResPrptyToTypeId(Long resPrptyToTypeId) {
		this.resPrptyToTypeId = resPrptyToTypeId;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public Long getResPrptyId() {
		return resPrptyId;
	}

	public void setResPrptyId(Long resPrptyId) {
		this.resPrptyId = resPrptyId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
