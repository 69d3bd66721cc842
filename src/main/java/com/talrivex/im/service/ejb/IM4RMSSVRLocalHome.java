package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home. Its JNDI_NAME has no ejb/ prefix, so lookups must use the name exactly as written.
 */
public interface IM4RMSSVRLocalHome extends EJBLocalHome{
	/**
	 * <p>
	 * The JNDI name
	 * </p>
	 */
	static final String COMP_NAME = "java:comp/env/ejb/IM4RMSSVRLocal";

	/**
	 * <p>
	 * the JNDI name of this object after deployment
	 * </p>
	 */
	static final String JNDI_NAME = "IM4RMSSVRLocal";

	/**
	 * <p>
	 * The EJBLocalHome home create method
	 * </p>
	 * 
	 * @exception javax.ejb.CreateException
	 *                Failure during instance creation.
	 * @return The associated local interface.
	 */
	
	IM4RMSSVRLocal create() throws CreateException;
}
