/*
 * Adds no fields of its own and inherits all members of RealTimeBusiConfigSVO, giving a separate
 * type for queries and forms.
 */
package com.talrivex.sp.vo;

/**
 * 实时业务配置，SERVICE_TIME服务时间查询及表单模型
 */
public class RealTimeBusiConfigMVO extends RealTimeBusiConfigSVO {
	private static final long serialVersionUID = 1L;
}
