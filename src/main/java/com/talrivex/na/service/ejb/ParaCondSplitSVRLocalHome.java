/*
 * Local home that creates ParaCondSplitSVRLocal objects, found through COMP_NAME in java:comp/env
 * or through JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/*** Local Home interface for ParaCondSplitSVR.*/
public interface ParaCondSplitSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/ParaCondSplitSVRLocal";

	public static final String JNDI_NAME="ParaCondSplitSVRLocal";

	public ParaCondSplitSVRLocal create() throws CreateException;
}
