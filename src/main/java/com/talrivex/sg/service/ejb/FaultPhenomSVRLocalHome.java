package com.talrivex.sg.service.ejb;

/**
 * Local Home interface for Enterprise Bean: FaultPhenomSVRLocal
 */

public interface FaultPhenomSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static String COMP_NAME = "java:comp/env/ejb/FaultPhenomSVRLocal";

	/**
	 * This name has no ejb/ prefix, unlike the remote home's name, so it must be looked up exactly
	 * as written.
	 */
	public static String JNDI_NAME = "FaultPhenomSVRLocal";

	/**
	 * Creates a default instance of Session Bean: FaultPhenomSVRLocal
	 */
	public com.talrivex.sg.service.ejb.FaultPhenomSVRLocal create() throws javax.ejb.CreateException;
}
