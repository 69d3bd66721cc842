/*
 * Local home for the SMS template bean; create() returns a MsgTemplateSVRLocal and declares no
 * RemoteException.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MsgTemplateSVRLocalHome extends EJBLocalHome{

	public static final String COMP_NAME = "java:comp/env/ejb/MsgTemplateSVRLocal";

	public static final String JNDI_NAME = "MsgTemplateSVRLocal";

	public MsgTemplateSVRLocal create() throws CreateException;
}
