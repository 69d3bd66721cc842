/*
 * Local home through which callers in the same container call create() to obtain NotifyCfgSVRLocal
 * instances, found under COMP_NAME or JNDI_NAME.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotifyCfgSVRLocalHome  extends EJBLocalHome {
	  public final static String COMP_NAME="java:comp/env/ejb/NotifyCfgSVRLocal";
	  public final static String JNDI_NAME="NotifyCfgSVRLocal";
	  /** 
	    * Creates a default instance of Session Bean: NotifyCfgSVR 
	    */
	  public NotifyCfgSVRLocal create( )
	    throws CreateException;


	}
