/*
 * Local home whose create() returns ResServTreeSVRLocal. COMP_NAME is the java:comp/env lookup
 * name and JNDI_NAME is the global one.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ResServTreeSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ResServTreeSVRLocal";
    public static final String JNDI_NAME = "ResServTreeSVRLocal";

    ResServTreeSVRLocal create() throws CreateException;
}
