package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultLevelMVO;
import com.talrivex.sg.vo.FaultLevelSVO;

import java.util.List;

/**
 * Local interface for Enterprise Bean: FaultLevelSVRLocal
 */
public interface FaultLevelSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Local view for callers in the same container, so no RemoteException is declared. Each method
	 * must match a public method of FaultLevelSVRBean by name and parameters. Keep it in step with
	 * the remote FaultLevelSVR interface.
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param svo FaultLevelSVO
	 * @throws AppException
	 * @throws SysException
	 * @return List
	 */	
	public List find(FaultLevelSVO svo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void add(FaultLevelMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 * @return FaultLevelMVO
	 */
	public FaultLevelMVO updateInit(FaultLevelMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void update(FaultLevelMVO mvo) throws AppException, SysException;

	/**
	 * 实现Action要求的数据服务处理
	 * @param list
	 * 			List
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List list) throws AppException, SysException;
}
