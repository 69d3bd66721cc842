/*
 * Remote home that clients look up by name and call create on to obtain a WoDetailSVR.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoDetailSVRHome extends EJBHome 
{
	
    /**
     * Resolves to "ejb/WoDetailSVR", and COMP_NAME puts "java:comp/env/" in front of the same
     * path.
     */
    public static final String JNDI_NAME = "ejb/" + WoDetailSVR.class.getSimpleName();
    public static final String COMP_NAME = "java:comp/env/ejb/" + WoDetailSVR.class.getSimpleName();
    

    public WoDetailSVR create() throws CreateException, RemoteException;
}
