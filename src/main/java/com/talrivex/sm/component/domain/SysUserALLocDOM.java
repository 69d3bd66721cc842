/*
 * Reads the function grants given directly to one user, by filling a SysUserAllocSVO example with
 * the user id and letting the DAO match rows on it.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.SysUserAllocSVO;

/**
 * 用户直接的功能授权查询
 */
public class SysUserALLocDOM {
	/**
	 * The DAO is bound to TB_SM_SYS_USER_ALLOC, with the user id plus the function node id as its
	 * key.
	 */
	private GenericDAO dao = new GenericDAO("TB_SM_SYS_USER_ALLOC", SysUserAllocSVO.class,
			new String[] { "sysUserId", "funcNodeId" });

	/** 用户直接的功能授权（SysUserAllocSVO） */
	public List findFuncAllocBySysUserNotInSet(String userId, String processId) throws AppException, SysException {
		SysUserAllocSVO svo = new SysUserAllocSVO();
		svo.setSysUserId(userId);
		return dao.findByVO(svo);
	}
}
