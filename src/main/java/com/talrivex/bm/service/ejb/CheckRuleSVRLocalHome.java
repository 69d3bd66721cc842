/*
 * Local home for the same bean: in-container callers look it up by either name and call create,
 * which throws no RemoteException.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CheckRuleSVRLocalHome extends EJBLocalHome{

	public static final String COMP_NAME = "java:comp/env/ejb/CheckRuleSVRLocal";
		
	public static final String JNDI_NAME = "CheckRuleSVRLocal";
	
	public CheckRuleSVRLocal create() throws CreateException;

}
