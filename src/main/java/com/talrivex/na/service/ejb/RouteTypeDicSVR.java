/*
 * Remote business interface for RouteTypeDicSVO operations, obtained from
 * RouteTypeDicSVRHome.create(). RouteTypeDicSVRBean holds a method of matching signature for each.
 * Its five operations follow the ParaToHeadSVR shape, with the update taking a routecode string
 * beside the SVO, and each declares RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.RouteTypeDicSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface RouteTypeDicSVR extends EJBObject{
	public List queryRouteTypeDic(RouteTypeDicSVO routeTypeDicSVO) throws AppException,SysException,RemoteException;
	public void addRouteTypeDic(RouteTypeDicSVO routeTypeDicSVO) throws AppException,SysException,RemoteException;
	public void unableRouteTypeDic(List routeTypeDiclist) throws AppException,SysException,RemoteException;
	public RouteTypeDicSVO updateInitRouteTypeDic(RouteTypeDicSVO routeTypeDicSVO) throws AppException,SysException,RemoteException;
	public void updateRouteTypeDic(String routecode, RouteTypeDicSVO routeTypeDicSVO) throws AppException,SysException,RemoteException;
}
