/*
 * Local home that creates ServiceTypeItemSVRLocal objects; its create() declares only
 * CreateException because no remote call is involved.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiceTypeItemSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ServiceTypeItemSVRLocal";
	
	public static final String JNDI_NAME = "ServiceTypeItemSVRLocal";
	
	public ServiceTypeItemSVRLocal create() throws CreateException;

}
