/*
 * Extends the same-named class of another package without adding members, so code here uses it
 * under this package's name.
 */
package com.talrivex.tc.vo;

/**
 * 专长（业务）服务：即sp的专长服务（表TB_SP_SPEC_SERV的一行），技能池页面用这个名字
 */
public class SpecServSVO extends com.talrivex.sp.vo.SpecServSVO {
	private static final long serialVersionUID = 1L;
}
