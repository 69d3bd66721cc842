/*
 * In-JVM view of the five ServiceTypeSVRBean operations. No signature declares RemoteException, so
 * callers handle only AppException and SysException, both of which the bean raises after rolling
 * back.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ServiceTypeSVRLocal extends EJBLocalObject {
	
	
	public List queryServiceType(ServiceTypeSVO svo) throws AppException, SysException;
	
	public void addServiceType(ServiceTypeSVO svo) throws AppException, SysException;
	
	public void unableServiceType(List list) throws AppException, SysException;
	
	public ServiceTypeSVO updateInitServiceType(ServiceTypeSVO svo) throws AppException, SysException;
	
	public void updateServiceType(String id, ServiceTypeSVO svo) throws AppException, SysException;

}
