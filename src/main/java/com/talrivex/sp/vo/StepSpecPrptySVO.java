/*
 * Holds one step spec property row. It uses recordStatus where the other rows use state, and adds
 * woType, prptyId and prptyValue. Every field is a plain private value with a getter and setter.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节的规格属性，RECORD_STATUS记录状态（表STEP_SPEC_PRPTY的一行）
 */
public class StepSpecPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepSpecPrptyId;

	private Long stepId;

	/**
	 * specPrptyId and prptyId are separate Longs set independently; this class does not keep them
	 * consistent.
	 */
	private Long specPrptyId;

	private String recordStatus;

	private String woType;

	private Long prptyId;

	/**
	 * Stored as text whatever the property's type.
	 */
	private String prptyValue;

	public Long getStepSpecPrptyId() {
		return stepSpecPrptyId;
	}

	public void setStepSpecPrptyId(Long stepSpecPrptyId) {
		this.stepSpecPrptyId = stepSpecPrptyId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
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
