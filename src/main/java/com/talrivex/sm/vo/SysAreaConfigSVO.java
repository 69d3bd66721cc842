/*
 * Holds one scoped override of a system configuration. configId and sysName pick the setting,
 * localNetId, areaId and exchId pick the scope, and curValue holds the value that applies there.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 区域的系统配置（表TB_SM_SYS_AREA_CONFIG的一行）：覆盖系统配置在本地网、区域、局向的取值
 */
public class SysAreaConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysAreaConfigId;

	/**
	 * Points at SysConfigSVO.configId. The base setting carries its own curValue and defaultValue
	 * next to this scoped one.
	 */
	private String configId;

	private String sysName;

	private String localNetId;

	private String areaId;

	/**
	 * Finest of the three scope fields. Each scope field is a String, so a scope is matched by
	 * text.
	 */
	private String exchId;

	private String curValue;

	public String getSysAreaConfigId() {
		return sysAreaConfigId;
	}

	public void setSysAreaConfigId(String sysAreaConfigId) {
		this.sysAreaConfigId = sysAreaConfigId;
	}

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

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getExchId() {
		return exchId;
	}

	public void setExchId(String exchId) {
		this.exchId = exchId;
	}

	public String getCurValue() {
		return curValue;
	}

	public void setCurValue(String curValue) {
		this.curValue = curValue;
	}
}
