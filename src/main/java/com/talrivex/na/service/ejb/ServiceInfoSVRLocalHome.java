/*
 * Local home whose create returns ServiceInfoSVRLocal; its JNDI_NAME lacks the ejb/ prefix that
 * the remote home's name carries.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiceInfoSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceInfoSVRLocal";
	public final static String JNDI_NAME="ServiceInfoSVRLocal";
	public ServiceInfoSVRLocal create() throws CreateException;
}
