/*
 * Local home that creates WoDesignSVRLocal instances. Its JNDI name has no ejb/ prefix, unlike the
 * remote home.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface  WoDesignSVRLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/WoDesignSVRLocal";
	public final static String JNDI_NAME = "WoDesignSVRLocal";

	public WoDesignSVRLocal create() throws CreateException;

}
