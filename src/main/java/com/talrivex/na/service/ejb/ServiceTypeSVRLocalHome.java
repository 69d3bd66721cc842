/*
 * Local home for ServiceTypeSVRLocal. After the java:comp/env/ prefix, COMP_NAME reads
 * "ejb/ServiceTypeSVRLocal", while JNDI_NAME is just "ServiceTypeSVRLocal", without the ejb/
 * segment.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiceTypeSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ServiceTypeSVRLocal";
	
	public static final String JNDI_NAME = "ServiceTypeSVRLocal";
	
	public ServiceTypeSVRLocal create() throws CreateException;

}
