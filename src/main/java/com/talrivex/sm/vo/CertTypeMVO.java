/*
 * Adds no fields; the page form binds to the CertTypeSVO properties.
 */
package com.talrivex.sm.vo;

/**
 * 证件类型维护页面的表单模型
 */
public class CertTypeMVO extends CertTypeSVO {
	private static final long serialVersionUID = 1L;
}
