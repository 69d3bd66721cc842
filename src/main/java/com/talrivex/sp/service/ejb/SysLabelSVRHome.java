/*
 * Remote home for the label bean; create() yields a SysLabelSVR, found through COMP_NAME in the
 * component environment or through JNDI_NAME.
 */
package com.talrivex.sp.service.ejb;

/** 
 * Home interface for Enterprise Bean: SysLabel
 */
public interface SysLabelSVRHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/SysLabelSVR";
	public static final String JNDI_NAME = "ejb/SysLabelSVR";

	/**
	 * 创建一个EJB实例
	 */
	public com.talrivex.sp.service.ejb.SysLabelSVR create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
