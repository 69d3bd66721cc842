/*
 * Remote home for the system-role bean: look it up under either name and call create() to get an
 * SMSeTacticSVR stub.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMSeTacticSVRHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/SMSeTacticSVR";
	public final static String JNDI_NAME = "ejb/SMSeTacticSVR";

	SMSeTacticSVR create() throws CreateException, RemoteException;
}
