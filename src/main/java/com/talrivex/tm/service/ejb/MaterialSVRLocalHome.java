/*
 * Local home of the material bean, found under COMP_NAME or JNDI_NAME; create returns the local
 * interface.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MaterialSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME="java:comp/env/ejb/MaterialSVRLocal";
	public static final String JNDI_NAME="MaterialSVRLocal";
		
	MaterialSVRLocal create()
		throws CreateException;

}
