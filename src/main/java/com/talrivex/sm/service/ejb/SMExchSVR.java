/*
 * Remote component interface for operations on ExchSVO records. It offers a lookup by a sample
 * object, an add that returns a String, an update, and unableExchs, which takes an id array and a
 * list. Every method declares RemoteException, as remote EJB calls require.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ExchSVO;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SMExchSVR extends EJBObject {

	public List findExchMVOByVO(ExchSVO exchSvo) throws Exception,
			RemoteException;

	public String addExch(ExchSVO exchSvo, String svcCont) throws SysException,
			AppException, SQLException, RemoteException;

	public void updateExch(ExchSVO exchSvo, String svcCont)
			throws SysException, AppException, RemoteException;

	public void unableExchs(String[] ids, String svcCont, List btMVOList)
			throws SysException, AppException, DataCacheException,
			RemoteException;
}
