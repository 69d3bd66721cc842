/*
 * Remote home that creates MockCRMSVR instances. COMP_NAME is the component-environment lookup
 * name and JNDI_NAME the global binding.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * MockCRMSVR的Home接口
 */
public interface MockCRMSVRHome extends EJBHome {
	static final String COMP_NAME="java:comp/env/ejb/MockCRMSVR";
	static final String JNDI_NAME="ejb/MockCRMSVR";
	
	public MockCRMSVR create() throws CreateException,RemoteException;
}
