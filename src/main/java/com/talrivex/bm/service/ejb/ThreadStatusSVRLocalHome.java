/*
 * Local home whose create() gives the local view.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ThreadStatusSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ThreadStatusSVRLocal";

	/**
	 * Bound name for lookup, spelled differently from the remote home's JNDI_NAME.
	 */
	public static final String JNDI_NAME = "ThreadStatusSVRLocal";

	/**
	 * 
	 * @return ThreadStatusSVRLocal
	 * @throws CreateException
	 */
	public ThreadStatusSVRLocal create() throws CreateException;
}
