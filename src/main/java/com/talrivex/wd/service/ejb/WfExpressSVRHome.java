/*
 * Remote home for WfExpressSVR; create yields a remote reference, found under either name
 * constant.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WfExpressSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WfExpressSVR";

	public static final String JNDI_NAME = "ejb/WfExpressSVR";

	WfExpressSVR create() throws CreateException, RemoteException;
}
