/*
 * Remote client view of a flow service. It lists by WfTreeCatalogSVO, with an overload that also
 * takes fromNode and toNode, prepares a list from a key, and adds flows for arrays of process keys
 * and names under a parent node. Every method can also fail with RemoteException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfTreeCatalogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/** 
 * <p>Title: 流程相关业务SVR</p>
 */
public interface WfExpFlowSVR extends EJBObject {

	public void replaceWithRealBusinessMethod() 
		throws RemoteException;
	
	public List findByCataLog(WfTreeCatalogSVO svo)
		throws AppException,SysException,RemoteException;
	
	public List findByCataLog(String fromNode, String toNode, WfTreeCatalogSVO svo)
		throws AppException,SysException,RemoteException;

	public List setProcInit(String key)
		throws AppException,SysException,RemoteException;

	public void addExpFlow(String[] procKeys, String[] procNames,String parentNode)
		throws AppException,SysException,RemoteException;
}
