/*
 * Remote client view of the five NeParaRouteSVRBean business methods: a query returning a List,
 * add, unable over a List, updateInit returning a NeParaRouteSVO, and update keyed by a String.
 * Each method adds RemoteException to AppException and SysException, as EJBObject methods must.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NeParaRouteSVR extends EJBObject 
{
	public List queryNeParaRoute(NeParaRouteSVO serv) throws AppException,SysException,RemoteException;
	public void addNeParaRoute(NeParaRouteSVO serv) throws AppException,SysException,RemoteException;
	public void unableNeParaRoute(List listView) throws AppException,SysException,RemoteException;
	public NeParaRouteSVO updateInitNeParaRoute(NeParaRouteSVO pk) throws AppException,SysException,RemoteException;
	public void updateNeParaRoute(String vpk,NeParaRouteSVO row) throws AppException,SysException,RemoteException;
}
