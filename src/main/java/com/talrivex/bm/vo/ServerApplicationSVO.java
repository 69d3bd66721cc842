/*
 * Holds one server application row: name, host IP, port, description and validity flag. The port
 * is a Long and the host a String, and both are stored without range or format checks.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务器应用（表TB_BM_SERVER_APP的一行）
 */
public class ServerApplicationSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long serverAppId;

	private String appName;

	private String hostIp;

	/**
	 * A Long rather than an int, so an unset port is null, not zero.
	 */
	private Long appPort;

	private String appDesc;

	/** 1有效，0失效 */
	private String state;

	public Long getServerAppId() {
		return serverAppId;
	}

	public void setServerAppId(Long serverAppId) {
		this.serverAppId = serverAppId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getHostIp() {
		return hostIp;
	}

	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}

	public Long getAppPort() {
		return appPort;
	}

	public void setAppPort(Long appPort) {
		this.appPort = appPort;
	}

	public String getAppDesc() {
		return appDesc;
	}

	public void setAppDesc(String appDesc) {
		this.appDesc = appDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
