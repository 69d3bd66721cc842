/*
 * Form model that adds nothing to FaultDescSVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障点维护页面的表单模型
 */
public class FaultDescMVO extends FaultDescSVO {
	private static final long serialVersionUID = 1L;
}
