/*
 * Adds no fields; the form binds directly to the BulletinSVO properties.
 */
package com.talrivex.sm.vo;

/**
 * 公告的查询和表单模型
 */
public class BulletinMVO extends BulletinSVO {
	private static final long serialVersionUID = 1L;
}
