/*
 * Remote business interface for process-node lookups: one fetch by key that returns a
 * WfProcNodeSVO, and two list queries driven by express and activity criteria. Each method
 * declares RemoteException because calls go through the remote EJB proxy.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NodeManageSVR extends EJBObject {

	public WfProcNodeSVO findWfProcNodeByPK(GenericVO vo) throws SysException,
			AppException, RemoteException;
	public List queryExpress(WfExpressSVO vo) throws SysException,
		AppException, RemoteException;
	public List queryActivity(WfActivitySVO vo) throws SysException,
		AppException, RemoteException;
	
}
