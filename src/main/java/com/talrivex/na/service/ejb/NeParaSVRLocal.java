/*
 * Local client view of the five NeParaSVRBean business methods. They keep the same parameters and
 * checked exceptions but drop RemoteException, since EJBLocalObject calls are not remote.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface NeParaSVRLocal extends EJBLocalObject 
{
	public List queryNePara(NeParaSVO serv) throws AppException,SysException ;
	public void addNePara(NeParaSVO serv) throws AppException,SysException ;
	public void unableNePara(List listView) throws AppException,SysException ;
	public NeParaSVO updateInitNePara(NeParaSVO pk) throws AppException,SysException ;
	public void updateNePara(String vpk,NeParaSVO row) throws AppException,SysException ;
}
