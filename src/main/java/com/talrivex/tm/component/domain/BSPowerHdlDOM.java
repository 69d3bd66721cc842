/*
 * Records a power-handling confirmation for a work order and lists the stop reasons a user may
 * choose. confim validates before writing anything: the work order must be named and exist, and
 * the stop reason must exist. Only then does it assign a sequence id and the current time and
 * insert the row. getStopMainProd feeds the reason drop-down with the same ids that confim checks
 * against.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.tm.vo.BSPowerHdlSVO;
import com.talrivex.tm.vo.ParamVO;

/**
 * 省内业务：人员服务受理确认，停机原因
 */
public class BSPowerHdlDOM {
	private GenericDAO dao = new GenericDAO("TB_TM_BS_POWER_HDL", BSPowerHdlSVO.class, new String[] { "hdlId" });

	/** 受理确认：工单须存在，停机原因须是已有的原因；记下受理，返回成功消息 */
	public String confim(BSPowerHdlSVO svo) throws AppException, SysException {
		// A null object or blank work-order number fails first, so the existence query below never
		// runs with an empty key.
		if (svo == null || StringUtil.isBlank(svo.getWoNbr())) {
			throw new AppException("", "受理确认时没有工单号！");
		}
		// An existence check only: queryValue returns the first column of a matching row, and a
		// null result means no row.
		if (GenericDAO.queryValue("SELECT WO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { svo.getWoNbr() }) == null) {
			throw new AppException("", "工单" + svo.getWoNbr() + "不存在！");
		}
		// A null stop-reason id matches no row under SQL "=" comparison, so a missing reason also
		// ends here.
		if (GenericDAO.queryValue("SELECT STOP_REASON_ID FROM TB_TM_STOP_REASON WHERE STOP_REASON_ID=?",
				new Object[] { svo.getStopReasonId() }) == null) {
			throw new AppException("", "停机原因" + svo.getStopReasonId() + "不存在！");
		}
		// The id and time are set just before the insert, so a rejected request never takes a
		// sequence value.
		svo.setHdlId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_BS_POWER_HDL")));
		svo.setHdlDate(new Timestamp(System.currentTimeMillis()));
		dao.add(svo);
		return "工单" + svo.getWoNbr() + "受理确认成功！";
	}

	/** 停机原因下拉列表 */
	public List getStopMainProd() throws AppException, SysException {
		// Aliased to PARAM_ID and PARAM_NAME so each row maps onto ParamVO.
		return GenericDAO.query("SELECT STOP_REASON_ID AS PARAM_ID, STOP_REASON_NAME AS PARAM_NAME FROM TB_TM_STOP_REASON ORDER BY STOP_REASON_ID",
				null, ParamVO.class);
	}
}
