package com.talrivex.sp.component.domain;

import java.sql.Timestamp;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

/**
 * 操作日志（表TB_SM_ACTION_LOG），与被记录的修改在同一事务中写入
 */
public class ActionLogDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_ACTION_LOG", ActionLogSVO.class, new String[] { "actionLogId" });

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
}
