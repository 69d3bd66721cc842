/*
 * Links staff to work areas in TB_SM_STAFF_WORK_AREA. Every add goes through link, which first
 * looks for an existing row for that staff member and area. A found row stays in place and only
 * has its dispatch flag raised to '1' when that is asked for. Otherwise a new row gets a sequence
 * id and the current time, and an ADD entry is logged through ActionLogDOM with the caller's log.
 * Deleting by id logs DEL only for rows actually removed. addStaffWorkAreaByVo passes null as the
 * log, and delStaffWorkAreaByVo logs nothing.
 */
package com.talrivex.sm.component.domain;

import java.sql.Timestamp;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.sm.vo.StaffWorkAreaSVO;

/**
 * 员工的工作区；增删时按调用方给的日志记操作日志（TB_SM_ACTION_LOG）
 */
public class StaffWorkAreaDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_STAFF_WORK_AREA", StaffWorkAreaSVO.class,
			new String[] { "staffWorkAreaId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按条件查询（带员工姓名、工作区名称）：员工、工作区、系统、派单标志相等 */
	public List findStaffWorkAreaByMvo(StaffWorkAreaMVO mvo) throws AppException, SysException {
		// Conditions use the A. alias because the joined staff and work area tables also have
		// STAFF_ID and WORK_AREA_ID.
		SqlCond cond = new SqlCond().and("A.STAFF_WORK_AREA_ID=?", mvo.getStaffWorkAreaId())
				.and("A.STAFF_ID=?", mvo.getStaffId()).and("A.WORK_AREA_ID=?", mvo.getWorkAreaId())
				.and("A.SP_ID=?", mvo.getSpId()).and("A.DISP_FLAG=?", mvo.getDispFlag());
		return GenericDAO.query("SELECT A.*, S.STAFF_NAME, W.WORK_AREA_NAME FROM TB_SM_STAFF_WORK_AREA A"
				+ " LEFT JOIN TB_SM_STAFF S ON S.STAFF_ID=A.STAFF_ID LEFT JOIN TB_SM_WORK_AREA W ON W.WORK_AREA_ID=A.WORK_AREA_ID"
				+ cond + " ORDER BY A.STAFF_WORK_AREA_ID", cond.params(), StaffWorkAreaMVO.class);
	}

	/** 给员工加工作区（已有的跳过） */
	public void addStaffWorkArea(String[] areaIds, String staffId, String operatorId, ActionLogSVO log)
			throws AppException, SysException {
		for (int i = 0; i < areaIds.length; i++) {
			// Plain additions pass flag "0", so an existing row keeps its flag and a new row is
			// not a dispatch area.
			link(areaIds[i], staffId, operatorId, "0", log);
		}
	}

	/** 删除员工工作区（按编号） */
	public void delStaffWorkArea(String[] ids, ActionLogSVO log) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			StaffWorkAreaSVO svo = new StaffWorkAreaSVO();
			svo.setStaffWorkAreaId(ids[i]);
			// Logging depends on the delete reporting a row, so ids that match nothing are skipped
			// silently.
			if (dao.delete(svo) > 0) {
				actionLogDOM.addActionLog(log, "DEL", "STAFF_WORK_AREA", ids[i]);
			}
		}
	}

	/** 给mvo的员工加派单工作区（已有的标为派单），返回该员工全部派单工作区 */
	public List addDispStaffWorkArea(String[] areaIds, StaffWorkAreaMVO mvo, ActionLogSVO log)
			throws AppException, SysException {
		for (int i = 0; i < areaIds.length; i++) {
			link(areaIds[i], mvo.getStaffId(), mvo.getOperatorId(), "1", log);
		}
		// A fresh query on the staff id and flag "1" returns all of the staff member's dispatch
		// areas, including ones set before this call.
		StaffWorkAreaMVO cond = new StaffWorkAreaMVO();
		cond.setStaffId(mvo.getStaffId());
		cond.setDispFlag("1");
		return findStaffWorkAreaByMvo(cond);
	}

	/** 把员工加到工作区（已有的跳过），不记日志 */
	public void addStaffWorkAreaByVo(StaffWorkAreaSVO svo) throws AppException, SysException {
		// Any flag other than exactly "1", null included, is stored as "0".
		link(svo.getWorkAreaId(), svo.getStaffId(), svo.getOperatorId(), "1".equals(svo.getDispFlag()) ? "1" : "0", null);
	}

	/** 删除员工工作区：编号为id且员工为staffId的一行 */
	public void delStaffWorkAreaByVo(String id, String staffId) throws AppException, SysException {
		// Matching on both the id and staffId means a row belonging to another staff member is not
		// deleted. Zero affected rows raises code 20000.
		if (GenericDAO.execute("DELETE FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_WORK_AREA_ID=? AND STAFF_ID=?",
				new Object[] { id, staffId }) == 0) {
			throw new AppException("20000", "员工" + staffId + "没有工作区" + id);
		}
	}

	private void link(String areaId, String staffId, String operatorId, String dispFlag, ActionLogSVO log)
			throws SysException {
		Object id = GenericDAO.queryValue("SELECT STAFF_WORK_AREA_ID FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_ID=?"
				+ " AND WORK_AREA_ID=?", new Object[] { staffId, areaId });
		if (id != null) {
			// An existing link is never downgraded: flag "0" leaves it as it is, flag "1" sets
			// DISP_FLAG to '1', and no log entry is written in either case.
			if ("1".equals(dispFlag)) {
				GenericDAO.execute("UPDATE TB_SM_STAFF_WORK_AREA SET DISP_FLAG='1' WHERE STAFF_WORK_AREA_ID=?",
						new Object[] { id });
			}
			return;
		}
		StaffWorkAreaSVO svo = new StaffWorkAreaSVO();
		svo.setStaffWorkAreaId(SqlCond.nextId("SEQ_SM_STAFF_WORK_AREA"));
		svo.setStaffId(staffId);
		svo.setWorkAreaId(areaId);
		svo.setOperatorId(operatorId);
		svo.setDispFlag(dispFlag);
		// The creation time comes from the application's own clock, not the database's.
		svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", "STAFF_WORK_AREA", svo.getStaffWorkAreaId());
	}
}
