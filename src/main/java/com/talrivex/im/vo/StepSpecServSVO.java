/*
 * Holds one row linking a step specification to a device service, as plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 作业规范与设备信息关联（表TB_SP_STEP_SPEC_SERV的一行）
 */
public class StepSpecServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Id of this link row.
	 */
	private Long stepSpecServId;

	private Long stepSpecId;

	/**
	 * Service id kept as Long, with its name carried alongside in servName.
	 */
	private Long servId;

	private String servName;

	/**
	 * State as text. This class defines no values for it.
	 */
	private String state;

	public Long getStepSpecServId() {
		return stepSpecServId;
	}

	public void setStepSpecServId(Long stepSpecServId) {
		this.stepSpecServId = stepSpecServId;
	}

	public Long getStepSpecId() {
		return stepSpecId;
	}

	public void setStepSpecId(Long stepSpecId) {
		this.stepSpecId = stepSpecId;
	}

	public Long getServId() {
		return servId;
	}

	public void setServId(Long servId) {
		this.servId = servId;
	}

	public String getServName() {
		return servName;
	}

	public void setServName(String servName) {
		this.servName = servName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
