/*
 * Local home: create returns an InterSVRLocal, and only CreateException is declared, as local
 * homes omit RemoteException.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InterSVRLocalHome extends EJBLocalHome {
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/InterSVRLocal";
	public static final java.lang.String JNDI_NAME = "InterSVRLocal";
	public InterSVRLocal create() throws CreateException;
}
