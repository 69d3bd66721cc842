/*
 * Holds the parsed order details linking a message-center record to the order number it carries,
 * the service order created and the matched process. It holds only plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 解析后的定单信息：消息中心记录interMsgCenterId中askNo的订单，soNbr为生成的服务订单，procId为匹配到的流程；
 * realTimeFlag为Y时受理后即时匹配流程（故障受理）
 */
public class SoMsgCenterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interMsgCenterId;

	private String askNo;

	private String soNbr;

	/**
	 * Process id kept as a String.
	 */
	private String procId;

	/**
	 * Compared with Y per the class comment. Other values are not defined here.
	 */
	private String realTimeFlag;

	public Long getInterMsgCenterId() {
		return interMsgCenterId;
	}

	public void setInterMsgCenterId(Long interMsgCenterId) {
		this.interMsgCenterId = interMsgCenterId;
	}

	public String getAskNo() {
		return askNo;
	}

	public void setAskNo(String askNo) {
		this.askNo = askNo;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getRealTimeFlag() {
		return realTimeFlag;
	}

	public void setRealTimeFlag(String realTimeFlag) {
		this.realTimeFlag = realTimeFlag;
	}
}
