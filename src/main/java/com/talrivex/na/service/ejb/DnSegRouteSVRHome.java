/*
 * Remote home of the DN-segment route service: look it up by COMP_NAME or JNDI_NAME, then call
 * create for a DnSegRouteSVR reference.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DnSegRouteSVRHome extends EJBHome {
	
	final static String COMP_NAME = "java:comp/env/ejb/DnSegRouteSVR";
    
    final static String JNDI_NAME = "ejb/DnSegRouteSVR";
    
    /**
     * 创建 DnSegRouteSVR
     * @return
     * @throws CreateException
     * @throws RemoteException
     */
    public DnSegRouteSVR create() throws CreateException, RemoteException;
}
