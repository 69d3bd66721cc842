package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view for network service type relations. Every method declares RemoteException, as remote
 * EJB calls require, and arguments and results cross as serialized copies.
 * updateInitNetSvcRelation returns its result as a new object, so callers must use the returned
 * value rather than the argument they passed.
 */
public interface NetSvcRelationSVR extends EJBObject {

	/**    
	 * 说明:  网络服务类型关系信息查询
	 * 
	 * @param NetSvcRelationSVO of.
	 * @return List NetSvcRelationSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public List queryNetSvcRelation(NetSvcRelationSVO netSvcRelationSVO)
			throws AppException, SysException, RemoteException;

	/**    
	 * 说明:  网络服务类型关系信息新增
	 * 
	 * @param NetSvcRelationSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void addNetSvcRelation(NetSvcRelationSVO netSvcRelationSVO)
			throws AppException, SysException, RemoteException;

	/**    
	 * 说明:  网络服务类型关系信息无效化
	 * 
	 * @param List NetSvcRelationInfo.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void unableNetSvcRelation(List netSvcRelationInfoList)
			throws AppException, SysException, RemoteException;

	/**    
	 * 说明:  网络服务类型关系信息修改初始化操作
	 * 
	 * @param NetSvcRelationSVO of.
	 * @return NetSvcRelationSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public NetSvcRelationSVO updateInitNetSvcRelation(
			NetSvcRelationSVO netSvcRelationSVO) throws AppException,
			SysException, RemoteException;

	/**    
	 * 说明:  网络服务类型关系信息修改操作
	 * 
	 * @param String key.
	 * @param NetSvcRelationSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void updateNetSvcRelation(String netSvcRelationId,
			NetSvcRelationSVO netSvcRelationSVO) throws AppException,
			SysException, RemoteException;

}
