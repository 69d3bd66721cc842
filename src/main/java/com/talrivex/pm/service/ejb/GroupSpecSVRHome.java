/*
 * Remote home for the group-spec bean: create returns the GroupSpecSVR remote view, found under
 * the names below.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GroupSpecSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/GroupSpecSVR";
	public static final String JNDI_NAME = "ejb/GroupSpecSVR";

	public GroupSpecSVR create() throws CreateException, RemoteException;
}
