/*
 * Local home for the fault-type service; clients find it by COMP_NAME or JNDI_NAME and call
 * create() to get a FaultTypeSVRLocal.
 */
package com.talrivex.sg.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FaultTypeSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/FaultTypeSVRLocal";
	public static final String JNDI_NAME = "FaultTypeSVRLocal";

	public FaultTypeSVRLocal create() throws CreateException;
}
