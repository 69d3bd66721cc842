/*
 * Local home whose create hands out RouteTypeDicSVRLocal; COMP_NAME is the java:comp/env lookup
 * name and JNDI_NAME the global one.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RouteTypeDicSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/RouteTypeDicSVRLocal";
	public final static String JNDI_NAME="RouteTypeDicSVRLocal";
	public RouteTypeDicSVRLocal create() throws CreateException;
}
