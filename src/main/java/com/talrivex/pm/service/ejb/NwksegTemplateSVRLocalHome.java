/*
 * Local home for the same service: looked up by JNDI_NAME or COMP_NAME, its create returns the
 * local view without RemoteException, for same-JVM callers.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NwksegTemplateSVRLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "NwksegTemplateSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/NwksegTemplateSVRLocal";
	
	 /**
     * Creates an instance of the service
     */
    public NwksegTemplateSVRLocal create() throws CreateException ;
}
