/*
 * Local home that creates ActTypeMapSVRLocal references; unlike the remote home, its JNDI_NAME has
 * no ejb/ prefix.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActTypeMapSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/ActTypeMapSVRLocal";
	public static String JNDI_NAME="ActTypeMapSVRLocal";
	ActTypeMapSVRLocal create() throws CreateException;
}
