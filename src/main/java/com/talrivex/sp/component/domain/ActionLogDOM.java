package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogMVO;
import com.talrivex.sm.vo.ActionLogSVO;

/**
 * 操作日志（表TB_SM_ACTION_LOG），与被记录的修改在同一事务中写入；操作模块是日志对象所在的表（OBJ_TYPE）
 */
public class ActionLogDOM {
	private static final String TABLE = "TB_SM_ACTION_LOG";

	private GenericDAO dao = new GenericDAO(TABLE, ActionLogSVO.class, new String[] { "actionLogId" });

	/**
	 * 以调用方给的日志（操作人、动作、说明、时间）为模板记一条日志，对象为objType中编号objId的行；
	 * 模板未给动作、时间时取actionType和当前时间。没有模板时不记
	 */
	public void addActionLog(ActionLogSVO template, String actionType, String objType, String objId) throws SysException {
		if (template == null) {
			return;
		}
		ActionLogSVO log = new ActionLogSVO();
		log.setActionLogId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_ACTION_LOG")));
		log.setStaffId(template.getStaffId());
		log.setActionType(template.getActionType() == null ? actionType : template.getActionType());
		log.setObjType(objType);
		log.setObjId(objId);
		log.setActionDesc(template.getActionDesc());
		log.setActionDate(template.getActionDate() == null ? new Timestamp(System.currentTimeMillis()) : template.getActionDate());
		dao.add(log);
	}

	/** 一个操作模块的日志，新的在前 */
	public List findActionLogListByActionModule(String actionModule) throws AppException, SysException {
		return dao.query("SELECT * FROM " + TABLE + " WHERE OBJ_TYPE=? ORDER BY ACTION_DATE DESC, ACTION_LOG_ID DESC",
				new Object[] { actionModule });
	}

	/** 与样例相符的日志的一页 */
	public PagView findActionLogList(ActionLogMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(select(mvo, params), params.toArray(), ActionLogMVO.class, pagInfo);
	}

	/** 与样例相符的全部日志 */
	public List find(ActionLogMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(select(mvo, params), params.toArray(), ActionLogMVO.class);
	}

	private String select(ActionLogMVO mvo, List params) throws SysException {
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		return "SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY ACTION_DATE DESC, ACTION_LOG_ID DESC";
	}
}
