/*
 * Finds one event-pool row by its numeric ID and runs it through the state machine as an "EVENT",
 * returning that call's result.
 */
package com.talrivex.wm.component.domain;

import java.util.Properties;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.component.dao.oracleImpl.TMsEventPoolSDAOImpl;
import com.talrivex.wm.vo.TMsEventPoolSVO;

/**
 * 工作流引擎入口
 */
public class WfApiDOM {
	/** 执行事件池中编号为uuid的待处理事件，返回状态机的变迁结果 */
	public Properties workFlowDoEvent(String uuid) throws AppException, SysException {
		TMsEventPoolSVO pool = null;
		// Only a trimmed, all-digit ID is looked up, so null or "4a" ends in the not-found error;
		// digits beyond the long range make Long.valueOf throw NumberFormatException.
		if (uuid != null && uuid.trim().matches("\\d+")) {
			TMsEventPoolSVO key = new TMsEventPoolSVO();
			key.setMsEventId(Long.valueOf(uuid.trim()));
			pool = (TMsEventPoolSVO) new TMsEventPoolSDAOImpl().findByPK(key);
		}
		if (pool == null) {
			throw new AppException("", "事件" + uuid + "不存在");
		}
		return new StateMachineDOM().doEvent(pool, "EVENT");
	}
}
