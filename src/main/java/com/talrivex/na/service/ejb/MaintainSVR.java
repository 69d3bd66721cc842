package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for maintenance subjects, with query, add, retire, load-for-edit and update
 * operations. Every method may also throw RemoteException from the remote call, apart from
 * AppException and SysException.
 */
public interface MaintainSVR extends EJBObject{
	
	/**
	 * 查询 维护主体 列表
	 * @param maintainVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMaintain(MaintainSVO maintainVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 新增 维护主体
	 * @param maintainVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMaintain(MaintainSVO maintainVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 废止维护主体
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMaintain(List instance) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改维护主体初始化
	 * @param maintainVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MaintainSVO updateInitMaintain(MaintainSVO maintainVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改维护主体
	 * @param maintainVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMaintain(String instanceId,MaintainSVO maintainVO) throws AppException,SysException,RemoteException;
}
