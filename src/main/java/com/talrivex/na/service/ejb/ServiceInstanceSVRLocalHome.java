/*
 * Local home that creates ServiceInstanceSVRLocal; its JNDI_NAME lacks the ejb/ prefix carried by
 * the remote home's name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiceInstanceSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceInstanceSVRLocal";
	public final static String JNDI_NAME="ServiceInstanceSVRLocal";
	public ServiceInstanceSVRLocal create() throws CreateException;
}
