/*
 * Declares the remote EJB component interface through which clients maintain three groups of
 * shared records: fault reasons, handle types and bulletins. It also offers lookups of local-net
 * and area names. A client gets an instance from CommonEntitiesSVRHome.create(), and any call can
 * fail with java.rmi.RemoteException as well as the application's AppException and SysException.
 * Most methods take the caller's ipAddress next to the value object. The paged queries also take
 * an includeTableSet and a PagInfo, return a PagView, and declare the broad Exception.
 * CommonEntitiesSVRLocal repeats the same operations without RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.BulletinMVO;
import com.talrivex.sm.vo.BulletinSVO;
import com.talrivex.sm.vo.FaultReasonSVO;
import com.talrivex.sm.vo.HandleTypeSVO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * @description 常用实体维护的服务器端接口定义
 */

public interface CommonEntitiesSVR extends EJBObject {

	/**
	 * Looks up one fault reason from what is set on sVO and returns the match as a FaultReasonSVO;
	 * ipAddress travels with the request.
	 */
	public FaultReasonSVO findFaultReasonByPk(FaultReasonSVO sVO,
			String ipAddress) throws SysException, AppException,
			java.rmi.RemoteException;

	/**
	 * A generic paged query: it accepts any GenericVO with a PagInfo, returns a PagView, and is
	 * the only method here that takes no ipAddress.
	 */
	public PagView findList(GenericVO sVO, PagInfo extPI)
			throws AppException, SysException, java.rmi.RemoteException;

	// 故障原因
	public void updateFaultReason(FaultReasonSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * Deletes several fault reasons from one array of ids in a single remote call; unlike the
	 * handle-type and bulletin deletes, it takes no localNetList.
	 */
	public void deleteFaultReasons(String[] reasonIds, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * The insert returns a String. addHandleType and the bulletin add return a String in the same
	 * way.
	 */
	public String addFaultReason(FaultReasonSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * Declares plain Exception rather than AppException and SysException, so callers must catch
	 * the broad type.
	 */
	public PagView findFaultReasonsByPage(FaultReasonSVO sVO,
			HashSet includeTableSet, PagInfo extPI, String ipAddress)
			throws Exception, java.rmi.RemoteException;

	public List findFaultReasonByVo(FaultReasonSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	// 业务类型
	public HandleTypeSVO findHandleTypeByPk(HandleTypeSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	public void updateHandleType(HandleTypeSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * Receives a localNetList in addition to the ids and ipAddress, as deleteBulletins does.
	 */
	public void deleteHandleTypes(String[] handleTypeIds, String ipAddress,
			List localNetList) throws SysException, AppException,
			java.rmi.RemoteException;

	public String addHandleType(HandleTypeSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * Paged handle-type query with the same parameter layout and broad Exception as
	 * findFaultReasonsByPage.
	 */
	public PagView findHandelTypesByPage(HandleTypeSVO sVO,
			HashSet includeTableSet, PagInfo extPI, String ipAddress)
			throws Exception, java.rmi.RemoteException;

	public List findHandleTypeByVo(HandleTypeSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * getHandleTypeId, getFaultReasonId and getBulletinId each turn a single String argument into
	 * a String result and take no ipAddress.
	 */
	public String getHandleTypeId(String handleType) throws AppException,
			SysException, java.rmi.RemoteException;

	public HandleTypeSVO findHandleTypeByName(HandleTypeSVO sVO,
			String ipAddress) throws AppException, SysException,
			java.rmi.RemoteException;

	public String getFaultReasonId(String faultReason) throws AppException,
			SysException, java.rmi.RemoteException;

	/**
	 * findLocalNetName and findAreaName each take one id string, return one String and take no
	 * ipAddress.
	 */
	public String findLocalNetName(String regionId) throws SysException,
			AppException, java.rmi.RemoteException;

	public String findAreaName(String areaId) throws SysException,
			AppException, java.rmi.RemoteException;

	public BulletinMVO findBulletinByPk(BulletinMVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	public List findBulletinByVo(BulletinSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	public void updateBulletin(BulletinMVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	public void deleteBulletins(String[] bulletinids, String ipAddress,
			List localNetList) throws SysException, AppException,
			java.rmi.RemoteException;

	/**
	 * The bulletin insert is named plain add rather than addBulletin.
	 */
	public String add(BulletinMVO sVO, String ipAddress) throws SysException,
			AppException, java.rmi.RemoteException;

	public PagView findBulletinsByPage(BulletinMVO sVO,
			HashSet includeTableSet, PagInfo extPI, String ipAddress)
			throws Exception, java.rmi.RemoteException;

	/**
	 * Returns a Map, where the other bulletin lookups return a List or a single BulletinMVO.
	 */
	public Map findByNow(BulletinSVO sVO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

	public String getBulletinId(String bulletinName) throws AppException,
			SysException, java.rmi.RemoteException;

	/**
	 * Queries with a BulletinMVO where findBulletinByVo uses a BulletinSVO; both return a List.
	 */
	public List findByMVO(BulletinMVO mvO, String ipAddress)
			throws SysException, AppException, java.rmi.RemoteException;

}
