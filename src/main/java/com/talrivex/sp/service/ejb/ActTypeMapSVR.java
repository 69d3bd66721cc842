/*
 * Remote view of the ActTypeMap service: a search that takes an ActTypeMapSVO and returns a raw
 * List, plus add, updateInit and update, each taking an ActTypeMapMVO. Every method also declares
 * RemoteException, as the EJBObject contract requires for remote calls.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ActTypeMapMVO;
import com.talrivex.sp.vo.ActTypeMapSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ActTypeMapSVR extends EJBObject {
	void replaceWithRealBusinessMethod() throws RemoteException;
	List find(ActTypeMapSVO svo) throws AppException, SysException, RemoteException;
	void add(ActTypeMapMVO mvo) throws AppException, SysException, RemoteException;
	ActTypeMapMVO updateInit(ActTypeMapMVO mvo) throws AppException, SysException, RemoteException;
	void update(ActTypeMapMVO mvo) throws AppException, SysException, RemoteException;
}
