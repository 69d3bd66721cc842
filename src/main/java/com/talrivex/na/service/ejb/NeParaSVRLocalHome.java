/*
 * Local home whose create() returns a NeParaSVRLocal. Its JNDI_NAME, unlike the remote home's, has
 * no ejb/ prefix.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NeParaSVRLocalHome extends EJBLocalHome 
{

	public static final String COMP_NAME = "java:comp/env/ejb/NeParaSVRLocal";

	public static final String JNDI_NAME = "NeParaSVRLocal";

	NeParaSVRLocal create() throws CreateException;
}
