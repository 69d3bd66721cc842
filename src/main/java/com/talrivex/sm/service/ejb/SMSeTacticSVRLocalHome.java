/*
 * Local home for the system-role bean; create() returns the SMSeTacticSVRLocal view and declares
 * no RemoteException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMSeTacticSVRLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/SMSeTacticSVRLocal";
	public final static String JNDI_NAME = "SMSeTacticSVRLocal";

	public SMSeTacticSVRLocal create() throws CreateException;
}
