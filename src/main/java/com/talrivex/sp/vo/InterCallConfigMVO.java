/*
 * A form type that adds nothing to InterCallConfigSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 接口调用配置查询及表单模型
 */
public class InterCallConfigMVO extends InterCallConfigSVO {
	private static final long serialVersionUID = 1L;
}
