package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * <p>
 * Description:NeInfoSVR
 * </p>
 * 
 */
public interface NeInfoSVR extends javax.ejb.EJBObject {
	/**
	 * 查询
	 */
	public java.util.List queryNeInfo(NeInfoSVO neInfoSVO) throws AppException, SysException,
			java.rmi.RemoteException;

	/**
	 * 增加
	 */
	public void addNeInfo(NeInfoSVO neInfoSVO) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 逻辑删除
	 */
	public void unableNeInfo(java.util.List inString) throws AppException, SysException,
			java.rmi.RemoteException;

	/**
	 * 修改初始化
	 */
	public NeInfoSVO updateInitNeInfo(NeInfoSVO neInfoSVO) throws AppException, SysException,
			java.rmi.RemoteException;

	/**
	 * 修改
	 */
	public void updateNeInfo(String networkElementId, NeInfoSVO neInfoSVO) throws AppException,
			SysException, java.rmi.RemoteException;
}
