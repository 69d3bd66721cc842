/*
 * Remote home for AlarmConfigSVR: component and global lookup names, plus create for remote
 * instances.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AlarmConfigSVRHome extends EJBHome {
    String COMP_NAME = "java:comp/env/ejb/AlarmConfigSVR";
    String JNDI_NAME = "ejb/AlarmConfigSVR";

    AlarmConfigSVR create() throws CreateException, RemoteException;
}
