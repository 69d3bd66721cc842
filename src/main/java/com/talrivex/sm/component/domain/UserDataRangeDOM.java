/*
 * Manages the data ranges of staff in TB_SM_USER_DATA_RANGE, where each row may carry an area, a
 * local net, an exchange and a department. It formats a staff member's ranges as one labelled
 * string, lists the departments of an exchange with their staff, adds ranges to many staff while
 * skipping rows that already exist, and deletes rows that match a sample. Methods keyed by staff
 * get the id through staffId, which throws when no staff is given. COLUMNS and LABELS are read by
 * the same index.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.OrgDeptMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.UserDataRangeSVO;

/**
 * 员工（用户）的数据范围：区域、本地网、局向、部门。入参的GenericVO都是UserDataRangeSVO
 */
public class UserDataRangeDOM {
	/**
	 * The four range columns, in the order they appear in the formatted string.
	 */
	private static final String[] COLUMNS = { "AREA_ID", "LOCAL_NET_ID", "EXCH_ID", "ORG_DEPT_ID" };

	/**
	 * Labels for COLUMNS at the same index.
	 */
	private static final String[] LABELS = { "AREA", "LOCAL_NET", "EXCH", "DEPT" };

	private GenericDAO dao = new GenericDAO("TB_SM_USER_DATA_RANGE", UserDataRangeSVO.class,
			new String[] { "userDataRangeId" });

	/** 用户的数据范围串：AREA:区域,..;LOCAL_NET:本地网,..;EXCH:局向,..;DEPT:部门,.. */
	public String findUserDataRangeByUserId(GenericVO vo) throws AppException, SysException {
		// This throws before any query when vo is not a UserDataRangeSVO or has no staff id.
		String staffId = staffId(vo);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < COLUMNS.length; i++) {
			// Each column's distinct non-null values are aliased to USER_DATA_RANGE_ID so that
			// they map onto that property of UserDataRangeSVO.
			List values = GenericDAO.query("SELECT DISTINCT " + COLUMNS[i] + " USER_DATA_RANGE_ID FROM TB_SM_USER_DATA_RANGE"
					+ " WHERE STAFF_ID=? AND " + COLUMNS[i] + " IS NOT NULL ORDER BY 1", new Object[] { staffId },
					UserDataRangeSVO.class);
			// Every label is written even when it has no values; a staff with areas A1 and A2 only
			// gives "AREA:A1,A2;LOCAL_NET:;EXCH:;DEPT:".
			text.append(i == 0 ? "" : ";").append(LABELS[i]).append(':');
			for (int j = 0; j < values.size(); j++) {
				text.append(j == 0 ? "" : ",").append(((UserDataRangeSVO) values.get(j)).getUserDataRangeId());
			}
		}
		return text.toString();
	}

	/** 局向（exchId）下的部门，各带其员工 */
	public List findUsers(GenericVO vo) throws AppException, SysException {
		// The cast assumes vo is a UserDataRangeSVO; any other GenericVO throws ClassCastException
		// here.
		List depts = GenericDAO.query("SELECT * FROM TB_SM_ORG_DEPT WHERE EXCH_ID=? ORDER BY ORG_DEPT_ID",
				new Object[] { ((UserDataRangeSVO) vo).getExchId() }, OrgDeptMVO.class);
		for (int i = 0; i < depts.size(); i++) {
			OrgDeptMVO dept = (OrgDeptMVO) depts.get(i);
			// One staff query is run per department.
			dept.setStaffs(staffsOf(dept.getOrgDeptId()));
		}
		return depts;
	}

	/** 部门（orgDeptId）的员工 */
	public List getStaffs(GenericVO vo) throws AppException, SysException {
		return staffsOf(((UserDataRangeSVO) vo).getOrgDeptId());
	}

	/** 用户数据范围中的区域 */
	public List findUserAreas(GenericVO vo) throws AppException, SysException {
		return dao.query("SELECT * FROM TB_SM_USER_DATA_RANGE WHERE STAFF_ID=? AND AREA_ID IS NOT NULL"
				+ " ORDER BY AREA_ID", new Object[] { staffId(vo) });
	}

	/** 给每个员工（StaffSVO或员工编号）加上各个数据范围（UserDataRangeSVO）；已有的跳过 */
	public void saveUserDataRange(List ranges, List staffs) throws AppException, SysException {
		for (int i = 0; i < staffs.size(); i++) {
			Object staff = staffs.get(i);
			// A staff entry that is not a StaffSVO is turned into an id by SqlCond.idOf and cast
			// to String.
			String staffId = staff instanceof StaffSVO ? ((StaffSVO) staff).getStaffId() : (String) SqlCond.idOf(staff);
			// Each staff is paired with each range; 2 staff and 3 ranges make 6 duplicate checks
			// and up to 6 inserts.
			for (int j = 0; j < ranges.size(); j++) {
				UserDataRangeSVO range = (UserDataRangeSVO) ranges.get(j);
				UserDataRangeSVO row = new UserDataRangeSVO();
				row.setStaffId(staffId);
				row.setAreaId(range.getAreaId());
				row.setLocalNetId(range.getLocalNetId());
				row.setExchId(range.getExchId());
				row.setOrgDeptId(range.getOrgDeptId());
				// The duplicate check compares all four columns with same, so a row that differs
				// from an existing one in any single column is still inserted.
				SqlCond same = new SqlCond().and("STAFF_ID=?", staffId).same("AREA_ID", row.getAreaId())
						.same("LOCAL_NET_ID", row.getLocalNetId()).same("EXCH_ID", row.getExchId())
						.same("ORG_DEPT_ID", row.getOrgDeptId());
				if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_USER_DATA_RANGE" + same, same.params()) == 0) {
					// Each new row takes its own id from SEQ_SM_USER_DATA_RANGE.
					row.setUserDataRangeId(SqlCond.nextId("SEQ_SM_USER_DATA_RANGE"));
					dao.add(row);
				}
			}
		}
	}

	/** 删除用户的数据范围：与vo中不为空的属性都相同的行 */
	public void deleteByVo(GenericVO vo) throws AppException, SysException {
		UserDataRangeSVO svo = (UserDataRangeSVO) vo;
		// The staff id is required; the other fields only narrow the match when they are set, so a
		// vo holding just a staff id removes every range of that staff.
		SqlCond cond = new SqlCond().and("STAFF_ID=?", staffId(vo)).and("USER_DATA_RANGE_ID=?", svo.getUserDataRangeId())
				.and("AREA_ID=?", svo.getAreaId()).and("LOCAL_NET_ID=?", svo.getLocalNetId())
				.and("EXCH_ID=?", svo.getExchId()).and("ORG_DEPT_ID=?", svo.getOrgDeptId());
		GenericDAO.execute("DELETE FROM TB_SM_USER_DATA_RANGE" + cond, cond.params());
	}

	/** 用户数据范围中的本地网 */
	public List findUserLocalNets(GenericVO vo) throws AppException, SysException {
		return dao.query("SELECT * FROM TB_SM_USER_DATA_RANGE WHERE STAFF_ID=? AND LOCAL_NET_ID IS NOT NULL"
				+ " ORDER BY LOCAL_NET_ID", new Object[] { staffId(vo) });
	}

	private List staffsOf(String orgDeptId) throws SysException {
		return GenericDAO.query("SELECT * FROM TB_SM_STAFF WHERE ORG_DEPT_ID=? ORDER BY STAFF_ID",
				new Object[] { orgDeptId }, StaffSVO.class);
	}

	/**
	 * Accepts only a UserDataRangeSVO with a staff id; anything else raises an AppException.
	 */
	private static String staffId(GenericVO vo) throws AppException {
		String staffId = vo instanceof UserDataRangeSVO ? ((UserDataRangeSVO) vo).getStaffId() : null;
		if (staffId == null) {
			throw new AppException("", "没有指定用户");
		}
		return staffId;
	}
}
