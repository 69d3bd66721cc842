/*
 * Remote home for the ticket record session bean. Clients look it up by name and call create to
 * obtain a WhWtRecordSearchSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * WhWtRecordSearch 的工厂类
 *
 */

public interface WhWtRecordSearchSVRHome extends EJBHome {
    /**
     * COMP_NAME is the reference under java:comp/env. JNDI_NAME is the name bound directly.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/WhWtRecordSearchSVR";
    public final static String JNDI_NAME = "ejb/WhWtRecordSearchSVR";
    
    public WhWtRecordSearchSVR create() throws CreateException, RemoteException;
}
