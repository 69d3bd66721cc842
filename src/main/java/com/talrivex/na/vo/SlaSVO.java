/*
 * One SLA row for a service type, with a name, a time limit and a state; limitHours is an Integer
 * in hours, so null means unset, and turning it into milliseconds takes a multiply by 3,600,000
 * (24 gives 86,400,000).
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务等级（SLA）（表TB_NA_SLA的一行）
 */
public class SlaSVO extends GenericVO {
	/**
	 * Serialization id pinned at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String slaId;

	/** 服务类型 */
	private String serviceTypeId;

	/** SLA名称 */
	private String slaName;

	/** 时限（小时） */
	private Integer limitHours;

	/** 1有效，0无效 */
	private String state;

	public String getSlaId() {
		return slaId;
	}

	public void setSlaId(String slaId) {
		this.slaId = slaId;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getSlaName() {
		return slaName;
	}

	public void setSlaName(String slaName) {
		this.slaName = slaName;
	}

	public Integer getLimitHours() {
		return limitHours;
	}

	public void setLimitHours(Integer limitHours) {
		this.limitHours = limitHours;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
