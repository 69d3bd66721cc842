/*
 * Holds one type-to-reason link. The two ids form the key of the link DAO, so a single pair can be
 * added or deleted.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障分类与故障原因的关联（表TB_SG_FAULTREASON_TO_TYPE的一行）
 */
public class FaultReasonToTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long faultTypeId;

	private Long faultReasonId;

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public Long getFaultReasonId() {
		return faultReasonId;
	}

	public void setFaultReasonId(Long faultReasonId) {
		this.faultReasonId = faultReasonId;
	}
}
