/*
 * Declares the local EJB component interface for the same fault-reason, handle-type, bulletin and
 * name-lookup operations as CommonEntitiesSVR, for callers inside the same container. The
 * signatures match the remote ones except that no method declares java.rmi.RemoteException. A
 * change to one interface therefore has to be copied to the other and to the bean. Instances come
 * from CommonEntitiesSVRLocalHome.create().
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

import javax.ejb.EJBLocalObject;

/**
 * @description 常用实体维护的服务器端接口定义
 */

public interface CommonEntitiesSVRLocal extends EJBLocalObject {
	//故障原因
	public  FaultReasonSVO findFaultReasonByPk(FaultReasonSVO sVO,String ipAddress)throws  SysException,AppException;
	/**
	 * Takes a GenericVO and a PagInfo but no ipAddress. It is the only method here without a
	 * domain-specific value object.
	 */
	public PagView findList(GenericVO sVO,PagInfo extPI)throws AppException, SysException;
	public void updateFaultReason(FaultReasonSVO sVO,String ipAddress)throws SysException,AppException;
	public void deleteFaultReasons(String [] reasonIds,String ipAddress)throws SysException,AppException;
	public String addFaultReason(FaultReasonSVO sVO,String ipAddress)throws SysException,AppException;
	/**
	 * The paged queries still declare plain Exception, so local callers must handle it even though
	 * no remote failure can occur.
	 */
	public PagView findFaultReasonsByPage(FaultReasonSVO sVO,HashSet includeTableSet,PagInfo extPI,String ipAddress)throws Exception;
	public List findFaultReasonByVo(FaultReasonSVO sVO,String ipAddress)throws  SysException,AppException;
	//业务类型
	public  HandleTypeSVO findHandleTypeByPk(HandleTypeSVO sVO,String ipAddress)throws  SysException,AppException;
	public void updateHandleType(HandleTypeSVO sVO,String ipAddress)throws SysException,AppException;
	/**
	 * Like deleteBulletins, this delete also receives the caller's localNetList;
	 * deleteFaultReasons does not.
	 */
	public void deleteHandleTypes(String [] handleTypeIds,String ipAddress,List localNetList)throws SysException,AppException;
	public String addHandleType(HandleTypeSVO sVO,String ipAddress)throws SysException,AppException;
	public PagView findHandelTypesByPage(HandleTypeSVO sVO,HashSet includeTableSet,PagInfo extPI,String ipAddress)throws Exception;
	public List findHandleTypeByVo(HandleTypeSVO sVO,String ipAddress)throws  SysException,AppException;
	/**
	 * The three get...Id methods and the two find...Name methods each take a single String and no
	 * ipAddress or value object.
	 */
	public String getHandleTypeId(String handleType)throws AppException, SysException;
	public HandleTypeSVO findHandleTypeByName(HandleTypeSVO sVO,String ipAddress)throws AppException, SysException;
	public String getFaultReasonId(String faultReason)throws AppException, SysException;
	public String findLocalNetName(String regionId)throws  SysException,AppException;
	public String findAreaName(String areaId)throws  SysException,AppException;
	//	公告
	public BulletinMVO findBulletinByPk(BulletinMVO sVO,String ipAddress)throws  SysException,AppException;
	public List findBulletinByVo(BulletinSVO sVO,String ipAddress)throws  SysException,AppException;
	public void updateBulletin(BulletinMVO sVO,String ipAddress)throws SysException,AppException;
	public void deleteBulletins(String[] bulletinids,String ipAddress,List localNetList)throws SysException,AppException;
	/**
	 * Bulletins are inserted through add, which returns a String like addFaultReason and
	 * addHandleType.
	 */
	public String add(BulletinMVO sVO,String ipAddress)throws SysException,AppException;
	public PagView findBulletinsByPage(BulletinMVO sVO,HashSet includeTableSet,PagInfo extPI,String ipAddress)throws Exception;
	/**
	 * The only method in this interface whose result is a Map.
	 */
	public Map findByNow(BulletinSVO sVO,String ipAddress)throws SysException,AppException;
	public String getBulletinId(String bulletinName)throws AppException, SysException;
	/**
	 * Takes a BulletinMVO where findBulletinByVo takes a BulletinSVO.
	 */
	public List findByMVO(BulletinMVO mvO,String ipAddress)throws SysException,AppException;
	
}
