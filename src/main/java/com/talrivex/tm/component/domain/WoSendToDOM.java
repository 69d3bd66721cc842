/*
 * Moves a work order to another work area. init loads the order by number and lists the active
 * work areas other than its current one, to fill the form. sendTo reloads the order and checks
 * that the target area exists and is active. It then rewrites the order's area and handler in a
 * single update. Both methods go through findWo, which throws AppException when the number matches
 * no order.
 */
package com.talrivex.tm.component.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单转派：把工单woNbr转给另一工区（及其员工）处理
 */
public class WoSendToDOM {
	/** 转派表单：工单wo，可转去的有效工区workAreas（不含工单当前工区） */
	public Map init(Map data) throws AppException, SysException {
		WoSVO wo = findWo((String) data.get("woNbr"));
		Map map = new HashMap();
		map.put("wo", wo);
		// A null current area is bound as -1, not as null. In SQL a "<> NULL" test is never true,
		// so a null here would return no areas at all. With -1, every active area except one whose
		// id is -1 is listed.
		map.put("workAreas", GenericDAO.query("SELECT * FROM TB_SM_WORK_AREA WHERE STATE='1' AND WORK_AREA_ID<>? ORDER BY WORK_AREA_ID",
				new Object[] { wo.getWorkAreaId() == null ? Long.valueOf(-1) : wo.getWorkAreaId() }, WorkAreaSVO.class));
		return map;
	}

	/** 把工单woNbr转到工区toWorkAreaId，处理人为toStaffId（未给时清空，由新工区领取） */
	public void sendTo(Map data) throws AppException, SysException {
		WoSVO wo = findWo((String) data.get("woNbr"));
		String toWorkAreaId = StringUtil.toString(data.get("toWorkAreaId"));
		// The blank check runs first, so the lookup never receives an empty id. An id that names
		// no active area fails with the same message.
		if (StringUtil.isBlank(toWorkAreaId) || GenericDAO.queryValue("SELECT WORK_AREA_ID FROM TB_SM_WORK_AREA WHERE WORK_AREA_ID=? AND STATE='1'",
				new Object[] { Long.valueOf(toWorkAreaId) }) == null) {
			throw new AppException("", "转派的工区" + toWorkAreaId + "不存在！");
		}
		String toStaffId = StringUtil.toString(data.get("toStaffId"));
		// Area and handler change in one statement, so the order never sits in the new area still
		// carrying the old area's handler.
		GenericDAO.execute("UPDATE TB_SP_WO SET WORK_AREA_ID=?, WO_STAFF_ID=? WHERE WO_NBR=?", new Object[] { Long.valueOf(toWorkAreaId),
				StringUtil.isBlank(toStaffId) ? null : toStaffId, wo.getWoNbr() });
	}

	/**
	 * Package-visible lookup shared by init and sendTo. If several rows match the number, the
	 * first row the DAO returns is used.
	 */
	static WoSVO findWo(String woNbr) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr }, WoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woNbr + "不存在！");
		}
		return (WoSVO) list.get(0);
	}
}
