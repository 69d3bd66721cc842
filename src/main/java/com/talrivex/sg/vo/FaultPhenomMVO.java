/*
 * Form model that adds nothing to FaultPhenomSVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障现象维护页面的表单模型
 */
public class FaultPhenomMVO extends FaultPhenomSVO {
	private static final long serialVersionUID = 1L;
}
