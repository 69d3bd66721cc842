/*
 * Local business view of the ServiceInstance bean, matching the remote interface call for call but
 * without RemoteException. As an EJBLocalObject, it is reached only inside the same JVM. VOs and
 * lists pass by reference, so a VO that the bean changes is the caller's own object.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.EJBLocalObject;

public interface ServiceInstanceSVRLocal extends EJBLocalObject {
    
    public java.util.List queryServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void addServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void unableServiceInstance(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public com.talrivex.na.vo.ServiceInstanceSVO updateInitServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void updateServiceInstance(String key, com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
}
