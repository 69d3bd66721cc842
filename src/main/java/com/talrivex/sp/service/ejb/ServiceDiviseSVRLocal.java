/*
 * Local same-JVM view of ServiceDiviseSVRBean's two transactional operations; unlike remote views,
 * its methods declare no RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ServiceDiviseSVRLocal extends EJBLocalObject {
	
	public List querySoProcess(String soId) throws AppException, SysException;

	public void chooseSoProcess(String soId, String processId) throws AppException, SysException;
	
}
