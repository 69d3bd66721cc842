/*
 * Adds configName, which SysConfigSVO also holds, to an area override row keyed by configId.
 */
package com.talrivex.sm.vo;

/**
 * 区域配置的条件与结果：加配置名称
 */
public class SysAreaConfigMVO extends SysAreaConfigSVO {
	private static final long serialVersionUID = 1L;

	private String configName;

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}
}
