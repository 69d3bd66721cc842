/*
 * Local view of CustVocaSVRBean for callers in the same JVM. Its methods mirror the bean's and,
 * unlike a remote interface, declare no RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustVocaMVO;
import com.talrivex.sp.vo.CustVocaSVO;

import java.util.List;

import javax.ejb.EJBException;

public interface CustVocaSVRLocal extends javax.ejb.EJBLocalObject {
	void replaceWithRealBusinessMethod() throws EJBException;
	
	public List find(CustVocaSVO svo) throws AppException, SysException ;
	
	public void add(CustVocaMVO mvo) throws AppException, SysException;
	
	public CustVocaMVO updateInit(CustVocaMVO mvo) throws AppException, SysException;
	
	public void update(CustVocaMVO mvo) throws AppException, SysException;
	
	/**
	 * Passes the list straight to the bean, which hands it to CustVocaDOM.unable in one
	 * transaction.
	 */
	public void unable(List vos) throws AppException, SysException;
}
