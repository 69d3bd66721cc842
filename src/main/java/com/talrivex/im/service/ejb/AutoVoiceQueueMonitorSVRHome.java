/*
 * Remote home for the voice monitor bean: COMP_NAME is its component-environment lookup name,
 * JNDI_NAME the global one, and create yields the remote interface.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 语音质检监控
 *
 */
public interface AutoVoiceQueueMonitorSVRHome extends EJBHome {

	static final String COMP_NAME = "java:comp/env/ejb/AutoVoiceQueueMonitorSVR";

	static final String JNDI_NAME = "ejb/AutoVoiceQueueMonitorSVR";

	AutoVoiceQueueMonitorSVR create() throws CreateException, RemoteException;
}
