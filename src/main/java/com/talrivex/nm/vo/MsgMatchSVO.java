/*
 * Row of TB_NM_MSG_MATCH, which MsgMatchDOM adds, updates and stops by msgMatchId.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障单匹配配置（表TB_NM_MSG_MATCH的一行）：规范业务所用的短信模板
 */
public class MsgMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Set from SEQ_NM_MSG_MATCH by MsgMatchDOM.add when null.
	 */
	private Long msgMatchId;

	/** 规范业务（TB_SP_SPEC_SERV） */
	private Long specServId;

	/**
	 * Key that findList joins on to fetch the template name.
	 */
	private Long msgTemplateId;

	/** 1有效，0停用 */
	private String state;

	public Long getMsgMatchId() {
		return msgMatchId;
	}

	public void setMsgMatchId(Long msgMatchId) {
		this.msgMatchId = msgMatchId;
	}

	public Long getSpecServId() {
		return specServId;
	}

	public void setSpecServId(Long specServId) {
		this.specServId = specServId;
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
