/*
 * Remote business interface for SysErrorCodeSVO records, shaped like SvcCondMappingSVR. query
 * returns a List, add and the two-argument update take a value object, unable takes a List, and
 * updateInit returns a value object. Every method may throw AppException, SysException or
 * RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SysErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SysErrorCodeSVR extends EJBObject  {
	public List querySysErrorCode(SysErrorCodeSVO sysErrorCodeSVO) throws AppException, SysException, RemoteException;
	
	public void addSysErrorCode(SysErrorCodeSVO sysErrorCodeSVO) throws AppException, SysException, RemoteException;
	
	public void unableSysErrorCode(List sysErrorCodeDOMList) throws AppException, SysException, RemoteException;
	
	public SysErrorCodeSVO updateInitSysErrorCode(SysErrorCodeSVO sysErrorCodeSVO) throws AppException, SysException, RemoteException;
	
	public void updateSysErrorCode(String oldIntroId,SysErrorCodeSVO sysErrorCodeSVO) throws AppException, SysException, RemoteException;
}
