/*
 * Remote business interface whose five methods SvcCondMappingSVRBean supplies with matching
 * signatures. query returns a List, add and the two-argument update write a value object, unable
 * takes a List, and updateInit returns a value object. Each may also throw RemoteException from
 * the remote call.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SvcCondMappingSVR extends EJBObject  {
	public List querySvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException, RemoteException;
	
	public void addSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException, RemoteException;
	
	public void unableSvcCondMapping(List svcCondMappingDOMList) throws AppException, SysException, RemoteException;
	
	public SvcCondMappingSVO updateInitSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException, RemoteException;
	
	public void updateSvcCondMapping(String oldIntroId,SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException, RemoteException;
}
