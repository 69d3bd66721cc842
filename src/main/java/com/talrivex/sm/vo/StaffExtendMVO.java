/*
 * Carries just two Strings, a staff id and a name, instead of a full StaffSVO. That is all a
 * printed work order needs to show who printed it.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 当前员工的信息（打印工单时的打印人）
 */
public class StaffExtendMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String staffId;

	private String staffName;

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
