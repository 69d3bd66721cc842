/*
 * Declares the local business view of the route-type dictionary bean: a query taking a
 * RouteTypeDicSVO and returning a List, add, unable over a List, updateInit returning a VO, and
 * update by String key. As an EJBLocalObject, it is called inside the caller's JVM, so no
 * RemoteException is declared and arguments pass by reference.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.EJBLocalObject;

public interface RouteTypeDicSVRLocal extends EJBLocalObject {
    
    public java.util.List queryRouteTypeDic(com.talrivex.na.vo.RouteTypeDicSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void addRouteTypeDic(com.talrivex.na.vo.RouteTypeDicSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void unableRouteTypeDic(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public com.talrivex.na.vo.RouteTypeDicSVO updateInitRouteTypeDic(com.talrivex.na.vo.RouteTypeDicSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    public void updateRouteTypeDic(String key, com.talrivex.na.vo.RouteTypeDicSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
}
