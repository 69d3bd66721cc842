/*
 * Home interface for SoInfoInputModSVR: create() returns a SoInfoInputModSVR, and the two
 * constants hold its lookup names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SoInfoInputModSVRHome extends EJBHome{
		static final String COMP_NAME="java:comp/env/ejb/SoInfoInputModSVR";
		static final String JNDI_NAME="ejb/SoInfoInputModSVR";
		SoInfoInputModSVR create() throws CreateException,RemoteException;

}
