/*
 * Adds a checkpoint name to the audit rule bean, so one object carries a rule and the name of its
 * checkpoint.
 */
package com.talrivex.bm.vo;

/**
 * 稽核规则查询与维护的模型：带巡检点名称
 */
public class CheckRuleMVO extends CheckRuleSVO {
	private static final long serialVersionUID = 1L;

	private String checkpointName;

	public String getCheckpointName() {
		return checkpointName;
	}

	public void setCheckpointName(String checkpointName) {
		this.checkpointName = checkpointName;
	}
}
