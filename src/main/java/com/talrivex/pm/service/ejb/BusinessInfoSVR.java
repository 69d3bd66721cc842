package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.BusinessMVO;
import com.talrivex.pm.vo.BusinessSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ChgServSpecSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 
 * 表示业务信息维护部分的远程接口
 * 
 */
public interface BusinessInfoSVR extends EJBObject {

	/**
	 * 
	 * 根据签约号码查询业务信息
	 * @param businessMVO
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public List queryBusiness(BusinessMVO businessMVO)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 向业务表中添加业务信息
	 * @param businessSVO
	 * @param actionLog
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void addBusiness(BusinessSVO businessSVO, ActionLogSVO actionLog)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 根据主键删除业务信息
	 * @param delList
	 * @param flagList
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void unableBusiness(List delList,List flagList)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 更新业务信息
	 * @param businessSVO
	 * @param actionLog
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void updateBusiness(BusinessSVO businessSVO,ActionLogSVO actionLog)throws AppException,SysException,RemoteException;

 
	/***************业务变更规格部分********************/
	/**
	 * 
	 * 根据主键删除变更规格
	 * @param delList
	 * @param flagList
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void unableChgServSpec(List delList,List flagList)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 向变更规格表中添加变更规格信息
	 * @param chgServSpecSVO
	 * @param actionLog
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void addChgServSpec(ChgServSpecSVO chgServSpecSVO,ActionLogSVO actionLog)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 返回变更规格信息列表
	 * @param chgServSpecMVO
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public List queryChgServSpec(ChgServSpecMVO chgServSpecMVO)throws AppException,SysException,RemoteException;

	/**
	 * 
	 * 更新变更规格信息
	 * @param chgServSpecSVO
	 * @param actionLog
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void updateChgServSpec(ChgServSpecSVO chgServSpecSVO,ActionLogSVO actionLog)throws AppException,SysException,RemoteException;

}
