/*
 * Remote home whose create() returns ParaToHeadSVR. COMP_NAME is JNDI_NAME under the
 * java:comp/env/ prefix.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParaToHeadSVRHome extends EJBHome {
public final static String COMP_NAME = "java:comp/env/ejb/ParaToHeadSVR";
	
	public final static String JNDI_NAME = "ejb/ParaToHeadSVR";
	
	public ParaToHeadSVR create() throws CreateException,RemoteException;

}
