/*
 * Remote client view of the five NeParaSVRBean business methods, all taking or returning NeParaSVO
 * values or Lists. Each adds RemoteException to AppException and SysException, which EJBObject
 * methods require.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NeParaSVR extends EJBObject 
{
	public List queryNePara(NeParaSVO serv) throws AppException,SysException,RemoteException;
	public void addNePara(NeParaSVO serv) throws AppException,SysException,RemoteException;
	public void unableNePara(List listView) throws AppException,SysException,RemoteException;
	public NeParaSVO updateInitNePara(NeParaSVO pk) throws AppException,SysException,RemoteException;
	public void updateNePara(String vpk,NeParaSVO row) throws AppException,SysException,RemoteException;
}
