package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * work area Service for Generic business method SMWorkAreaSVRBean 
 * Service level EJB Bean component - Home Interface
 */
public interface SMWorkAreaSVRHome extends EJBHome {

	/**
	 * Unlike SMWorkAreaSVRLocalHome, this name already includes the "ejb/" prefix.
	 */
	public static final String JNDI_NAME = "ejb/SMWorkAreaSVR";

	/**
	 * A literal rather than "java:comp/env/" + JNDI_NAME, although the two give the same text.
	 * Changing one of them without the other makes them disagree.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/SMWorkAreaSVR";

    /**
     * A remote home, so create() also declares RemoteException, as EJBHome methods require.
     */
    public SMWorkAreaSVR create() throws CreateException, RemoteException;
}
