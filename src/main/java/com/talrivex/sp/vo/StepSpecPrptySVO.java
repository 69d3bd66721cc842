package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作规格属性：woType类型的工单按主产品属性prptyId的值prptyValue匹配
 */
public class StepSpecPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepSpecPrptyId;

	private String woType;

	private Long prptyId;

	private String prptyValue;

	public Long getStepSpecPrptyId() {
		return stepSpecPrptyId;
	}

	public void setStepSpecPrptyId(Long stepSpecPrptyId) {
		this.stepSpecPrptyId = stepSpecPrptyId;
	}

	public String getWoType() {
		return woType;
	}

	public void setWoType(String woType) {
		this.woType = woType;
	}

	public Long getPrptyId() {
		return prptyId;
	}

	public void setPrptyId(Long prptyId) {
		this.prptyId = prptyId;
	}

	public String getPrptyValue() {
		return prptyValue;
	}

	public void setPrptyValue(String prptyValue) {
		this.prptyValue = prptyValue;
	}
}
