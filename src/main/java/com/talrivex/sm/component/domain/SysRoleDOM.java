/*
 * Maintains roles in TB_SM_SYS_ROLE and their user bindings in TB_SM_SYS_USER_ROLE, which are
 * keyed by user and role id together. Role names must be unique among active roles (STATE '1'), so
 * both adding and renaming count matching active rows first. Removing a role disables it and
 * deletes its user bindings and its TB_SM_SYS_ROLE_ALLOC rows. The shared where method builds the
 * filter for the list, paged and counted queries, so they all apply the same criteria.
 */
package com.talrivex.sm.component.domain;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysRoleMVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

/**
 * 系统角色维护
 */
public class SysRoleDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_SYS_ROLE", SysRoleSVO.class, new String[] { "sysRoleId" });

	private GenericDAO userRoleDao = new GenericDAO("TB_SM_SYS_USER_ROLE", SysUserRoleSVO.class,
			new String[] { "sysUserId", "sysRoleId" });

	/** 按条件查询：编号、区域、状态相等，名称模糊 */
	public List findSysRole(SysRoleSVO svo) throws AppException, SysException {
		SqlCond cond = where(svo);
		return dao.query("SELECT * FROM TB_SM_SYS_ROLE" + cond + " ORDER BY SYS_ROLE_ID", cond.params());
	}

	/** 新增角色：名称不能重复；编号取序列并设回svo */
	public void addSysRole(SysRoleSVO svo) throws AppException, SysException {
		// Only active roles are compared, so the name of a disabled role can be used again.
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_ROLE WHERE SYS_ROLE_NAME=? AND STATE='1'",
				new Object[] { svo.getSysRoleName() }) > 0) {
			throw new AppException("", "角色名称已存在：" + svo.getSysRoleName());
		}
		// The id always comes from the sequence and is written back to svo. CREATE_DATE is set to
		// now, and findLatestSysRole sorts on it.
		svo.setSysRoleId(SqlCond.nextId("SEQ_SM_SYS_ROLE"));
		svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	/** 有效角色，新建的在前；ids不为空时只取其中的角色 */
	public List findLatestSysRole(HashSet ids) throws AppException, SysException {
		// Results are always limited to STATE '1'. The id filter is added only for a non-empty
		// set, so null or empty ids list every active role, and roles with equal dates are ordered
		// by id descending.
		SqlCond cond = new SqlCond().and("STATE=?", "1").in("SYS_ROLE_ID", ids);
		return dao.query("SELECT * FROM TB_SM_SYS_ROLE" + cond + " ORDER BY CREATE_DATE DESC, SYS_ROLE_ID DESC",
				cond.params());
	}

	/**
	 * 停用角色（列表项为角色编号或SysRoleSVO），并收回它的用户分配和功能授权。
	 * wfRoleSVOs是工作流的角色，不在本模块的表中
	 */
	public void delSysRole(List list, List wfRoleSVOs) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Each item may be a role id or a SysRoleSVO, and idOf turns it into the bound value.
			Object[] id = new Object[] { SqlCond.idOf(list.get(i)) };
			// The role row is kept with STATE '0', while its user bindings and function grants are
			// deleted outright. Three statements run per role.
			GenericDAO.execute("UPDATE TB_SM_SYS_ROLE SET STATE='0' WHERE SYS_ROLE_ID=?", id);
			GenericDAO.execute("DELETE FROM TB_SM_SYS_USER_ROLE WHERE SYS_ROLE_ID=?", id);
			GenericDAO.execute("DELETE FROM TB_SM_SYS_ROLE_ALLOC WHERE SYS_ROLE_ID=?", id);
		}
	}

	public void modSysRole(SysRoleSVO svo) throws AppException, SysException {
		updateSysRole(svo);
	}

	/** 修改角色；改名时新名称不能与其它有效角色重复 */
	public void updateSysRole(SysRoleSVO svo) throws AppException, SysException {
		// The rename check is skipped when no name is given. SYS_ROLE_ID<>? excludes the role
		// itself, so saving an unchanged name passes.
		if (svo.getSysRoleName() != null && SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_ROLE WHERE SYS_ROLE_NAME=?"
				+ " AND STATE='1' AND SYS_ROLE_ID<>?", new Object[] { svo.getSysRoleName(), svo.getSysRoleId() }) > 0) {
			throw new AppException("", "角色名称已存在：" + svo.getSysRoleName());
		}
		dao.update(svo);
	}

	public SysRoleSVO findSysRoleById(SysRoleSVO svo) throws AppException, SysException {
		return (SysRoleSVO) dao.findByPK(svo);
	}

	public PagView findSysRolesByPage(SysRoleSVO svo, HashSet orderBy, PagInfo pagInfo)
			throws AppException, SysException {
		SqlCond cond = where(svo);
		// For example, orderBy holding "sysRoleName" sorts by the column GenericDAO maps it to,
		// while an empty set falls back to SYS_ROLE_ID.
		return GenericDAO.queryPage("SELECT * FROM TB_SM_SYS_ROLE" + cond + SqlCond.orderBy(orderBy, "SYS_ROLE_ID"),
				cond.params(), SysRoleSVO.class, pagInfo);
	}

	/** 角色列表，带已分配的用户数 */
	public List findSysRoleMVO(SysRoleSVO svo) throws AppException, SysException {
		SqlCond cond = where(svo);
		// The correlated subquery counts bindings per role, giving 0 for a role with none. The
		// unqualified columns from where resolve to R, the only table in the outer FROM.
		return GenericDAO.query("SELECT R.*, (SELECT COUNT(*) FROM TB_SM_SYS_USER_ROLE U WHERE U.SYS_ROLE_ID=R.SYS_ROLE_ID)"
				+ " USER_COUNT FROM TB_SM_SYS_ROLE R" + cond + " ORDER BY SYS_ROLE_ID", cond.params(), SysRoleMVO.class);
	}

	/** 解除用户与角色的绑定（SysUserRoleSVO） */
	public void delSysUserRoles(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Each item must be a SysUserRoleSVO, because userRoleDao is keyed on sysUserId and
			// sysRoleId together.
			userRoleDao.delete((SysUserRoleSVO) list.get(i));
		}
	}

	private SqlCond where(SysRoleSVO svo) {
		// Blank fields drop their conditions. For example, state "1" and name "adm" give " WHERE
		// STATE=? AND SYS_ROLE_NAME LIKE ?" with "1" and "%adm%".
		return new SqlCond().and("SYS_ROLE_ID=?", svo.getSysRoleId()).and("AREA_ID=?", svo.getAreaId())
				.and("STATE=?", svo.getState()).like("SYS_ROLE_NAME", svo.getSysRoleName());
	}
}
