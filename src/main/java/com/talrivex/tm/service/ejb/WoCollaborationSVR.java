/*
 * Remote business interface of the WoCollaboration session bean, listing its three operations,
 * each declaring RemoteException as the EJB remote view requires.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoCollaborationSVR extends EJBObject {
	public List findList(GenericVO genericVO) throws AppException, SysException, RemoteException;
	public WoSVO findWo(WoSVO woSVO) throws AppException, SysException, RemoteException;
	/**
	 * add takes a WoSVO plus separate woId and woConditionId strings, and the bean passes all five
	 * arguments to the domain unchanged.
	 */
	public void add(WoSVO woSVO, ActionLogSVO actionLogSVO,
			String woId, String woConditionId, String userId) throws AppException, SysException, RemoteException;
}
