/*
 * Lists and dispatches the faults of a work order to staff. Every method reads the work order
 * number through woNbr, which rejects anything that is not a WoFaultSVO with a non-blank number.
 * The queries join faults to network nodes and staff. The candidate staff are active staff in the
 * work order's area, and the suggested staff is whoever handled the latest dispatched fault for
 * the same work order or customer. dispatchFault checks the staff member first, then updates only
 * a fault that belongs to the given work order.
 */
package com.talrivex.gis.component.domain;

import java.sql.Timestamp;
import java.util.List;

import com.talrivex.gis.vo.WoFaultMVO;
import com.talrivex.gis.vo.WoFaultSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.StaffSVO;

/**
 * 集团客户故障的派发：工单（TB_SP_WO）的故障（TB_GIS_WO_FAULT）派给工单所在工区的员工（sm的员工和员工工区）。
 * 各方法的vo为WoFaultSVO，给出工单号woNbr
 */
public class FaultHandleDOM {
	static final String TABLE = "TB_GIS_WO_FAULT";

	/** 故障及其小区名称、坐标、处理员工姓名 */
	static final String FAULT_SQL = "SELECT F.*, N.NET_NODE_NAME, N.LONGITUDE, N.LATITUDE, N.WORK_AREA_ID, S.STAFF_NAME FROM "
			+ TABLE + " F LEFT JOIN " + NetNodeDOM.TABLE + " N ON N.NET_NODE_ID=F.NET_NODE_ID"
			+ " LEFT JOIN TB_SM_STAFF S ON S.STAFF_ID=F.STAFF_ID";

	/** 该工单及同一客户（订单的TB_SP_SO_CUST.CUST_CODE）的工单最近一次派发的故障的处理员工 */
	public List queryLastStaff(GenericVO vo) throws AppException, SysException {
		String woNbr = woNbr(vo);
		// Matches the work order itself, or any order that shares a customer code with it. Ties on
		// dispatch date fall to the higher fault id, and at most one staff member is returned.
		return GenericDAO.query("SELECT S.* FROM " + TABLE + " F JOIN TB_SP_WO O ON O.WO_NBR=F.WO_NBR"
				+ " JOIN TB_SM_STAFF S ON S.STAFF_ID=F.STAFF_ID"
				+ " WHERE (O.WO_NBR=? OR O.SO_NBR IN (SELECT C.SO_NBR FROM TB_SP_SO_CUST C WHERE C.CUST_CODE IN"
				+ " (SELECT K.CUST_CODE FROM TB_SP_SO_CUST K JOIN TB_SP_WO W ON W.SO_NBR=K.SO_NBR WHERE W.WO_NBR=?)))"
				+ " AND F.DISPATCH_DATE IS NOT NULL"
				+ " ORDER BY F.DISPATCH_DATE DESC, F.WO_FAULT_ID DESC FETCH FIRST 1 ROWS ONLY", new Object[] { woNbr, woNbr },
				StaffSVO.class);
	}

	/** 工单所在工区的有效员工 */
	public List queryStaffList(GenericVO vo) throws AppException, SysException {
		String woNbr = woNbr(vo);
		// Active staff (STATE '1') assigned to the work order's area. Staff linked to several
		// areas still appear once, because of the IN test.
		return GenericDAO.query("SELECT S.* FROM TB_SM_STAFF S WHERE S.STATE='1' AND S.STAFF_ID IN"
				+ " (SELECT W.STAFF_ID FROM TB_SM_STAFF_WORK_AREA W JOIN TB_SP_WO O ON O.WORK_AREA_ID=W.WORK_AREA_ID"
				+ " WHERE O.WO_NBR=?) ORDER BY S.STAFF_ID", new Object[] { woNbr }, StaffSVO.class);
	}

	/** 工单的全部故障 */
	public List queryFaultContent(GenericVO vo) throws AppException, SysException {
		return GenericDAO.query(FAULT_SQL + " WHERE F.WO_NBR=? ORDER BY F.WO_FAULT_ID", new Object[] { woNbr(vo) },
				WoFaultMVO.class);
	}

	/** 工单已派发的故障 */
	public List queryWoFault(GenericVO vo) throws AppException, SysException {
		// A fault counts as dispatched once a staff id is set.
		return GenericDAO.query(FAULT_SQL + " WHERE F.WO_NBR=? AND F.STAFF_ID IS NOT NULL ORDER BY F.WO_FAULT_ID",
				new Object[] { woNbr(vo) }, WoFaultMVO.class);
	}

	/** 把工单的故障woFaultId派给员工staffId：故障须属于该工单，员工须是有效员工 */
	public void dispatchFault(GenericVO vo) throws AppException, SysException {
		WoFaultSVO fault = (WoFaultSVO) vo;
		String woNbr = woNbr(vo);
		// A blank staff id, or one that is unknown or inactive, is rejected before any update.
		if (StringUtil.isBlank(fault.getStaffId()) || GenericDAO.queryValue(
				"SELECT STAFF_ID FROM TB_SM_STAFF WHERE STAFF_ID=? AND STATE='1'", new Object[] { fault.getStaffId() }) == null) {
			throw new AppException("", "派发的员工不存在或已停用：" + fault.getStaffId());
		}
		// The WO_NBR condition stops a fault of another work order from being changed. The
		// dispatch time comes from the JVM clock, and the fault state becomes '20'.
		int count = GenericDAO.execute("UPDATE " + TABLE + " SET STAFF_ID=?, FAULT_STATE='20', DISPATCH_DATE=?"
				+ " WHERE WO_FAULT_ID=? AND WO_NBR=?", new Object[] { fault.getStaffId(),
				new Timestamp(System.currentTimeMillis()), fault.getWoFaultId(), woNbr });
		// Zero updated rows means the fault id does not exist under this work order.
		if (count == 0) {
			throw new AppException("", "工单" + woNbr + "没有故障" + fault.getWoFaultId());
		}
	}

	private static String woNbr(GenericVO vo) throws AppException {
		// Any vo that is not a WoFaultSVO is treated as giving no number.
		String woNbr = vo instanceof WoFaultSVO ? ((WoFaultSVO) vo).getWoNbr() : null;
		if (StringUtil.isBlank(woNbr)) {
			throw new AppException("", "没有给出工单号");
		}
		return woNbr;
	}
}
