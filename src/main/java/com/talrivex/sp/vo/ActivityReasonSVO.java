package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 活动允许选择的原因（表TB_SP_ACTIVITY_REASON的一行）：活动类型ACTIVITY_TYPE下原因类型REASON_TYPE的一个原因
 */
public class ActivityReasonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long activityReasonId;

	private String activityType;

	private String reasonType;

	private String reasonCode;

	private String reasonName;

	private String state;

	public Long getActivityReasonId() {
		return activityReasonId;
	}

	public void setActivityReasonId(Long activityReasonId) {
		this.activityReasonId = activityReasonId;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getReasonType() {
		return reasonType;
	}

	public void setReasonType(String reasonType) {
		this.reasonType = reasonType;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonName() {
		return reasonName;
	}

	public void setReasonName(String reasonName) {
		this.reasonName = reasonName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
