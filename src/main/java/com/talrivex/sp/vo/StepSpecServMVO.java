/*
 * Adds nothing to StepSpecServSVO from the im package, so the page model is that row as it is.
 */
package com.talrivex.sp.vo;

import com.talrivex.im.vo.StepSpecServSVO;

/**
 * 作业规范与设备信息关联的维护页面模型
 */
public class StepSpecServMVO extends StepSpecServSVO {
	private static final long serialVersionUID = 1L;
}
