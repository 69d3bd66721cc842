/*
 * Remote business interface of NeSvcSVRBean. The five methods match the bean's, with
 * RemoteException added for transport failures alongside the bean's AppException and SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 说明：服务
 */
public interface NeSvcSVR extends EJBObject{
	
	java.util.List queryNeSvc(NeSvcSVO vo) throws AppException, SysException, RemoteException;
	
	void addNeSvc(NeSvcSVO vo) throws AppException, SysException, RemoteException;
	
	/**
	 * keyValues is an untyped List; the bean processes it in one transaction.
	 */
	void unableNeSvc(java.util.List keyValues) throws AppException, SysException, RemoteException;
	
	NeSvcSVO updateInitNeSvc(NeSvcSVO vo) throws AppException, SysException, RemoteException;
	
	void updateNeSvc(String keyValue, NeSvcSVO vo) throws AppException, SysException, RemoteException;

}
