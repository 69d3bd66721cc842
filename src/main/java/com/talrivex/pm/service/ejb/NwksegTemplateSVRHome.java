/*
 * Remote home: clients look it up by JNDI_NAME, or COMP_NAME within a component's environment,
 * then call create for a NwksegTemplateSVR remote stub.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NwksegTemplateSVRHome extends EJBHome {
	public static final String JNDI_NAME = "ejb/NwksegTemplateSVR";

	public static final String COMP_NAME = "java:comp/env/ejb/NwksegTemplateSVR";
	
	/**
     * Creates an instance of the service
     */
    public NwksegTemplateSVR create() throws CreateException, RemoteException ;
}
