package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultPhenomMVO;
import com.talrivex.sg.vo.FaultPhenomSVO;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface for Enterprise Bean: FaultPhenomSVR
 */
public interface FaultPhenomSVR extends javax.ejb.EJBObject {
	/**
	 * Every method here must have a public counterpart with the same name and parameters in
	 * FaultPhenomSVRBean, which the container invokes. Remote callers must also handle
	 * RemoteException. The bean's versions declare only AppException and SysException.
	 */
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param svo FaultPhenomSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return List
	 */
	public java.util.List find(FaultPhenomSVO svo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void add(FaultPhenomMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return FaultPhenomMVO
	 */
	public FaultPhenomMVO updateInit(FaultPhenomMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void update(FaultPhenomMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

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
