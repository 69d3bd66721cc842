/*
 * Holds one data range row for a staff member, naming an area, local network, exchange and
 * department, all as Strings.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工（用户）的数据范围（表TB_SM_USER_DATA_RANGE的一行）：区域、本地网、局向、部门
 */
public class UserDataRangeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String userDataRangeId;

	/**
	 * Keyed by staff, not by SysUserSVO.sysUserId, so a user's range is reached through the user's
	 * staffId.
	 */
	private String staffId;

	private String areaId;

	private String localNetId;

	private String exchId;

	/**
	 * Organisational department id, the same String type as StaffSVO.orgDeptId.
	 */
	private String orgDeptId;

	public String getUserDataRangeId() {
		return userDataRangeId;
	}

	public void setUserDataRangeId(String userDataRangeId) {
		this.userDataRangeId = userDataRangeId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getExchId() {
		return exchId;
	}

	public void setExchId(String exchId) {
		this.exchId = exchId;
	}

	public String getOrgDeptId() {
		return orgDeptId;
	}

	public void setOrgDeptId(String orgDeptId) {
		this.orgDeptId = orgDeptId;
	}
}
