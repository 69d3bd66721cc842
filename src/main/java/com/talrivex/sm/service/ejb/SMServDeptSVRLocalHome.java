package com.talrivex.sm.service.ejb;

import javax.ejb.EJBLocalHome;

public interface SMServDeptSVRLocalHome extends EJBLocalHome
{
	// ejb:"SMServDeptSVRLocal"
	public static final String COMP_NAME = "java:comp/env/ejb/SMServDeptSVRLocal";
	
	/**
	 * Unlike the remote home, this name has no "ejb/" prefix. The local create declares no
	 * RemoteException.
	 */
	public static final String JNDI_NAME = "SMServDeptSVRLocal";
	
	/**
	* Default create method
	* @return the new component object
	 */
	SMServDeptSVRLocal create() throws javax.ejb.CreateException  ;

}
