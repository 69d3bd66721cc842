package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工（表TB_SM_STAFF的一行）
 */
public class StaffSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long staffId;

	private String staffName;

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
