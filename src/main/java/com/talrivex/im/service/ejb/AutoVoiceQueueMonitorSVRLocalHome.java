/*
 * Local home for the voice monitor bean: look it up by COMP_NAME or JNDI_NAME, then create yields
 * the local interface, with no RemoteException.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 语音质检监控
 * 
 */
public interface AutoVoiceQueueMonitorSVRLocalHome extends EJBLocalHome {

	static final String COMP_NAME = "java:comp/env/ejb/AutoVoiceQueueMonitorSVRLocal";

	static final String JNDI_NAME = "AutoVoiceQueueMonitorSVRLocal";

	AutoVoiceQueueMonitorSVRLocal create() throws CreateException;
}
