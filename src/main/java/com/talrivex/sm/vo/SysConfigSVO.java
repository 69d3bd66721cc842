/*
 * Holds one system configuration entry with its current and default values, named per system by
 * sysName. SysAreaConfigSVO rows with the same configId hold scoped values for it.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 系统配置（表TB_SM_SYS_CONFIG的一行）
 */
public class SysConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String configId;

	private String sysName;

	private String configName;

	/**
	 * Current value kept as a String; callers parse it into whatever type the setting needs.
	 */
	private String curValue;

	/**
	 * Kept beside curValue so the configured value and the default can be compared.
	 */
	private String defaultValue;

	private String configDesc;

	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getCurValue() {
		return curValue;
	}

	public void setCurValue(String curValue) {
		this.curValue = curValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getConfigDesc() {
		return configDesc;
	}

	public void setConfigDesc(String configDesc) {
		this.configDesc = configDesc;
	}
}
