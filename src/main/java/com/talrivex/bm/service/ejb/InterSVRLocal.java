/*
 * Local client view of InterSVRBean: each method carries the same parameters, return type and
 * exceptions as the bean's, without RemoteException, since the caller runs in the same JVM.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ExtInterMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SysApiMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface InterSVRLocal extends EJBLocalObject {

	List getInterList(ExtInterMVO extInterMVO) throws SysException,
			AppException;

	ExtInterMVO getInterMVO(ExtInterMVO extInterMVO) throws SysException,
			AppException;

	String add(ExtInterMVO extInterMVO, ActionLogSVO actionLogSVO)
			throws SysException, AppException;

	String update(ExtInterMVO extInterMVO, ActionLogSVO actionLogSVO)
			throws SysException, AppException;

	/**
	 * Both lists are handed to the bean's unable unchanged.
	 */
	void unable(List list, List list1) throws SysException, AppException;

	List getSysApiList(SysApiMVO sysApiMVO) throws SysException, AppException;
}
