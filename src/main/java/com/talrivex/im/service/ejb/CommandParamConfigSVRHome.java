/*
 * Remote home for the command parameter configuration bean, found by COMP_NAME or JNDI_NAME;
 * create returns its remote interface.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CommandParamConfigSVRHome extends EJBHome {

	static final String COMP_NAME = "java:comp/env/ejb/CommandParamConfigSVR";

	static final String JNDI_NAME = "ejb/CommandParamConfigSVR";

	CommandParamConfigSVR create() throws CreateException, RemoteException;
}
