/*
 * Local view of the SvcCodeMapping bean, with the same five operations as SvcCodeMappingSVRBean.
 * They are called in-process without RemoteException, and the bean runs each in its own
 * transaction, failing with AppException or SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SvcCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SvcCodeMappingSVRLocal extends EJBLocalObject {
	public List querySvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException;
	
	public void addSvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException;
	
	public void unableSvcCodeMapping(List svcCodeMappingDOMList) throws AppException, SysException;
	
	public SvcCodeMappingSVO updateInitSvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException;
	
	public void updateSvcCodeMapping(String oldIntroId,SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException;
}
