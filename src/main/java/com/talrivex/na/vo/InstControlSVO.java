/*
 * Carries one control rule for a product from TB_NA_INST_CONTROL, keyed by id and linked to the
 * product by instanceId. The rule itself is opaque text to this class, kept with a remark and a
 * state.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品控制规则（表TB_NA_INST_CONTROL的一行）
 */
public class InstControlSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String id;

	/** 产品 */
	private String instanceId;

	/** 控制规则 */
	private String controlRule;

	/** 备注 */
	private String remark;

	/** 1有效，0无效 */
	private String state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Returns the rule as stored; this class neither parses nor checks it.
	 */
	public String getControlRule() {
		return controlRule;
	}

	public void setControlRule(String controlRule) {
		this.controlRule = controlRule;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
