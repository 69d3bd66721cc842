/*
 * Adds a procName string to the inherited SoProcessSVO fields, so one object carries both.
 */
package com.talrivex.sp.vo;

/**
 * 服务订单流程规则查询及表单模型
 */
public class SoProcessMVO extends SoProcessSVO {
	private static final long serialVersionUID = 1L;

	private String procName;

	public String getProcName() {
		return procName;
	}

	public void setProcName(String procName) {
		this.procName = procName;
	}
}
