/*
 * Local view of MockCRMSVRBean with the same three calls, declared without RemoteException. Each
 * call runs in its own transaction inside the bean.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface MockCRMSVRLocal extends EJBLocalObject {
	
	/**
	 * commond reaches the bean as its mockId parameter.
	 */
	public Map mockCRM(java.lang.String commond) throws SysException,AppException;
	public List findByVO(InterServiceOrderSVO ips) throws AppException,SysException;
	public List findByVONoClob(InterServiceOrderSVO ips) throws AppException,SysException;
}
