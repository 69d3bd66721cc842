/*
 * Local home of the history-track bean, found under COMP_NAME or JNDI_NAME; create returns the
 * local interface.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BSWoHisTrackSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/BSWoHisTrackSVRLocal";
	public static final String JNDI_NAME="BSWoHisTrackSVRLocal";

	BSWoHisTrackSVRLocal create()throws CreateException;

}
