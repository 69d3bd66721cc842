/*
 * Local interface of the product service with the same five methods as NeProductSVRBean. Because
 * calls are in-container, none declares RemoteException, unlike NeProductSVR.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBLocalObject;

/**
 * 说明：服务
 */
public interface NeProductSVRLocal extends EJBLocalObject{
	
	java.util.List queryNeProduct(NeProductSVO vo) throws AppException, SysException;
	
	void addNeProduct(NeProductSVO vo) throws AppException, SysException;
	
	/**
	 * The bean sends the whole list to the DOM within one transaction.
	 */
	void unableNeProduct(java.util.List keyValues) throws AppException, SysException;
	
	NeProductSVO updateInitNeProduct(NeProductSVO vo) throws AppException, SysException;
	
	void updateNeProduct(String keyValue, NeProductSVO vo) throws AppException, SysException;

}
