/*
 * Local home of the print-transform bean, found under COMP_NAME or JNDI_NAME; create returns the
 * local interface.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrintTransformSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/PrintTransformSVRLocal";

	public static final String JNDI_NAME = "PrintTransformSVRLocal";

	PrintTransformSVRLocal create() throws CreateException;
}
