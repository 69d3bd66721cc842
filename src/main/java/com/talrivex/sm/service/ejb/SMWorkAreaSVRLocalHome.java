package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * work area Service for Generic business method SMWorkAreaSVRBean Service level
 * EJB Bean component - Local Home Interface
 */
public interface SMWorkAreaSVRLocalHome extends EJBLocalHome {

/**
 * Only the local part of the name; COMP_NAME adds the environment prefix. Renaming this also
 * changes COMP_NAME.
 */
public static final String JNDI_NAME = "SMWorkAreaSVRLocal";
	
	/**
	 * Gives "java:comp/env/ejb/SMWorkAreaSVRLocal". The calling component needs an EJB local
	 * reference declared under ejb/SMWorkAreaSVRLocal for the lookup to resolve.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;
    
    /**
     * A local home, so creation declares only CreateException.
     */
    SMWorkAreaSVRLocal create() throws CreateException;
}
