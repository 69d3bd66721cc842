/*
 * Remote interface over NeParaValueMappingSVO values, with the same five operations as the other
 * SVR interfaces: a query returning a List, add, unable over a List, updateInit returning an SVO,
 * and update keyed by a String. Each declares RemoteException next to AppException and
 * SysException, as EJBObject requires.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaValueMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NeParaValueMappingSVR extends EJBObject 
{
	public List queryNeParaValueMapping(NeParaValueMappingSVO serv) throws AppException,SysException,RemoteException;
	public void addNeParaValueMapping(NeParaValueMappingSVO serv) throws AppException,SysException,RemoteException;
	public void unableNeParaValueMapping(List listView) throws AppException,SysException,RemoteException;
	public NeParaValueMappingSVO updateInitNeParaValueMapping(NeParaValueMappingSVO pk) throws AppException,SysException,RemoteException;
	public void updateNeParaValueMapping(String vpk,NeParaValueMappingSVO row) throws AppException,SysException,RemoteException;
}
