/*
 * Row bean for a channel that extends GenericVO directly, holding id, name, type and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 销售渠道（表TB_SM_CHANNEL的一行）
 */
public class ChannelMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long channelId;

	/**
	 * Display name of the channel.
	 */
	private String channelName;

	/**
	 * Channel type kept as a String code.
	 */
	private String channelType;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
