/*
 * Holds one type-to-phenomenon link. Together, the two ids form the key that FaultTypeDOM's DAO
 * uses to add or delete a single link.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障分类与故障现象的关联（表TB_SG_FAULTPHENOM_TO_TYPE的一行）
 */
public class FaultPhenomToTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long faultTypeId;

	private Long faultPhenomId;

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public Long getFaultPhenomId() {
		return faultPhenomId;
	}

	public void setFaultPhenomId(Long faultPhenomId) {
		this.faultPhenomId = faultPhenomId;
	}
}
