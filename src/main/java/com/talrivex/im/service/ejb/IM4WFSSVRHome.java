package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 流程接口Service Home接口
 * 
 *
 */
public interface IM4WFSSVRHome extends EJBHome {
	/**
	 * <p>
	 * The JNDI name
	 * </p>
	 */
	static final String COMP_NAME = "java:comp/env/ejb/IM4WFSSVR";

	/**
	 * <p>
	 * the JNDI name of this object after deployment
	 * </p>
	 */
	static final String JNDI_NAME = "ejb/IM4WFSSVR";

	/**
	 * <p>
	 * The EJBHome home create method
	 * </p>
	 * 
	 * @exception javax.ejb.CreateException
	 *                Failure during instance creation.
	 * @return The associated remote interface.
	 */
	
	IM4WFSSVR create() throws CreateException,
			RemoteException;
}
