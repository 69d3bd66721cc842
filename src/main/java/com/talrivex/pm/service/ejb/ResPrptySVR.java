/*
 * Remote view of the resource property service, covering lookup by condition or id, add, update
 * with a separate init read, and batch disable; calls reach ResPrptySVRBean, which runs each in
 * its own commit-or-rollback unit.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptySVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Each method adds RemoteException to the bean's signature; add and update also take an
 * ActionLogSVO that the bean forwards to the domain component together with the data.
 */
public interface ResPrptySVR extends EJBObject {

	/**
	 * 根据条件查询资源属性信息
	 */
	public List queryResPrpty(ResPrptyMVO resprptymvo)
	throws AppException, SysException,RemoteException;
	
	/**
	 * 根据主键ID查询资源属性信息
	 */
	public ResPrptyMVO queryResPrptyMVO(ResPrptyMVO resprptymvo)
	throws AppException, SysException,RemoteException;
	/**
	 * 新增资源属性信息
	 */
	public void addResPrpty(ResPrptyMVO resprptyMVO,ActionLogSVO logSVO) 
	throws AppException, SysException,RemoteException;
	
	/**
	 * 修改资源属性初始化
	 */
	public ReportBeanList updateResPrptyInit(ResPrptyMVO resprptyMVO)
	throws AppException, SysException,RemoteException;
	
	/**
	 * 修改资源属性
	 */
	public ResPrptySVO updateResPrpty(ResPrptyMVO resprptyMVO,
			ActionLogSVO logSVO) 
	throws AppException, SysException,RemoteException;
	
	/**
	 * 批量删除资源属性信息
	 */
	public void disableResPrpty(List idlist,
			List timelist) throws AppException,SysException , RemoteException;
}
