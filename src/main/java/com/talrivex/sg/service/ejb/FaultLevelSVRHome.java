package com.talrivex.sg.service.ejb;

/**
 * Home interface for Enterprise Bean: FaultLevelSVR
 */
public interface FaultLevelSVRHome extends javax.ejb.EJBHome {
	/**
	 * This is the lookup name inside a client's java:comp/env. It needs a matching ejb reference
	 * in that client's descriptor.
	 */
	public static String COMP_NAME = "java:comp/env/ejb/FaultLevelSVR";

	public static String JNDI_NAME = "ejb/FaultLevelSVR";

	/**
	 * Creates a default instance of Session Bean: FaultLevelSVR
	 */
	public com.talrivex.sg.service.ejb.FaultLevelSVR create()
				throws javax.ejb.CreateException, java.rmi.RemoteException;
}
