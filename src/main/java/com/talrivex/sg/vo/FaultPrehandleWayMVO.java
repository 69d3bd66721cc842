/*
 * Form model that adds nothing to FaultPrehandleWaySVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障预处理方式维护页面的表单模型
 */
public class FaultPrehandleWayMVO extends FaultPrehandleWaySVO {
	private static final long serialVersionUID = 1L;
}
