package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * WorkDayTime Session EJB Local Home
 */
public interface WorkDayTimeSVRLocalHome extends EJBLocalHome {
	
	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkDayTimeSVRLocal";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "WorkDayTimeSVRLocal";
	
	
	/**
	 * Session EJB 
	 * 
	 * @return WorkDayTimeSVRLocal Session Bean.
	 * @throws CreateException create exception.
	 */
	public WorkDayTimeSVRLocal create() throws CreateException;
}
