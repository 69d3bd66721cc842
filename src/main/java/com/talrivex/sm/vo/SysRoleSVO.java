/*
 * Holds one system role with a name, description, optional area limit, creation time and active
 * flag. SysUserRoleSVO links users to it, and SysRoleAllocSVO grants it function nodes, both by
 * sysRoleId.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 系统角色（表TB_SM_SYS_ROLE的一行）
 */
public class SysRoleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * String key. It is matched as text by the sysRoleId fields of SysUserRoleSVO and
	 * SysRoleAllocSVO, and inside the comma-separated list of SysUserExtendedMVO.
	 */
	private String sysRoleId;

	private String sysRoleName;

	private String sysRoleDesc;

	/** 角色所属区域，空为不限 */
	private String areaId;

	private Timestamp createDate;

	/** 1有效，0停用 */
	private String state;

	public String getSysRoleId() {
		return sysRoleId;
	}

	public void setSysRoleId(String sysRoleId) {
		this.sysRoleId = sysRoleId;
	}

	public String getSysRoleName() {
		return sysRoleName;
	}

	public void setSysRoleName(String sysRoleName) {
		this.sysRoleName = sysRoleName;
	}

	public String getSysRoleDesc() {
		return sysRoleDesc;
	}

	public void setSysRoleDesc(String sysRoleDesc) {
		this.sysRoleDesc = sysRoleDesc;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
