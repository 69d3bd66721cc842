/*
 * Remote home for the plan-spec bean; create() returns a remote PlanSpecSVR, found under either
 * name below.
 */
package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PlanSpecSVRHome extends EJBHome {

	public static final String COMP_NAME="java:comp/env/ejb/PlanSpecSVR";

    public static final String JNDI_NAME="ejb/PlanSpecSVR";

    public PlanSpecSVR create() throws CreateException,RemoteException;
}
