/*
 * Remote client view of the notify-type service: list query, single-record query, add, loading
 * data for editing, update, and bulk disable. Each call travels over RMI, so callers must handle
 * RemoteException as well as the service's own SysException and AppException.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.NotifyTypeMVO;
import com.talrivex.nm.vo.NotifyTypeSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NotifyTypeSVR extends EJBObject {

	
	public List queryNotifyType(NotifyTypeMVO notifyTypeMVO) 
		throws SysException, AppException, RemoteException;
	

	public NotifyTypeMVO queryNotifyTypeMVO(NotifyTypeMVO notifyTypeMVO) 
	throws AppException, SysException, RemoteException;
	
	
	public void addNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws SysException, AppException, RemoteException;
	
	public ReportBeanList updateNotifyTypeInit(NotifyTypeMVO notifyTypeMVO) 
		throws SysException, AppException, RemoteException;
	
	/**
	 * The bean returns the argument it was given once the update is done, so the result holds the
	 * caller's values, not a reread.
	 */
	public NotifyTypeSVO updateNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws SysException, AppException, RemoteException;
	
	
	public void disableNotifyType(List delList, List notifyPointList) 
		throws SysException, AppException, RemoteException;
}
