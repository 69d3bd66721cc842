/*
 * Adds no fields; it carries exactly the cancel-condition row's fields and accessors.
 */
package com.talrivex.wm.vo;

/**
 * 活动取消条件维护页面的表单模型
 */
public class WfActivityCancelConditionMVO extends WfActivityCancelConditionSVO {
	private static final long serialVersionUID = 1L;
}
