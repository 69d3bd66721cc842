/*
 * Holds one function node granted directly to a user, next to what the user gets through roles in
 * SysRoleAllocSVO. There is one row per node.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户直接的功能授权（表TB_SM_SYS_USER_ALLOC的一行）
 */
public class SysUserAllocSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysUserId;

	private String funcNodeId;

	public String getSysUserId() {
		return sysUserId;
	}

	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}

	public String getFuncNodeId() {
		return funcNodeId;
	}

	public void setFuncNodeId(String funcNodeId) {
		this.funcNodeId = funcNodeId;
	}
}
