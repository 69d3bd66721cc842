/*
 * Local home for the same bean; in-container callers look it up by these names, and create()
 * returns the local view.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MsgReceiveMonitorSVRLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "MsgReceiveMonitorSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/MsgReceiveMonitorSVRLocal";

	MsgReceiveMonitorSVRLocal create() throws CreateException;

}
