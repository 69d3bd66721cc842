/*
 * Local view of WfExpressSVRBean for callers in the same container; findExpress matches the bean's
 * method and, unlike the remote interface, omits RemoteException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface WfExpressSVRLocal extends EJBLocalObject {

	/**
	 * 查询快递单
	 * @param wfExpressVO
	 * @return list
	 * @throws SysException, AppException
	 */
	public List findExpress(GenericVO wfExpressVO)
	throws SysException, AppException;

}
