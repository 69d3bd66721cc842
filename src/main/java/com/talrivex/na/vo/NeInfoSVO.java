/*
 * Carries one network element from TB_NA_NE_INFO: its id, name, type id and office id, plus a
 * state. The type and office ids hold values of the kind that NeTypeSVO and OfficeSVO use as their
 * ids.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元（表TB_NA_NE_INFO的一行）
 */
public class NeInfoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String networkElementId;

	/** 网元名 */
	private String neName;

	/** 网元类型 */
	private String neTypeId;

	/** 局向 */
	private String officeId;

	/** 1有效，0无效 */
	private String state;

	public String getNetworkElementId() {
		return networkElementId;
	}

	public void setNetworkElementId(String networkElementId) {
		this.networkElementId = networkElementId;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	/**
	 * Stored as given; nothing here checks that such an office exists.
	 */
	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
