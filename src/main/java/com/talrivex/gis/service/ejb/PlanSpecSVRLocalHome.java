/*
 * Local home for the plan-spec bean; create() returns PlanSpecSVRLocal, with no RemoteException,
 * under the names below.
 */
package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PlanSpecSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME="java:comp/env/ejb/PlanSpecSVRLocal";

    public static final String JNDI_NAME="PlanSpecSVRLocal";
    
    public PlanSpecSVRLocal create() throws CreateException;
}
