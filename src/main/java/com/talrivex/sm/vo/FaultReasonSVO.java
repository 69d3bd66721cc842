package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障原因（表TB_SG_FAULTREASON的一行，与sg的故障原因同表）
 */
public class FaultReasonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long faultReasonId;

	private String faultReasonName;

	private String faultReasonDesc;

	private String state;

	public Long getFaultReasonId() {
		return faultReasonId;
	}

	public void setFaultReasonId(Long faultReasonId) {
		this.faultReasonId = faultReasonId;
	}

	public String getFaultReasonName() {
		return faultReasonName;
	}

	public void setFaultReasonName(String faultReasonName) {
		this.faultReasonName = faultReasonName;
	}

	public String getFaultReasonDesc() {
		return faultReasonDesc;
	}

	public void setFaultReasonDesc(String faultReasonDesc) {
		this.faultReasonDesc = faultReasonDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
