/*
 * Remote interface with three calls: mockCRM takes a request message string and returns a Map,
 * while findByVO and findByVONoClob take an InterServiceOrderSVO and return Lists; each declares
 * RemoteException, as remote EJB methods must.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 类功能描述：模拟CRM的服务远程接口
 */
public abstract interface MockCRMSVR extends EJBObject {
	
	public Map mockCRM(String requestMsg) 
	throws SysException,AppException,RemoteException;
	
	public List findByVO(InterServiceOrderSVO servciceOrdersSVO) throws AppException, SysException, RemoteException;
	
	public List findByVONoClob(InterServiceOrderSVO servciceOrdersSVO) throws AppException, SysException, RemoteException;
}
