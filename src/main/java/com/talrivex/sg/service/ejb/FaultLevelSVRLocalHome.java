package com.talrivex.sg.service.ejb;

/**
 * Local Home interface for Enterprise Bean: FaultLevelSVRLocal
 */

public interface FaultLevelSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static String COMP_NAME = "java:comp/env/ejb/FaultLevelSVRLocal";

	/**
	 * This name has no ejb/ prefix, unlike the remote home's name, so look it up exactly as
	 * written.
	 */
	public static String JNDI_NAME = "FaultLevelSVRLocal";

	/**
	 * Creates a default instance of Session Bean: FaultLevelSVRLocal
	 */
	public com.talrivex.sg.service.ejb.FaultLevelSVRLocal create() throws javax.ejb.CreateException;
}
