/*
 * Holds one grant of a function node to a role. Each row has a single funcNodeId, so a role with
 * many functions has one row per node.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 角色的功能授权（表TB_SM_SYS_ROLE_ALLOC的一行）
 */
public class SysRoleAllocSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysRoleId;

	private String funcNodeId;

	public String getSysRoleId() {
		return sysRoleId;
	}

	public void setSysRoleId(String sysRoleId) {
		this.sysRoleId = sysRoleId;
	}

	public String getFuncNodeId() {
		return funcNodeId;
	}

	public void setFuncNodeId(String funcNodeId) {
		this.funcNodeId = funcNodeId;
	}
}
