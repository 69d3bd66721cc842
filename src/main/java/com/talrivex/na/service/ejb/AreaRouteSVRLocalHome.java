/*
 * Local home, looked up by one of its two names, whose create returns an AreaRouteSVRLocal
 * reference.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AreaRouteSVRLocalHome extends EJBLocalHome {
  
	String COMP_NAME = "java:comp/env/ejb/AreaRouteSVRLocal";

	String JNDI_NAME = "AreaRouteSVRLocal";

	public AreaRouteSVRLocal create() throws CreateException;

}
