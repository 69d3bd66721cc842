/*
 * Carries one real-time business configuration row as plain fields, each set and read through a
 * matching accessor pair with no validation.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 实时业务配置，SERVICE_TIME服务时间（表TB_SP_REAL_TIME_BUSI_CONFIG的一行）
 */
public class RealTimeBusiConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long wrapper, so an unsaved row can hold null here, and unboxing it to a long throws
	 * NullPointerException.
	 */
	private Long realTimeBusiConfigId;

	private String busiCode;

	private String busiName;

	/**
	 * serviceTime is stored as a raw String and is not parsed here, so a malformed time is not
	 * caught by this class.
	 */
	private String serviceTime;

	private String state;

	public Long getRealTimeBusiConfigId() {
		return realTimeBusiConfigId;
	}

	public void setRealTimeBusiConfigId(Long realTimeBusiConfigId) {
		this.realTimeBusiConfigId = realTimeBusiConfigId;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}

	public String getBusiName() {
		return busiName;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
