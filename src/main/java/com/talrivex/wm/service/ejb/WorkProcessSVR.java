/*
 * Remote business interface to lock or release a process and to synchronise a process instance ID.
 */
package com.talrivex.wm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBObject;

public interface WorkProcessSVR extends EJBObject {
	
	public String lockOrReleaseProc(Map param) throws AppException, SysException, RemoteException;
	
	
	/**
	 * The bean forwards the properties to the SYN_PROC_INST_ID interface call.
	 */
	public void synProcInstId(Properties prop) throws AppException, SysException, RemoteException;
	

}
