/*
 * Local client view of BusinessInfoSVRBean for callers in the same container; its methods declare
 * only AppException and SysException, with no RemoteException.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.BusinessMVO;
import com.talrivex.pm.vo.BusinessSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ChgServSpecSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface BusinessInfoSVRLocal extends EJBLocalObject {
	public List queryBusiness(BusinessMVO mvo)throws AppException, SysException;
	/**
	 * Each call is committed separately by the bean, so an add and a later update are not one
	 * unit.
	 */
	public void addBusiness(BusinessSVO svo,ActionLogSVO actionLogSVO)throws AppException, SysException;
	/**
	 * Both arguments are raw Lists that the bean passes unchanged to BusinessInfoDOM within one
	 * transaction.
	 */
	public void unableBusiness(List usableIdList,List actionLog)throws AppException, SysException;
	public void updateBusiness(BusinessSVO businessSVO,ActionLogSVO actionLogSVO)throws AppException, SysException;
	/**
	 * 删除规格参数定义中的某些记录
	 */
	public void unableChgServSpec(List existedServSpec,List actionLogSVOs)throws AppException,SysException;
	public void addChgServSpec(ChgServSpecSVO chgServSpecSVO,ActionLogSVO actionLog)throws AppException,SysException;
	/**
	 * The list comes from BusinessInfoDOM.queryChgServSpec, returned after the bean commits.
	 */
	public List queryChgServSpec(ChgServSpecMVO chgServSpecMVO)throws AppException,SysException;
	public void updateChgServSpec(ChgServSpecSVO chgServSpecSVO,ActionLogSVO actionLog)throws AppException,SysException;
}
