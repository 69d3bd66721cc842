package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MaintainMapSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface of MaintainMapSVRBean. Each method commits on its own, so a failed call never
 * undoes an earlier one. RemoteException comes from the remote call itself, apart from the bean's
 * own exceptions.
 */
public interface MaintainMapSVR extends EJBObject{
	
	/**
	 * 查询 维护产品 列表
	 * @param maintainMapVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 新增 维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 废止维护产品
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMaintainMap(List instance) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改维护产品初始化
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MaintainMapSVO updateInitMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMaintainMap(String instanceId,MaintainMapSVO maintainMapVO) throws AppException,SysException,RemoteException;
}
