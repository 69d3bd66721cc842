/*
 * Remote business view of the ServiceTypeItem bean: query taking a ServiceTypeItemSVO and
 * returning a List, add, unable over a List, updateInit returning a ServiceTypeItemSVO, and update
 * by String key. Each call declares the application's AppException and SysException besides
 * RemoteException, and arguments and results cross the remote boundary by value.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServiceTypeItemSVR extends EJBObject {
    
    public java.util.List queryServiceTypeItem(com.talrivex.na.vo.ServiceTypeItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void addServiceTypeItem(com.talrivex.na.vo.ServiceTypeItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void unableServiceTypeItem(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public com.talrivex.na.vo.ServiceTypeItemSVO updateInitServiceTypeItem(com.talrivex.na.vo.ServiceTypeItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void updateServiceTypeItem(String key, com.talrivex.na.vo.ServiceTypeItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
}
