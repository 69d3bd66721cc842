/*
 * Local view of the ActTypeMap service: its business methods match ActTypeMapSVR but leave out
 * RemoteException, because local calls do not go through RMI, and replaceWithRealBusinessMethod
 * declares only EJBException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ActTypeMapMVO;
import com.talrivex.sp.vo.ActTypeMapSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface ActTypeMapSVRLocal extends EJBLocalObject {
	void replaceWithRealBusinessMethod() throws EJBException;
	List find(ActTypeMapSVO svo) throws AppException, SysException;
	void add(ActTypeMapMVO mvo) throws AppException, SysException;
	ActTypeMapMVO updateInit(ActTypeMapMVO mvo) throws AppException, SysException;
	void update(ActTypeMapMVO mvo) throws AppException, SysException;
}
