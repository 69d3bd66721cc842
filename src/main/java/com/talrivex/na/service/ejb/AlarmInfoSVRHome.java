/*
 * Remote home for AlarmInfoSVR: component and global lookup names, plus create for remote
 * instances.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AlarmInfoSVRHome extends EJBHome{
    String COMP_NAME = "java:comp/env/ejb/AlarmInfoSVR";
    String JNDI_NAME = "ejb/AlarmInfoSVR";
    AlarmInfoSVR create() throws CreateException, RemoteException;
}
