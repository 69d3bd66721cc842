/*
 * Remote home that creates ProdPkgToGrpSpecSVR instances, with its component-environment and
 * global JNDI names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProdPkgToGrpSpecSVRHome extends EJBHome {
	static final String COMP_NAME="java:comp/env/ejb/ProdPkgToGrpSpecSVR";
	static final String JNDI_NAME="ejb/ProdPkgToGrpSpecSVR";
	
	public ProdPkgToGrpSpecSVR create() throws CreateException,RemoteException;
}
