/*
 * Remote home for the region service: a client looks it up under either name and calls create() to
 * get an SMRegionSVR.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMRegionSVRHome extends EJBHome
{
 public final static String COMP_NAME = "java:comp/env/ejb/SMRegionSVR";
 public final static String JNDI_NAME = "ejb/SMRegionSVR";

 SMRegionSVR create() throws CreateException ,RemoteException;
}
