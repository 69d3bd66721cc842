/*
 * Local home that creates AutoVoiceQueueSVRLocal references; its JNDI_NAME has no ejb/ prefix.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AutoVoiceQueueSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/AutoVoiceQueueSVRLocal";
	public static String JNDI_NAME="AutoVoiceQueueSVRLocal";
	AutoVoiceQueueSVRLocal create() throws CreateException;
}
