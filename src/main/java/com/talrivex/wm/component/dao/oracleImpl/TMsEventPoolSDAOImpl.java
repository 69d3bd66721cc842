/*
 * Binds GenericDAO to the event pool table with msEventId as the key property; StateMachineDOM
 * adds events through it.
 */
package com.talrivex.wm.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.wm.vo.TMsEventPoolSVO;

/**
 * 状态机事件池T_MS_EVENT_POOL
 */
public class TMsEventPoolSDAOImpl extends GenericDAO {
	public TMsEventPoolSDAOImpl() {
		super("T_MS_EVENT_POOL", TMsEventPoolSVO.class, new String[] { "msEventId" });
	}
}
