/*
 * Remote interface for the express-waybill query bean; its one method takes a GenericVO and
 * returns a List, declaring RemoteException as remote EJB methods must.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WfExpressSVR extends EJBObject {

	/**
	 * 查询快递单
	 * @param wfExpressVO
	 * @return list
	 * @throws SysException, AppException
	 */
	public List findExpress(GenericVO wfExpressVO)
	throws SysException, AppException, RemoteException;

}
