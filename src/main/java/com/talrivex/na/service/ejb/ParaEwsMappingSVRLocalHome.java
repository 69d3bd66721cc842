/*
 * Local home whose create() yields ParaEwsMappingSVRLocal. Unlike COMP_NAME, its JNDI_NAME has no
 * ejb/ segment.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ParaEwsMappingSVRLocalHome extends EJBLocalHome{

	public final static String COMP_NAME = "java:comp/env/ejb/ParaEwsMappingSVRLocal";
	
	public final static String JNDI_NAME = "ParaEwsMappingSVRLocal";
	
	public ParaEwsMappingSVRLocal create() throws CreateException;
}
