package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.vo.FaultPrehandleWayMVO;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface for Enterprise Bean: FaultPrehandleWaySVR
 */
public interface FaultPrehandleWaySVR extends javax.ejb.EJBObject {
	/**
	 * Every method here must have a public counterpart with the same name and parameters in
	 * FaultPrehandleWaySVRBean, which the container invokes. Remote callers must also handle
	 * RemoteException. find takes a FaultPrehandleWayMVO as its search input. initProdCatTree
	 * returns the String the DOM produces for the given TreeBean.
	 */
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;

	/**
	 * 初始化产品目录树
	 * @param te
	 * 		TreeBean
	 * @throws AppException
	 * 		应用异常
	 * @throws SysException
	 * 		系统异常
	 * @throws RemoteException
	 * 		远程异常
	 * @return String
	 */
	public String initProdCatTree(TreeBean te) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return List
	 */
	public java.util.List find(FaultPrehandleWayMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void add(FaultPrehandleWayMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return FaultPrehandleWayMVO
	 */
	public FaultPrehandleWayMVO updateInit(FaultPrehandleWayMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void update(FaultPrehandleWayMVO mvo) throws AppException, SysException, java.rmi.RemoteException;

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
