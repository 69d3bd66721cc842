/*
 * Remote home whose create() returns a WorkPlanSVR reference; the two constants are the
 * environment name and the global name used to look it up.
 */
package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkPlanSVRHome extends EJBHome {
   static final String COMP_NAME="java:comp/env/ejb/WorkPlanSVR";
   static final String JNDI_NAME="ejb/WorkPlanSVR";
   WorkPlanSVR create() throws CreateException, RemoteException;
}
