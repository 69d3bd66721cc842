/*
 * Remote home for the customisation bean, and a client looks it up by name and calls create to
 * obtain a WoHandleCustomSVR.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoHandleCustomSVRHome extends EJBHome 
{
	
    /**
     * Yields "ejb/WoHandleCustomSVR".
     */
    public static final String JNDI_NAME = "ejb/" + WoHandleCustomSVR.class.getSimpleName();
    public static final String COMP_NAME = "java:comp/env/ejb/" + WoHandleCustomSVR.class.getSimpleName();
    

    public WoHandleCustomSVR create() throws CreateException, RemoteException;
}
