/*
 * Maintains staff in TB_SM_STAFF together with the login account in TB_SM_SYS_USER whose STAFF_ID
 * refers to them. Reads that need the department name and login name use SELECT_MVO, which
 * left-joins both tables so staff lacking either still appear. Adding or updating a StaffMVO
 * writes the staff row first and then calls saveUser to create or change the account. Deleting
 * removes dependent rows before the staff row. Uniqueness of staff code and login name is checked
 * with count queries before any write.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sm.vo.UserDataRangeSVO;

/**
 * 员工维护；员工的登录账号是TB_SM_SYS_USER中STAFF_ID为它的用户
 */
public class StaffDOM {
	/**
	 * Because of the left join to users, a staff member with several user rows appears once per
	 * user.
	 */
	private static final String SELECT_MVO = "SELECT S.*, D.ORG_DEPT_NAME, U.LOGIN_NAME FROM TB_SM_STAFF S"
			+ " LEFT JOIN TB_SM_ORG_DEPT D ON D.ORG_DEPT_ID=S.ORG_DEPT_ID"
			+ " LEFT JOIN TB_SM_SYS_USER U ON U.STAFF_ID=S.STAFF_ID";

	private GenericDAO dao = new GenericDAO("TB_SM_STAFF", StaffSVO.class, new String[] { "staffId" });

	private GenericDAO userDao = new GenericDAO("TB_SM_SYS_USER", SysUserSVO.class, new String[] { "sysUserId" });

	public List getStaffLocalNetVOs(Long staffId, String localNetId) throws AppException, SysException {
		// A null Long stays null, so the STAFF_ID condition is dropped and every staff member is
		// included.
		return getStaffLocalNetVOs(staffId == null ? null : staffId.toString(), localNetId);
	}

	/**
	 * 员工可工作的本地网（UserDataRangeSVO，只有staffId和localNetId）：员工自己的本地网和数据范围中的本地网；
	 * 给出localNetId时只取它
	 */
	public List getStaffLocalNetVOs(String staffId, String localNetId) throws AppException, SysException {
		SqlCond cond = new SqlCond().and("STAFF_ID=?", staffId).and("LOCAL_NET_ID=?", localNetId);
		// UNION merges each staff member's own local net with those in the data range and removes
		// duplicates. The NOT NULL test follows WHERE or AND depending on cond. For example,
		// staffId alone gives "... WHERE STAFF_ID=? AND LOCAL_NET_ID IS NOT NULL".
		return GenericDAO.query("SELECT DISTINCT STAFF_ID, LOCAL_NET_ID FROM (SELECT STAFF_ID, LOCAL_NET_ID FROM TB_SM_STAFF"
				+ " UNION SELECT STAFF_ID, LOCAL_NET_ID FROM TB_SM_USER_DATA_RANGE)" + cond
				+ (cond.toString().length() == 0 ? " WHERE" : " AND") + " LOCAL_NET_ID IS NOT NULL ORDER BY LOCAL_NET_ID",
				cond.params(), UserDataRangeSVO.class);
	}

	/** 分页查询员工：部门、业务职能、本地网、状态相等，姓名、工号模糊 */
	public PagView findStaff(StaffMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// Every blank field drops its condition. Columns carry the S. alias because the joined
		// tables share ORG_DEPT_ID and STAFF_ID.
		SqlCond cond = new SqlCond().and("S.STAFF_ID=?", mvo.getStaffId()).and("S.ORG_DEPT_ID=?", mvo.getOrgDeptId())
				.and("S.SERV_DEPT_ID=?", mvo.getServDeptId()).and("S.LOCAL_NET_ID=?", mvo.getLocalNetId())
				.and("S.STATE=?", mvo.getState()).like("S.STAFF_NAME", mvo.getStaffName())
				.like("S.STAFF_CODE", mvo.getStaffCode());
		return GenericDAO.queryPage(SELECT_MVO + cond + " ORDER BY S.STAFF_ID", cond.params(), StaffMVO.class, pagInfo);
	}

	/** 只修改员工本身（不动登录账号） */
	public void modStaffOnly(StaffSVO vo, String deviceId) throws AppException, SysException {
		// Delegates to update, so the staff code check still applies.
		update(vo);
	}

	/** 与样例相符的员工 */
	public List findStaffMember(StaffMVO staffMVO) throws AppException, SysException {
		return new MaintAreaDOM().findStaffMember(staffMVO);
	}

	public StaffSVO findStaffByPk(String pk) throws AppException, SysException {
		StaffSVO svo = new StaffSVO();
		svo.setStaffId(pk);
		return (StaffSVO) dao.findByPK(svo);
	}

	/** 修改员工；工号不能与其他员工重复 */
	public void update(StaffSVO vo) throws AppException, SysException {
		// The STAFF_ID<>? term excludes the staff member's own row, so keeping an unchanged code
		// passes. The whole check is skipped when no code is given.
		if (vo.getStaffCode() != null && SqlCond.count("SELECT COUNT(*) FROM TB_SM_STAFF WHERE STAFF_CODE=? AND STAFF_ID<>?",
				new Object[] { vo.getStaffCode(), vo.getStaffId() }) > 0) {
			throw new AppException("", "工号已存在：" + vo.getStaffCode());
		}
		// A zero update count by itself is not enough to fail. The row is looked up again, and
		// only an absent row raises the error.
		if (dao.update(vo) == 0 && findStaffByPk(vo.getStaffId()) == null) {
			throw new AppException("", "员工不存在：" + vo.getStaffId());
		}
	}

	/** 员工和部门名称、登录名 */
	public StaffMVO findStaffMVOByPK(String pk) throws AppException, SysException {
		// first yields null when no staff member has this id, or the first joined row when there
		// are several.
		return (StaffMVO) SqlCond.first(GenericDAO.query(SELECT_MVO + " WHERE S.STAFF_ID=?", new Object[] { pk },
				StaffMVO.class));
	}

	/** 新增员工，给出登录名时同时建登录账号；工号、登录名不能重复。返回新员工编号 */
	public String addStaffMVO(StaffMVO mvo) throws AppException, SysException {
		if (mvo.getStaffCode() != null && SqlCond.count("SELECT COUNT(*) FROM TB_SM_STAFF WHERE STAFF_CODE=?",
				new Object[] { mvo.getStaffCode() }) > 0) {
			throw new AppException("", "工号已存在：" + mvo.getStaffCode());
		}
		// Any id set by the caller is replaced by the sequence value. It is written back to mvo,
		// so saveUser and the caller both see it.
		mvo.setStaffId(SqlCond.nextId("SEQ_SM_STAFF"));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		// The staff row must be inserted before saveUser, which finds the account by this staff
		// id.
		dao.add(mvo);
		if (mvo.getLoginName() != null) {
			saveUser(mvo);
		}
		return mvo.getStaffId();
	}

	/** 删除员工，连同其登录账号（及其角色、授权）、工作区和数据范围 */
	public void delStaffMVO(String[] ids) throws AppException, SysException {
		String userIds = "SELECT SYS_USER_ID FROM TB_SM_SYS_USER WHERE STAFF_ID=?";
		// Role and allocation rows are found through the subquery on TB_SM_SYS_USER, so they must
		// go before the user rows, and the staff row goes last. Every statement takes the staff id
		// as its only parameter.
		String[] sqls = { "DELETE FROM TB_SM_SYS_USER_ROLE WHERE SYS_USER_ID IN (" + userIds + ")",
				"DELETE FROM TB_SM_SYS_USER_ALLOC WHERE SYS_USER_ID IN (" + userIds + ")",
				"DELETE FROM TB_SM_SYS_USER WHERE STAFF_ID=?", "DELETE FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_ID=?",
				"DELETE FROM TB_SM_USER_DATA_RANGE WHERE STAFF_ID=?", "DELETE FROM TB_SM_STAFF WHERE STAFF_ID=?" };
		for (int i = 0; i < ids.length; i++) {
			for (int j = 0; j < sqls.length; j++) {
				GenericDAO.execute(sqls[j], new Object[] { ids[i] });
			}
		}
	}

	/** 修改员工和（给出登录名或密码时）其登录账号 */
	public void updateStaffMVO(StaffMVO mvo) throws AppException, SysException {
		update(mvo);
		// When both the login name and the password are null, the account is left untouched.
		if (mvo.getLoginName() != null || mvo.getPassword() != null) {
			saveUser(mvo);
		}
	}

	/** 编号在集合中的员工，分页 */
	public PagView findStaffBySet(HashSet ids, PagInfo pagInfo) throws AppException, SysException {
		SqlCond cond = new SqlCond().in("STAFF_ID", ids);
		// An empty id set makes in() add nothing, which would select every staff member. An
		// always-false query returns an empty page instead.
		if (cond.toString().length() == 0) {
			return GenericDAO.queryPage("SELECT * FROM TB_SM_STAFF WHERE 1=0", null, StaffSVO.class, pagInfo);
		}
		return GenericDAO.queryPage("SELECT * FROM TB_SM_STAFF" + cond + " ORDER BY STAFF_ID", cond.params(),
				StaffSVO.class, pagInfo);
	}

	/** 建立或修改员工的登录账号；登录名不能被别的用户占用 */
	private void saveUser(StaffMVO mvo) throws AppException, SysException {
		SysUserSVO user = (SysUserSVO) SqlCond.first(userDao.query("SELECT * FROM TB_SM_SYS_USER WHERE STAFF_ID=?",
				new Object[] { mvo.getStaffId() }));
		// With no account and no login name there is nothing to create. An existing account is
		// still updated without a login name, for example when only the password is given.
		if (user == null && mvo.getLoginName() == null) {
			return;
		}
		// For a new account the SYS_USER_ID<>? term drops out because its value is null, so any
		// user with that name blocks creation. For an existing account, its own row is excluded.
		SqlCond same = new SqlCond().and("LOGIN_NAME=?", mvo.getLoginName()).and("SYS_USER_ID<>?",
				user == null ? null : user.getSysUserId());
		if (mvo.getLoginName() != null && SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_USER" + same, same.params()) > 0) {
			throw new AppException("", "登录名已存在：" + mvo.getLoginName());
		}
		SysUserSVO svo = new SysUserSVO();
		svo.setLoginName(mvo.getLoginName());
		// The password is stored through SysUserDOM.digest, not as passed in.
		svo.setPassword(SysUserDOM.digest(mvo.getPassword()));
		svo.setUserName(mvo.getStaffName());
		svo.setLocalNetId(mvo.getLocalNetId());
		svo.setAreaId(mvo.getAreaId());
		if (user == null) {
			// Only new accounts get a sequence id, the staff link and state '1'. An update reuses
			// the found id and does not set the staff link or state.
			svo.setSysUserId(SqlCond.nextId("SEQ_SM_SYS_USER"));
			svo.setStaffId(mvo.getStaffId());
			svo.setState("1");
			userDao.add(svo);
		} else {
			svo.setSysUserId(user.getSysUserId());
			userDao.update(svo);
		}
	}
}
