package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * System User Service for Generic business method SMSysUserSVRBean Service level
 * EJB Bean component - Local Home Interface
 */
public interface SMSysUserSVRLocalHome extends EJBLocalHome {

	/**
	 * Only the local part of the name; COMP_NAME below prepends the environment prefix. Renaming
	 * this also changes COMP_NAME.
	 */
	public static final String JNDI_NAME = "SMSysUserSVRLocal";
	
	/**
	 * Builds "java:comp/env/ejb/" + "SMSysUserSVRLocal" = "java:comp/env/ejb/SMSysUserSVRLocal". A
	 * lookup under java:comp/env resolves only if the calling component declares an EJB reference
	 * under ejb/SMSysUserSVRLocal.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;

	/**
	 * A local home, so creation declares only CreateException and no RemoteException.
	 */
	SMSysUserSVRLocal create() throws CreateException;
}
