package com.talrivex.sm.service.ejb;

/**
 * Remote home; create returns the remote SMSetAuthSVR view and declares RemoteException as remote
 * calls must.
 */
public interface SMSetAuthSVRHome extends javax.ejb.EJBHome {
	// ejb:"SMSetAuthSVR"
	public static final String COMP_NAME = "java:comp/env/ejb/SMSetAuthSVR";
	
	/**
	 * Global JNDI name; COMP_NAME is the path used from a component's own environment.
	 */
	public static final String JNDI_NAME = "ejb/SMSetAuthSVR";
	
	/**
	 * Default create method
	 * 
	 * @return the new component object
	 */
	public SMSetAuthSVR create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
