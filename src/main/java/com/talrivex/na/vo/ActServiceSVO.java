/*
 * Holds one action row from TB_NA_ACT_SERVICE as plain String properties with no checks, so any
 * value, null included, is stored as given.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 动作（表TB_NA_ACT_SERVICE的一行）
 */
public class ActServiceSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String actionId;

	/** 动作名 */
	private String actionName;

	/** 对应业务 */
	private String serviceName;

	/** 1有效，0无效 */
	private String state;

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * The state is text, not a boolean, so compare it with equals against "1" or "0".
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
