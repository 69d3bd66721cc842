/*
 * Local home that creates ParaCondMappingSVRLocal objects, looked up through COMP_NAME in
 * java:comp/env or through JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/*** Local Home interface for ParaCondMappingSVR.*/
public interface ParaCondMappingSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/ParaCondMappingSVRLocal";

	public static final String JNDI_NAME="ParaCondMappingSVRLocal";

	public ParaCondMappingSVRLocal create() throws CreateException;
}
