package com.talrivex.sg.service.ejb;

/**
 * Home interface for Enterprise Bean: FaultPrehandleWaySVR
 */
public interface FaultPrehandleWaySVRHome extends javax.ejb.EJBHome {
	/**
	 * This is the lookup name inside a client's java:comp/env. It needs a matching ejb reference
	 * in that client's descriptor.
	 */
	public static String COMP_NAME = "java:comp/env/ejb/FaultPrehandleWaySVR";

	public static String JNDI_NAME = "ejb/FaultPrehandleWaySVR";

	/**
	 * Creates a default instance of Session Bean: FaultPrehandleWaySVR
	 */
	public com.talrivex.sg.service.ejb.FaultPrehandleWaySVR create()
				throws javax.ejb.CreateException, java.rmi.RemoteException;
}
