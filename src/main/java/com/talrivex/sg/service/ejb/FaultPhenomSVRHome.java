package com.talrivex.sg.service.ejb;

/**
 * Home interface for Enterprise Bean: FaultPhenomSVR
 */
public interface FaultPhenomSVRHome extends javax.ejb.EJBHome {
	/**
	 * This is the lookup name inside a client's java:comp/env. It needs a matching ejb reference
	 * in that client's descriptor.
	 */
	public static String COMP_NAME = "java:comp/env/ejb/FaultPhenomSVR";

	public static String JNDI_NAME = "ejb/FaultPhenomSVR";

	/**
	 * Creates a default instance of Session Bean: FaultPhenomSVR
	 */
	public com.talrivex.sg.service.ejb.FaultPhenomSVR create()
				throws javax.ejb.CreateException, java.rmi.RemoteException;
}
