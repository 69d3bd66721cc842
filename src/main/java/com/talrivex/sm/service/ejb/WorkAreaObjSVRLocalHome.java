/*
 * The local home for WorkAreaObjSVRLocal. COMP_NAME places JNDI_NAME under java:comp/env/ejb/, and
 * create() returns it.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WorkAreaObjSVRLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "WorkAreaObjSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/"+ JNDI_NAME;

	public WorkAreaObjSVRLocal create() throws CreateException;
}
