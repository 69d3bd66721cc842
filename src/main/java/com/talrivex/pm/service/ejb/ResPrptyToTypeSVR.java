/*
 * Remote view of a service for properties tied to a type: for a ResPrptyToTypeMVO condition it
 * lists both the properties already defined and those not yet defined, reads one by id, adds,
 * updates after an init read that returns a ReportBeanList, and removes either in batch by id and
 * timestamp lists or singly by MVO.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResPrptyToTypeMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ResPrptyToTypeSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * The update returns a ResPrptyToTypeSVO from the sp.vo package while its input MVO comes from
 * pm.vo; add, update and single delete each also take an ActionLogSVO, whereas the batch disable
 * takes none.
 */
public interface ResPrptyToTypeSVR extends EJBObject {

	/**
	 * 根据条件查询预定义属性信息
	 */
	public List queryResPrptyToType(ResPrptyToTypeMVO resprptytotypemvo)
	throws AppException, SysException,RemoteException;
	/**
	 * 根据条件查询未定义属性信息
	 */
	public List queryUnResPrptyToType(ResPrptyToTypeMVO resprptytotypemvo)
	throws AppException, SysException,RemoteException;
	
	/**
	 * 根据主键ID查询属性信息
	 */
	public ResPrptyToTypeMVO queryResPrptyToTypeMVO(ResPrptyToTypeMVO resprptytotypemvo)
	throws AppException, SysException,RemoteException;
	/**
	 * 新增属性信息
	 */
	public void addResPrptyToType(ResPrptyToTypeMVO resprptyToTypeMVO,ActionLogSVO logSVO) 
	throws AppException, SysException,RemoteException;
	
	/**
	 * 修改属性初始化
	 */
	public ReportBeanList updateResPrptyToTypeInit(ResPrptyToTypeMVO resprptyToTypeMVO)
	throws AppException, SysException,RemoteException;
	
	/**
	 * 修改属性
	 */
	public ResPrptyToTypeSVO updateResPrptyToType(ResPrptyToTypeMVO resprptyToTypeMVO,
			ActionLogSVO logSVO) 
	throws AppException, SysException,RemoteException;
	
	/**
	 * 批量删除属性信息
	 */
	public void disableResPrptyToType(List idlist,
			List timelist) throws AppException,SysException , RemoteException;
	
	/**
	 * 删除属性信息
	 */
	public void delResPrptyToType(ResPrptyToTypeMVO resPrptyToTypeMVO,ActionLogSVO logSVO) 
	throws AppException, SysException,RemoteException;
}
