package com.talrivex.sm.service.ejb;

/**
 * Remote home; create returns the remote SMServDeptSVR view and, being remote, declares
 * RemoteException.
 */
public interface SMServDeptSVRHome extends javax.ejb.EJBHome {
	// ejb:"SMServDeptSVR"
	public static final String COMP_NAME = "java:comp/env/ejb/SMServDeptSVR";
	
	/**
	 * Global JNDI name; COMP_NAME is the lookup path from a component's own environment.
	 */
	public static final String JNDI_NAME = "ejb/SMServDeptSVR";
	
	/**
	 * Default create method
	 * 
	 * @return the new component object
	 */
	public SMServDeptSVR create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;
};
