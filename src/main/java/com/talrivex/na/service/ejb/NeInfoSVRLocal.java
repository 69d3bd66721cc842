/*
 * Local client view of NeInfoSVRBean's five business methods. They have the same parameters and
 * checked exceptions but no RemoteException, since EJBLocalObject calls are not remote.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface NeInfoSVRLocal extends EJBLocalObject 
{
	public List queryNeInfo(NeInfoSVO serv) throws AppException,SysException ;
	public void addNeInfo(NeInfoSVO serv) throws AppException,SysException ;
	public void unableNeInfo(List listView) throws AppException,SysException ;
	public NeInfoSVO updateInitNeInfo(NeInfoSVO pk) throws AppException,SysException ;
	public void updateNeInfo(String vpk,NeInfoSVO row) throws AppException,SysException ;
}
