package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ServiceConfigSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * <p>Description:NaServiceConfigSVRLocal</p>
 *
 */
public interface NaServiceConfigSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * 查询
	 */
	public java.util.List queryServiceConfig(ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException;
	
	/**
	 * 增加
	 */
	public void addServiceConfig(ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException;
	
	/**
	 * 逻辑删除
	 */
	public void unableServiceConfig(java.util.List inString)
			throws AppException, SysException;
	
	/**
	 * 修改初始化
	 */
	public ServiceConfigSVO updateInitServiceConfig(ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException;
	
	/**
	 * 修改
	 */
	public void updateServiceConfig(String generalServiceId, ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException;
}
