/*
 * Local home for the staff service: create() returns an SMStaffSVRLocal, and the constants hold
 * its environment reference and JNDI name.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMStaffSVRLocalHome extends EJBLocalHome{

	    public static final String COMP_NAME="java:comp/env/ejb/SMStaffSVRLocal";

	    public static final String JNDI_NAME="SMStaffSVRLocal";

	    public abstract SMStaffSVRLocal create() throws CreateException;


	
}
