package com.talrivex.wm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.TMsEventPoolSVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 状态机EJB
 */
public interface StateMachineForTimerSVR extends EJBObject {


	
	/**
	 * 执行事件池中的待处理事件
	 * @param pool
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void excuteStateMachine(TMsEventPoolSVO pool) throws AppException,
			SysException, RemoteException ;


}
