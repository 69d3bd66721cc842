package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.PlanSpecMVO;
import com.talrivex.gis.vo.PlanSpecSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of PlanSpecSVRBean. The bean catches every exception and rethrows it as SysException
 * code 1000000, so an AppException raised inside reaches callers as SysException.
 */
public interface PlanSpecSVR extends EJBObject {

	/**
	 * 查询数据
	 * 
	 * @param mvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List query(PlanSpecMVO mvo) throws AppException, SysException,
			RemoteException;

	/**
	 * 新增
	 * 
	 * @param svo
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void add(PlanSpecSVO svo, ActionLogSVO logVo) throws SysException,
			AppException, RemoteException;

	/**
	 * 删除
	 * 
	 * @throws SysException
	 * @throws AppException
	 */
	public void unable(List idList, List ynList) throws SysException,
			AppException, RemoteException;

	/**
	 * 根据主键查询
	 * 
	 * @return PlanSpecSVO
	 * @throws SysException
	 * @throws AppException
	 */
	public PlanSpecSVO findByPK(PlanSpecSVO svo) throws SysException,
			AppException, RemoteException;

	/**
	 * 修改
	 * 
	 * @param planSpecSVO
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public void modify(PlanSpecSVO planSpecSVO, ActionLogSVO logVo)
			throws SysException, AppException, RemoteException;
}
