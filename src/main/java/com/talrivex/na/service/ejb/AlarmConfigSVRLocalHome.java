/*
 * Local home for AlarmConfigSVRLocal, giving its lookup names and a create without
 * RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AlarmConfigSVRLocalHome extends EJBLocalHome {
    String COMP_NAME = "java:comp/env/ejb/AlarmConfigSVRLocal";
    String JNDI_NAME = "AlarmConfigSVRLocal";

    AlarmConfigSVRLocal create() throws CreateException;
}
