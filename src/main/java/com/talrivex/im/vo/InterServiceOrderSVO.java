package com.talrivex.im.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口服务订单（表TB_IM_INTER_SERVICE_ORDER的一行）：外部系统INTER_SOURCE送来的订单SO_NBR，MSG_CONTENT为报文（CLOB）
 */
public class InterServiceOrderSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interServiceOrderId;

	private String soNbr;

	private String interSource;

	private String msgContent;

	private Timestamp createDate;

	public Long getInterServiceOrderId() {
		return interServiceOrderId;
	}

	public void setInterServiceOrderId(Long interServiceOrderId) {
		this.interServiceOrderId = interServiceOrderId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getInterSource() {
		return interSource;
	}

	public void setInterSource(String interSource) {
		this.interSource = interSource;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
