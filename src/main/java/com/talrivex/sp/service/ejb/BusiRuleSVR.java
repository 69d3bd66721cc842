/*
 * Remote interface of the business-rule service: a search by BusiRuleSVO that returns a List, plus
 * add, updateInit and update on a BusiRuleMVO, laid out like the ActTypeMap service.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.BusiRuleMVO;
import com.talrivex.sp.vo.BusiRuleSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface BusiRuleSVR extends EJBObject {
	public void replaceWithRealBusinessMethod() throws RemoteException;
	public List find(BusiRuleSVO svo) throws AppException, SysException, RemoteException;
	public void add(BusiRuleMVO mvo) throws AppException, SysException, RemoteException;
	public BusiRuleMVO updateInit(BusiRuleMVO mvo) throws AppException, SysException, RemoteException;
	public void update(BusiRuleMVO mvo) throws AppException, SysException, RemoteException;
	/**
	 * Takes a raw List whose element type is not declared here, so callers must pass elements of
	 * the type the implementation reads.
	 */
	public void unable(List list) throws AppException, SysException, RemoteException;
}
