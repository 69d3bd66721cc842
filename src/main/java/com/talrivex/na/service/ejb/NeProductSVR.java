/*
 * Remote business interface of NeProductSVRBean. Each method mirrors a bean method and adds
 * RemoteException for failures of the remote call itself, while AppException and SysException come
 * from the bean after its rollback.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 说明：服务
 */
public interface NeProductSVR extends EJBObject{
	
	java.util.List queryNeProduct(NeProductSVO vo) throws AppException, SysException, RemoteException;
	
	void addNeProduct(NeProductSVO vo) throws AppException, SysException, RemoteException;
	
	/**
	 * keyValues is a raw List; the bean hands it to the DOM as one batch inside a single
	 * transaction.
	 */
	void unableNeProduct(java.util.List keyValues) throws AppException, SysException, RemoteException;
	
	NeProductSVO updateInitNeProduct(NeProductSVO vo) throws AppException, SysException, RemoteException;
	
	void updateNeProduct(String keyValue, NeProductSVO vo) throws AppException, SysException, RemoteException;

}
