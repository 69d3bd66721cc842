/*
 * Remote EJB view of six operations that each take a java.util.Properties argument; IM4WFSSVRBean
 * implements each one as a separate transaction around a WfsServiceDOM call. Two return strings
 * and the other four return nothing.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBObject;

public interface IM4WFSSVR extends EJBObject {
	
	/**
	 * The bean returns the DISPATCH_RESULT value here, or an empty string when the domain gives no
	 * result.
	 */
	public String receiveTask(Properties p_aWfWoIds)
	  throws AppException, SysException, RemoteException;
	
	public String isNeedInvert(Properties p_aWfWoId)
	  throws AppException, SysException, RemoteException;
	
	
	
	public void syncSoAlarmDate(Properties p_aStatics)
	throws AppException, SysException, RemoteException;
	
	public void syncSoSts(Properties p_aParams) throws AppException, SysException, RemoteException;
	
	public void cancelSoFinishNotify(Properties p_aParams)throws AppException, SysException, RemoteException;

	public void invertWo(Properties p_aParams) throws AppException, SysException, RemoteException;
}
