/*
 * Form model that adds nothing to FaultLevelSVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障级别维护页面的表单模型
 */
public class FaultLevelMVO extends FaultLevelSVO {
	private static final long serialVersionUID = 1L;
}
