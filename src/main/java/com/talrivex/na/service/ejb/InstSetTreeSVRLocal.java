/*
 * Local view of the tree service, with the same two XML-returning calls as the bean and no
 * RemoteException, since local calls run in-process.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;

import javax.ejb.EJBLocalObject;

public interface InstSetTreeSVRLocal extends EJBLocalObject{

	public String initProdTree(TreeBean treeBean) throws AppException,SysException;
	
	public String queryInstSetTree(TreeBean treeBean,String name) throws AppException,SysException;

}
