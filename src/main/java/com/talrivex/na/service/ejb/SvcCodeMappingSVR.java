/*
 * Remote client interface for SvcCodeMappingSVO records, with the same five-operation shape as the
 * other views here: a query returning a List, add, unable taking a List, updateInit returning an
 * SVO, and update by a String id. Every method may also throw RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SvcCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SvcCodeMappingSVR extends EJBObject {
	
	public List querySvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException, RemoteException;
	
	public void addSvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException, RemoteException;
	
	public void unableSvcCodeMapping(List list) throws AppException, SysException, RemoteException;
	
	public SvcCodeMappingSVO updateInitSvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException, RemoteException;
	
	public void updateSvcCodeMapping(String id, SvcCodeMappingSVO svo) throws AppException, SysException, RemoteException;

}
