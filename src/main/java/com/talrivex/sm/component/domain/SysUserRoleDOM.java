/*
 * Queries roles for user administration: the roles that may be assigned, optionally limited to an
 * area, and the roles a user already holds, each joined to the role's name. Each method builds its
 * WHERE clause with SqlCond from the sample object's fields and runs it through GenericDAO.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserRoleMVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

/**
 * 用户的角色
 */
public class SysUserRoleDOM {
	/** 可分配的角色：有效的、与条件相符的角色 */
	public List findSysRoleAllowAuth(SysRoleSVO svo) throws AppException, SysException {
		// With no area, the area clause is not applied.
		return findSysRoleAllowAuth(svo, null);
	}

	/** 可分配的角色；给出areaId时只取不限区域或属于该区域的角色 */
	public List findSysRoleAllowAuth(SysRoleSVO svo, String areaId) throws AppException, SysException {
		// Only roles in state "1" are offered; the area clause lets roles with no area through for
		// any areaId given.
		SqlCond cond = new SqlCond().and("STATE=?", "1").and("SYS_ROLE_ID=?", svo.getSysRoleId())
				.like("SYS_ROLE_NAME", svo.getSysRoleName()).and("(AREA_ID IS NULL OR AREA_ID=?)", areaId);
		return GenericDAO.query("SELECT * FROM TB_SM_SYS_ROLE" + cond + " ORDER BY SYS_ROLE_ID", cond.params(),
				SysRoleSVO.class);
	}

	/** 用户的角色，带角色名称 */
	public List findSysUserRole(SysUserRoleSVO svo) throws AppException, SysException {
		SqlCond cond = new SqlCond().and("U.SYS_USER_ID=?", svo.getSysUserId()).and("U.SYS_ROLE_ID=?", svo.getSysRoleId());
		// The inner join drops user-role rows whose role is missing from TB_SM_SYS_ROLE; unlike
		// login, a role's state does not filter it out here.
		return GenericDAO.query("SELECT U.*, R.SYS_ROLE_NAME FROM TB_SM_SYS_USER_ROLE U"
				+ " JOIN TB_SM_SYS_ROLE R ON R.SYS_ROLE_ID=U.SYS_ROLE_ID" + cond + " ORDER BY U.SYS_USER_ID, U.SYS_ROLE_ID",
				cond.params(), SysUserRoleMVO.class);
	}
}
