/*
 * Form model that adds nothing to FaultReasonSVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障原因维护页面的表单模型
 */
public class FaultReasonMVO extends FaultReasonSVO {
	private static final long serialVersionUID = 1L;
}
