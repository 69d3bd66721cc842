/*
 * Remote home for AutoVoiceQueueSVR: create returns a remote reference, and the constants give its
 * component-environment name and its global JNDI name.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AutoVoiceQueueSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/AutoVoiceQueueSVR";
	public static String JNDI_NAME="ejb/AutoVoiceQueueSVR";
	AutoVoiceQueueSVR create() throws CreateException, RemoteException;

}
