/*
 * Local view of the notify-type service. It has the same six operations as the remote interface
 * but no RemoteException, for callers in the same container. Local calls pass arguments by
 * reference, so updateNotifyType hands back the very object the caller supplied.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.NotifyTypeMVO;
import com.talrivex.nm.vo.NotifyTypeSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface NotifyTypeSVRLocal extends EJBLocalObject {
	public List queryNotifyType(NotifyTypeMVO notifyTypeMVO) 
	throws EJBException, SysException, AppException;

	public NotifyTypeMVO queryNotifyTypeMVO(NotifyTypeMVO notifyTypeMVO) 
	throws AppException, SysException;

	public void addNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws EJBException, SysException, AppException;
	
	public ReportBeanList updateNotifyTypeInit(NotifyTypeMVO notifyTypeMVO) 
		throws EJBException, SysException, AppException;
	
	public NotifyTypeSVO updateNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws EJBException, SysException, AppException;
	
	
	/**
	 * The bean applies delList and notifyPointList in a single transaction.
	 */
	public void disableNotifyType(List delList, List notifyPointList) 
		throws EJBException, SysException, AppException;
}
