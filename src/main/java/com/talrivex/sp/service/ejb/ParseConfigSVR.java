/*
 * Remote interface for maintaining message parse-field configuration records held as GenericVO. It
 * offers a filtered query, add, update, and unable, which takes a batch of records plus an error
 * list.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 用户自定义各接口的报文的解析字段及字段的含义 
 */
public interface ParseConfigSVR extends EJBObject{

	public List queryParseConfig(GenericVO parseConfig) throws AppException, SysException, RemoteException;
	
	public void add(GenericVO param) throws AppException, SysException, RemoteException;
	
	/**
	 * errorList is passed through to the bean alongside voList; what it gathers is decided by the
	 * domain layer.
	 */
	public void unable(List voList,List errorList) throws AppException, SysException, RemoteException;
	
	public void update(GenericVO param) throws AppException, SysException, RemoteException;
}
