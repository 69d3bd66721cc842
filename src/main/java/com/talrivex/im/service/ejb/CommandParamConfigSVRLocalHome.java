/*
 * Local home for the command parameter configuration bean; COMP_NAME and JNDI_NAME name its
 * lookups, and create returns the local interface.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CommandParamConfigSVRLocalHome extends EJBLocalHome {

	static final String COMP_NAME = "java:comp/env/ejb/CommandParamConfigSVRLocal";

	static final String JNDI_NAME = "CommandParamConfigSVRLocal";

	public CommandParamConfigSVRLocal create() throws CreateException;
}
