package com.talrivex.wm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.TMsEventPoolSVO;

import javax.ejb.EJBLocalObject;

/**
 * 状态机EJB
 */
public interface StateMachineForTimerSVRLocal extends EJBLocalObject {
	
	
	
	/**
	 * 执行事件池中的待处理事件
	 * @param pool
	 * @throws AppException
	 * @throws SysException
	 */
	public void excuteStateMachine(TMsEventPoolSVO pool) throws AppException,
	SysException;


}
