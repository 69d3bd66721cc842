package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 流程接口Service
 * 
 *
 */
public interface IM4WFSSVRLocalHome extends EJBLocalHome {
	/**
	 * <p>
	 * The JNDI name
	 * </p>
	 */
	static final String COMP_NAME = "java:comp/env/ejb/IM4WFSSVRLocal";

	/**
	 * <p>
	 * the JNDI name of this object after deployment
	 * </p>
	 */
	static final String JNDI_NAME = "IM4WFSSVRLocal";

	/**
	 * <p>
	 * The EJBLocalHome home create method
	 * </p>
	 * 
	 * @exception javax.ejb.CreateException
	 *                Failure during instance creation.
	 * @return The associated local interface.
	 */

	IM4WFSSVRLocal create() throws CreateException;
}
