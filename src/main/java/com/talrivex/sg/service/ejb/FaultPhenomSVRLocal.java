package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultPhenomMVO;
import com.talrivex.sg.vo.FaultPhenomSVO;

import java.util.List;

/**
 * Local interface for Enterprise Bean: FaultPhenomSVRLocal
 */
public interface FaultPhenomSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Local view for callers in the same container, so no RemoteException is declared. Each method
	 * must match a public method of FaultPhenomSVRBean by name and parameters. Keep it in step
	 * with the remote FaultPhenomSVR interface.
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param svo FaultPhenomSVO
	 * @throws AppException
	 * @throws SysException
	 * @return List
	 */	
	public List find(FaultPhenomSVO svo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void add(FaultPhenomMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 * @return FaultPhenomMVO
	 */
	public FaultPhenomMVO updateInit(FaultPhenomMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPhenomMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void update(FaultPhenomMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param list
	 * 			List
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List list) throws AppException, SysException;
}
