package com.talrivex.sp.service.ejb;

import java.util.HashMap;

/** 
 * Remote interface for Enterprise Bean: SysLabel
 */
public interface SysLabelSVR extends javax.ejb.EJBObject {
	/** 
	 * 根据ID查询
	 */
	public HashMap queryLabel4Scene(String id) throws com.talrivex.pub.exception.AppException,com.talrivex.pub.exception.SysException , java.rmi.RemoteException;
}
