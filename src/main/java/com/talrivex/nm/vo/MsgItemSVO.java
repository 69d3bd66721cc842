/*
 * Row of TB_NM_MSG_ITEM. findSysItem uses the code, wrapped in braces, as a marker in template
 * content and the name as its replacement.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 信息项（表TB_NM_MSG_ITEM的一行），信息字典的一项
 */
public class MsgItemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long msgItemId;

	/**
	 * Wrapped in braces, this is the marker findSysItem looks for; a null code is skipped.
	 */
	private String msgItemCode;

	/**
	 * Text that findSysItem writes in place of the "{code}" marker.
	 */
	private String msgItemName;

	/** 组成该信息项的模板 */
	private Long msgTemplateId;

	/** 1有效，0停用 */
	private String state;

	public Long getMsgItemId() {
		return msgItemId;
	}

	public void setMsgItemId(Long msgItemId) {
		this.msgItemId = msgItemId;
	}

	public String getMsgItemCode() {
		return msgItemCode;
	}

	public void setMsgItemCode(String msgItemCode) {
		this.msgItemCode = msgItemCode;
	}

	public String getMsgItemName() {
		return msgItemName;
	}

	public void setMsgItemName(String msgItemName) {
		this.msgItemName = msgItemName;
	}

	public Long getMsgTemplateId() {
		return msgTemplateId;
	}

	public void setMsgTemplateId(Long msgTemplateId) {
		this.msgTemplateId = msgTemplateId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
