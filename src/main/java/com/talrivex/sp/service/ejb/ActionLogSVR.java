/*
 * Remote interface of the action-log query service. It offers a lookup by action module, a paged
 * query that takes an ActionLogMVO filter and a PagInfo and returns a PagView, and an unpaged find
 * that returns a raw List. Each method declares RemoteException alongside the application's two
 * exception types.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ActionLogSVR extends EJBObject {
    /***************************************************************************
	 * 根据操作模块获取日志列表
	 * 
	 * @param actionModule
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public List findActionLogListByActionModule(String actionModule)
			throws SysException, AppException, RemoteException;

	/**
	 * The PagView is built from the given PagInfo, so paging is done on the server and not by the
	 * caller.
	 */
	public PagView findActionLogList(ActionLogMVO mvo, PagInfo pagInfo)
			throws SysException, AppException, RemoteException;
	
	public List find(ActionLogMVO mto) throws SysException, AppException, RemoteException;
}
