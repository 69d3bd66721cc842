/*
 * Remote business interface for service-type records. It declares the same five operations as the
 * other SVR interfaces, each also throwing RemoteException for failures of the remote call.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeSvcTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 说明：服务
 */
public interface NeSvcTypeSVR extends EJBObject{
	
	java.util.List queryNeSvcType(NeSvcTypeSVO vo) throws AppException, SysException, RemoteException;
	
	void addNeSvcType(NeSvcTypeSVO vo) throws AppException, SysException, RemoteException;
	
	/**
	 * keyValues is a raw List, so the signature does not fix its element type.
	 */
	void unableNeSvcType(java.util.List keyValues) throws AppException, SysException, RemoteException;
	
	NeSvcTypeSVO updateInitNeSvcType(NeSvcTypeSVO vo) throws AppException, SysException, RemoteException;
	
	void updateNeSvcType(String keyValue, NeSvcTypeSVO vo) throws AppException, SysException, RemoteException;

}
