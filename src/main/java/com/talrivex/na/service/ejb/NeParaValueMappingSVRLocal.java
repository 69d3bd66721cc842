/*
 * Local view of the parameter value mapping service, with the same five business methods as
 * NeParaValueMappingSVRBean. Calls stay inside one container, so unlike an EJBObject view none of
 * them declares RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeParaValueMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBLocalObject;

/**
 * 说明：服务
 */
public interface NeParaValueMappingSVRLocal extends EJBLocalObject{
	
	java.util.List queryNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException;
	
	void addNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException;
	
	/**
	 * The bean passes the whole list to the DOM in one transaction.
	 */
	void unableNeParaValueMapping(java.util.List keyValues) throws AppException, SysException;
	
	NeParaValueMappingSVO updateInitNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException;
	
	void updateNeParaValueMapping(String keyValue, NeParaValueMappingSVO vo) throws AppException, SysException;

}
