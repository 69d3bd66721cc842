/*
 * Local view of the ServiceItem bean with the same five calls as the remote interface, minus
 * RemoteException. Calls happen within one JVM and pass VOs and lists by reference, so the bean
 * works on the caller's own objects.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.EJBLocalObject;

public interface ServiceItemSVRLocal extends EJBLocalObject {
    
    public java.util.List queryServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void addServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void unableServiceItem(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public com.talrivex.na.vo.ServiceItemSVO updateInitServiceItem(com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void updateServiceItem(String key, com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
}
