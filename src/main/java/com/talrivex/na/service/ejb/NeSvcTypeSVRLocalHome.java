/*
 * Local home whose create returns the in-process NeSvcTypeSVRLocal view, so create declares no
 * RemoteException; the constants give its lookup names.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NeSvcTypeSVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/NeSvcTypeSVRLocal";

    public static final String JNDI_NAME = "NeSvcTypeSVRLocal";

    NeSvcTypeSVRLocal create() throws CreateException;

}
