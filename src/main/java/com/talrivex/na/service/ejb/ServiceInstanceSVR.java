/*
 * Remote business view of the ServiceInstance bean with five calls: query returning a List, add,
 * unable over a List, updateInit returning a ServiceInstanceSVO, and update by String key. Each
 * call declares the application's AppException and SysException plus RemoteException. Remote calls
 * pass VOs by value, so a caller sees the bean's changes only through returned objects.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServiceInstanceSVR extends EJBObject {
    
    public java.util.List queryServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void addServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void unableServiceInstance(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public com.talrivex.na.vo.ServiceInstanceSVO updateInitServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void updateServiceInstance(String key, com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
}
