/*
 * Remote client view of the service-type operations that ServiceTypeSVRBean implements. Every
 * method adds RemoteException, which the bean's methods do not declare, because the
 * container-generated object, not the bean, carries the network call.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ServiceTypeSVR extends EJBObject {
	
	public List queryServiceType(ServiceTypeSVO svo) throws AppException, SysException, RemoteException;
	
	public void addServiceType(ServiceTypeSVO svo) throws AppException, SysException, RemoteException;
	
	/**
	 * Takes a List, so several records go through in one call.
	 */
	public void unableServiceType(List list) throws AppException, SysException, RemoteException;
	
	public ServiceTypeSVO updateInitServiceType(ServiceTypeSVO svo) throws AppException, SysException, RemoteException;
	
	public void updateServiceType(String id, ServiceTypeSVO svo) throws AppException, SysException, RemoteException;

}
