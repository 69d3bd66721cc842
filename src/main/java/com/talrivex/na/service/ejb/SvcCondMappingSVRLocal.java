/*
 * In-process view of the SvcCondMapping bean, with the five operations of SvcCondMappingSVRBean
 * and no RemoteException. Each call runs in its own transaction and signals failure through
 * AppException or SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SvcCondMappingSVRLocal extends EJBLocalObject {
	public List querySvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException;
	
	public void addSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException;
	
	public void unableSvcCondMapping(List svcCondMappingDOMList) throws AppException, SysException;
	
	public SvcCondMappingSVO updateInitSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException;
	
	public void updateSvcCondMapping(String oldIntroId,SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException;
}
