/*
 * Extends the same-named class of another package without adding members, so code here uses it
 * under this package's name.
 */
package com.talrivex.tc.vo;

/**
 * 专长（业务）服务及资源服务的页面模型：即sp的SpecServMVO，技能池页面用这个名字
 */
public class SpecServMVO extends com.talrivex.sp.vo.SpecServMVO {
	private static final long serialVersionUID = 1L;
}
