/*
 * Local home whose create() returns a NeInfoSVRLocal. Unlike the remote home's JNDI_NAME, its
 * JNDI_NAME has no ejb/ prefix.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NeInfoSVRLocalHome extends EJBLocalHome 
{

	public static final String COMP_NAME = "java:comp/env/ejb/NeInfoSVRLocal";

	public static final String JNDI_NAME = "NeInfoSVRLocal";

	NeInfoSVRLocal create() throws CreateException;
}
