/*
 * Holds one interface-call setting: which interface a workflow step calls and how, plus state. The
 * accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口调用配置（表TB_SP_INTER_CALL_CONFIG的一行）
 */
public class InterCallConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interCallConfigId;

	/**
	 * The step this setting belongs to, held as a Long like the other stepId fields.
	 */
	private Long stepId;

	/**
	 * The interface code, kept as text with no check.
	 */
	private String interfaceCode;

	/**
	 * The call type, stored as given.
	 */
	private String callType;

	private String state;

	public Long getInterCallConfigId() {
		return interCallConfigId;
	}

	public void setInterCallConfigId(Long interCallConfigId) {
		this.interCallConfigId = interCallConfigId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getInterfaceCode() {
		return interfaceCode;
	}

	public void setInterfaceCode(String interfaceCode) {
		this.interfaceCode = interfaceCode;
	}

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
