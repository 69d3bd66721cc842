package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MaintainMapSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of MaintainMapSVRBean for callers in the same container. The operations are the same
 * without RemoteException, and arguments are passed by reference, not copied.
 */
public interface MaintainMapSVRLocal extends EJBLocalObject{

	/**
	 * 查询 维护产品 列表
	 * @param maintainMapVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException;
	
	/**
	 * 新增 维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException;
	
	/**
	 * 废止维护产品
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMaintainMap(List instance) throws AppException,SysException;
	
	/**
	 * 修改维护产品初始化
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MaintainMapSVO updateInitMaintainMap(MaintainMapSVO maintainMapVO) throws AppException,SysException;
	
	/**
	 * 修改维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMaintainMap(String instanceId,MaintainMapSVO maintainMapVO) throws AppException,SysException;
}
