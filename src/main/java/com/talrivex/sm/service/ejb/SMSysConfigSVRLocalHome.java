/*
 * Local home for SMSysConfigSVR: in-JVM callers look it up by COMP_NAME or JNDI_NAME, and create()
 * returns SMSysConfigSVRLocal without RemoteException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMSysConfigSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/SMSysConfigSVRLocal";

    public static final String JNDI_NAME = "SMSysConfigSVRLocal";

    public SMSysConfigSVRLocal create() throws CreateException;
}
