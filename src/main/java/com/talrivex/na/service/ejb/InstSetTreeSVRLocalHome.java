/*
 * Local home for the tree service, giving its local JNDI names and a create method that returns
 * InstSetTreeSVRLocal.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InstSetTreeSVRLocalHome extends EJBLocalHome{

	public static final String COMP_NAME="java:comp/env/ejb/InstSetTreeSVRLocal";
	
	public static final	String JNDI_NAME="InstSetTreeSVRLocal";
	
	public InstSetTreeSVRLocal create() throws CreateException;
}
