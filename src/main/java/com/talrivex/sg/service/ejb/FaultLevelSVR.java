package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultLevelMVO;
import com.talrivex.sg.vo.FaultLevelSVO;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface for Enterprise Bean: FaultLevelSVR
 */
public interface FaultLevelSVR extends javax.ejb.EJBObject {
	/**
	 * Every method here must have a public counterpart with the same name and parameters in
	 * FaultLevelSVRBean, which the container invokes. Remote callers must also handle
	 * RemoteException. The bean's versions declare only AppException and SysException.
	 */
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param svo FaultLevelSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return List
	 */
	public java.util.List find(FaultLevelSVO svo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void add(FaultLevelMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return FaultLevelMVO
	 */
	public FaultLevelMVO updateInit(FaultLevelMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void update(FaultLevelMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param list
	 * 			List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void unable(List list) throws AppException, SysException, java.rmi.RemoteException;
}
