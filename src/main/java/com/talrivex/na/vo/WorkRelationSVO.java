/*
 * One output-flow relation row (action, flow name, network element type and state) keyed by
 * relationId; flowName is stored exactly as set, so the containment matching its comment describes
 * is done by whatever query uses it, not here.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 输出流程（工作关系）（表TB_NA_WORK_RELATION的一行）
 */
public class WorkRelationSVO extends GenericVO {
	/**
	 * Serialization version fixed at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String relationId;

	/** 动作 */
	private String actionName;

	/** 流程名，查询时按包含匹配 */
	private String flowName;

	/** 网元类型 */
	private String neTypeId;

	/** 1有效，0无效 */
	private String state;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
