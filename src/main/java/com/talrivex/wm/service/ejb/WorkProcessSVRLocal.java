/*
 * Local business interface with the same two operations as the remote view, minus RemoteException.
 */
package com.talrivex.wm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBLocalObject;

public interface WorkProcessSVRLocal extends EJBLocalObject {

	/**
	 * Returns the result string from the workflow query domain.
	 */
	public String lockOrReleaseProc(Map param) throws AppException, SysException;
	
	public void synProcInstId(Properties prop) throws AppException,SysException;
	
}
