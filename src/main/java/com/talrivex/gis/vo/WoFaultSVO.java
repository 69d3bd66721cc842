/*
 * Maps one work-order fault row onto a GenericVO bean: its key, the work-order number, the fault
 * text, the net node, a state code, the staff it was sent to, and creation and dispatch
 * Timestamps. All fields are nullable wrappers or Strings, and the state code is held as a String.
 */
package com.talrivex.gis.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单的故障（表TB_GIS_WO_FAULT的一行）
 */
public class WoFaultSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long woFaultId;

	/**
	 * The work-order number is a String, separate from the Long woFaultId key.
	 */
	private String woNbr;

	private String faultContent;

	/** 故障所在小区（网络节点） */
	private Long netNodeId;

	/** 10待派，20已派 */
	private String faultState;

	/** 派发到的员工 */
	private String staffId;

	private Timestamp createDate;

	private Timestamp dispatchDate;

	public Long getWoFaultId() {
		return woFaultId;
	}

	public void setWoFaultId(Long woFaultId) {
		this.woFaultId = woFaultId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getFaultContent() {
		return faultContent;
	}

	public void setFaultContent(String faultContent) {
		this.faultContent = faultContent;
	}

	public Long getNetNodeId() {
		return netNodeId;
	}

	public void setNetNodeId(Long netNodeId) {
		this.netNodeId = netNodeId;
	}

	public String getFaultState() {
		return faultState;
	}

	public void setFaultState(String faultState) {
		this.faultState = faultState;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Timestamp getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(Timestamp dispatchDate) {
		this.dispatchDate = dispatchDate;
	}
}
