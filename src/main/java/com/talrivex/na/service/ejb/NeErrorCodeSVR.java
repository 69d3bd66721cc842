package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * <p>
 * Description:NeErrorCodeSVR
 * </p>
 */
public interface NeErrorCodeSVR extends javax.ejb.EJBObject {
	/**
	 * 查询
	 */
	public java.util.List queryNeErrorCode(NeErrorCodeSVO neErrorCodeSVO)
			throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 增加
	 */
	public void addNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException,
			java.rmi.RemoteException;

	/**
	 * 逻辑删除
	 */
	public void unableNeErrorCode(java.util.List inString) throws AppException, SysException,
			java.rmi.RemoteException;

	/**
	 * 修改初始化
	 */
	public NeErrorCodeSVO updateInitNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException,
			SysException, java.rmi.RemoteException;

	/**
	 * 修改
	 */
	public void updateNeErrorCode(String errorCodeId, NeErrorCodeSVO neErrorCodeSVO)
			throws AppException, SysException, java.rmi.RemoteException;
}
