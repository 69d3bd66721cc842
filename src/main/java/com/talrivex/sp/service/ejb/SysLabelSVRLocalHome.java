/*
 * Local home for the label bean; create() returns a SysLabelSVRLocal and, unlike the remote home,
 * throws no RemoteException.
 */
package com.talrivex.sp.service.ejb;

/** 
 * LocalHome interface for Enterprise Bean: SysLabel
 */
public interface SysLabelSVRLocalHome extends javax.ejb.EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/SysLabelSVRLocal";
	public static final String JNDI_NAME = "SysLabelSVRLocal";

	public com.talrivex.sp.service.ejb.SysLabelSVRLocal create()
			throws javax.ejb.CreateException;

}
