/*
 * Local home used inside the container to create a WoHandleCustomSVRLocal, and its JNDI_NAME is
 * the bare "WoHandleCustomSVRLocal" without an "ejb/" prefix.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoHandleCustomSVRLocalHome extends EJBLocalHome 
{	
	 public static final String JNDI_NAME = WoHandleCustomSVRLocal.class.getSimpleName();
	    public static final String COMP_NAME = "java:comp/env/ejb/" + WoHandleCustomSVRLocal.class.getSimpleName();
	    public WoHandleCustomSVRLocal create() throws CreateException;
}
