/*
 * Remote home for the maintained-product mapping service, giving its component and global JNDI
 * names and a create method that returns MaintainMapSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaintainMapSVRHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/MaintainMapSVR";

    public static final String JNDI_NAME = "ejb/MaintainMapSVR";
    
    public MaintainMapSVR create() throws CreateException,RemoteException;
}
