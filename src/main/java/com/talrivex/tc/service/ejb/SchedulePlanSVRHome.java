/*
 * Remote home of SchedulePlanSVR: look it up under JNDI_NAME or COMP_NAME, then call create() for
 * a remote reference.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SchedulePlanSVRHome extends EJBHome {
	String COMP_NAME = "java:comp/env/ejb/SchedulePlanSVR";

	String JNDI_NAME = "ejb/SchedulePlanSVR";

	SchedulePlanSVR create() throws CreateException, RemoteException;
}
