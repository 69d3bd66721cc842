/*
 * Local client view of the five NeParaRouteSVRBean business methods. Signatures and checked
 * exceptions are the same, minus RemoteException, because calls through an EJBLocalObject are not
 * remote.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface NeParaRouteSVRLocal extends EJBLocalObject 
{
	public List queryNeParaRoute(NeParaRouteSVO serv) throws AppException,SysException ;
	public void addNeParaRoute(NeParaRouteSVO serv) throws AppException,SysException ;
	public void unableNeParaRoute(List listView) throws AppException,SysException ;
	public NeParaRouteSVO updateInitNeParaRoute(NeParaRouteSVO pk) throws AppException,SysException ;
	public void updateNeParaRoute(String vpk,NeParaRouteSVO row) throws AppException,SysException ;
}
