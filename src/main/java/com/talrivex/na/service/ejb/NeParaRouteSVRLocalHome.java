/*
 * Local home whose create() returns a NeParaRouteSVRLocal. Its JNDI_NAME has no ejb/ prefix,
 * unlike the remote home's.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NeParaRouteSVRLocalHome extends EJBLocalHome 
{

	public static final String COMP_NAME = "java:comp/env/ejb/NeParaRouteSVRLocal";

	public static final String JNDI_NAME = "NeParaRouteSVRLocal";

	NeParaRouteSVRLocal create() throws CreateException;
}
