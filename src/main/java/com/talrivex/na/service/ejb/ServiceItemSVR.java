/*
 * Remote business view of the ServiceItem bean: query returning a List, add, unable over a List,
 * updateInit returning a ServiceItemSVO, and update by String key. Every call declares the
 * application's AppException and SysException plus RemoteException, so clients handle transport
 * failures apart from business errors.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServiceItemSVR extends EJBObject {
    
    public java.util.List queryServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void addServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void unableServiceItem(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public com.talrivex.na.vo.ServiceItemSVO updateInitServiceItem(com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    public void updateServiceItem(String key, com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
}
