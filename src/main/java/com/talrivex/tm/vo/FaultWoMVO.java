/*
 * Plain data bean for a fault order row together with fields of its order, with getters and
 * setters only. faultType and fixSts keep their single-letter codes as strings.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障工单（TB_TM_FAULT_WO的一行及其工单TB_SP_WO的订单号、处理人、本地网）：FAULT_TYPE R报修，C申告，D缺陷；FIX_STS N正常，S延期（挂起），B待抢单，A已抢单
 */
public class FaultWoMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	private String woStaffId;

	/**
	 * The local net id is held as String here, while AdvQueryMVO holds it as Long.
	 */
	private String localNetId;

	private String faultType;

	private String fixSts;

	/**
	 * A second staff id besides the handler woStaffId, also held as text.
	 */
	private String bideStaffId;

	/**
	 * The only numeric field of the bean; every other field is a String.
	 */
	private Long stdAddrId;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getFaultType() {
		return faultType;
	}

	public void setFaultType(String faultType) {
		this.faultType = faultType;
	}

	public String getFixSts() {
		return fixSts;
	}

	public void setFixSts(String fixSts) {
		this.fixSts = fixSts;
	}

	public String getBideStaffId() {
		return bideStaffId;
	}

	public void setBideStaffId(String bideStaffId) {
		this.bideStaffId = bideStaffId;
	}

	public Long getStdAddrId() {
		return stdAddrId;
	}

	public void setStdAddrId(Long stdAddrId) {
		this.stdAddrId = stdAddrId;
	}
}
