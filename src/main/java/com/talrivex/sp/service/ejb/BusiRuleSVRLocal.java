/*
 * Local, in-process view of the business-rule bean. Each method matches a public method of
 * BusiRuleSVRBean by name and signature, and none declares RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.BusiRuleMVO;
import com.talrivex.sp.vo.BusiRuleSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface BusiRuleSVRLocal extends EJBLocalObject {

	public void replaceWithRealBusinessMethod() throws EJBException;
	
	public List find(BusiRuleSVO svo) throws AppException, SysException;
	
	public void add(BusiRuleMVO vo) throws AppException, SysException;
	
	public BusiRuleMVO updateInit(BusiRuleMVO vo) throws AppException, SysException;
	
	public void update(BusiRuleMVO vo) throws AppException, SysException;
	
	public void unable(List list) throws AppException, SysException;
	
}
