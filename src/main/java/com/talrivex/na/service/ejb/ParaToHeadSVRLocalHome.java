/*
 * Local home whose create() returns ParaToHeadSVRLocal. Its JNDI_NAME lacks the ejb/ segment that
 * COMP_NAME contains.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ParaToHeadSVRLocalHome extends EJBLocalHome{

	public final static String COMP_NAME = "java:comp/env/ejb/ParaToHeadSVRLocal";
	
	public final static String JNDI_NAME = "ParaToHeadSVRLocal";
	
	public ParaToHeadSVRLocal create() throws CreateException;
}
