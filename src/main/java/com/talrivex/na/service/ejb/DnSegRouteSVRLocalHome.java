/*
 * Local home for the DN-segment route service: a lookup by either name gives this interface, whose
 * create returns a DnSegRouteSVRLocal and declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DnSegRouteSVRLocalHome extends EJBLocalHome {
	
	final static String COMP_NAME = "java:comp/env/ejb/DnSegRouteSVRLocal";

    final static String JNDI_NAME = "DnSegRouteSVRLocal";

    /**
     * creatig DnSegRouteSVRLocal
     * 
     * @return
     * @throws CreateException
     */
    public DnSegRouteSVRLocal create() throws CreateException; 
    
}
