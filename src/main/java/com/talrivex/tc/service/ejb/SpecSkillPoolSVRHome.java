/*
 * Remote home of SpecSkillPoolSVR: look it up under JNDI_NAME or COMP_NAME and call create() for a
 * remote reference.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SpecSkillPoolSVRHome extends EJBHome {
	String COMP_NAME = "java:comp/env/ejb/SpecSkillPoolSVR";

	String JNDI_NAME = "ejb/SpecSkillPoolSVR";

	SpecSkillPoolSVR create() throws CreateException, RemoteException;
}
