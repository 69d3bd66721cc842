/*
 * Local home producing ServiceItemSVRLocal; its JNDI_NAME has no ejb/ prefix, unlike the name in
 * ServiceItemSVRHome.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServiceItemSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceItemSVRLocal";
	public final static String JNDI_NAME="ServiceItemSVRLocal";
	public ServiceItemSVRLocal create() throws CreateException;
}
