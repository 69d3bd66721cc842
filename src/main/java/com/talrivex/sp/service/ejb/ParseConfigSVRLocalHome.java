/*
 * Local home that creates ParseConfigSVRLocal instances, with its environment and global lookup
 * names.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ParseConfigSVRLocalHome extends EJBLocalHome {
	static final String COMP_NAME="java:comp/env/ejb/ParseConfigSVRLocal";
	static final String JNDI_NAME="ParseConfigSVRLocal";
	
	public ParseConfigSVRLocal create() throws CreateException;
}
