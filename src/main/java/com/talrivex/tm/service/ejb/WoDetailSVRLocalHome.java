/*
 * Local home that in-container callers use to create a WoDetailSVRLocal, and its JNDI_NAME is the
 * bare "WoDetailSVRLocal" with no "ejb/" prefix.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoDetailSVRLocalHome extends EJBLocalHome 
{	
	 public static final String JNDI_NAME = WoDetailSVRLocal.class.getSimpleName();
	    public static final String COMP_NAME = "java:comp/env/ejb/" + WoDetailSVRLocal.class.getSimpleName();
	    public WoDetailSVRLocal create() throws CreateException;
}
