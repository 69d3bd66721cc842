/*
 * Holds one priority rule: a name, a service type, a numeric level and a state flag. All are
 * stored as given, with no range check.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单优先级规则（表TB_SP_SO_PRIORITY的一行）；state：1有效，0停用
 */
public class SoPrioritySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soPriorityId;

	private String priorityName;

	private String servType;

	/**
	 * Integer rather than int, so a rule with no level reads back as null. Callers comparing
	 * levels must handle that before unboxing.
	 */
	private Integer priorityLevel;

	private String state;

	public Long getSoPriorityId() {
		return soPriorityId;
	}

	public void setSoPriorityId(Long soPriorityId) {
		this.soPriorityId = soPriorityId;
	}

	public String getPriorityName() {
		return priorityName;
	}

	public void setPriorityName(String priorityName) {
		this.priorityName = priorityName;
	}

	public String getServType() {
		return servType;
	}

	public void setServType(String servType) {
		this.servType = servType;
	}

	public Integer getPriorityLevel() {
		return priorityLevel;
	}

	public void setPriorityLevel(Integer priorityLevel) {
		this.priorityLevel = priorityLevel;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
