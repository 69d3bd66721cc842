/*
 * Holds one service configuration row (general service code, service name, config value and
 * state), each a string that its accessors store and return as given; configValue stays raw text,
 * so any parsing of it happens in the caller.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务配置（表TB_NA_SERVICE_CONFIG的一行）
 */
public class ServiceConfigSVO extends GenericVO {
	/**
	 * Pinned serialization id, left at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 通用业务编码 */
	private String generalServiceId;

	/** 业务名 */
	private String serviceName;

	/** 配置值 */
	private String configValue;

	/** 1有效，0无效 */
	private String state;

	public String getGeneralServiceId() {
		return generalServiceId;
	}

	public void setGeneralServiceId(String generalServiceId) {
		this.generalServiceId = generalServiceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
