/*
 * Local view of the resource property service for callers in the same JVM: the same operations as
 * ResPrptySVR without RemoteException, served by ResPrptySVRBean, which commits or rolls back each
 * call on its own.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptySVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * EJBException is listed on all methods but queryResPrptyMVO, yet it is unchecked, so callers are
 * never forced to catch it either way.
 */
public interface ResPrptySVRLocal extends EJBLocalObject {

	/**
	 * 根据条件查询资源属性信息
	 */
	public List queryResPrpty(ResPrptyMVO resprptymvo)
	throws EJBException, SysException,AppException;
	
	/**
	 * 根据主键ID查询资源属性信息
	 */
	public ResPrptyMVO queryResPrptyMVO(ResPrptyMVO resprptymvo)
	throws AppException, SysException;
	/**
	 * 新增资源属性信息
	 */
	public void addResPrpty(ResPrptyMVO resprptyMVO,ActionLogSVO logSVO) 
	throws EJBException, SysException, AppException;
	
	/**
	 * 修改资源属性初始化
	 */
	public ReportBeanList updateResPrptyInit(ResPrptyMVO resprptyMVO)
	throws EJBException, SysException, AppException;
	
	/**
	 * 修改资源属性
	 */
	public ResPrptySVO updateResPrpty(ResPrptyMVO resprptyMVO,
			ActionLogSVO logSVO) 
	throws EJBException, SysException, AppException;
	
	/**
	 * 批量删除资源属性信息
	 */
	public void disableResPrpty(List idlist,
			List timelist) throws EJBException, SysException, AppException;

}
