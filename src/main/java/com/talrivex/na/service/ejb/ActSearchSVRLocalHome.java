/*
 * Local home for ActSearchSVRLocal, giving its lookup names and creating in-process instances
 * without RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActSearchSVRLocalHome   extends EJBLocalHome{
	String COMP_NAME = "java:comp/env/ejb/ActSearchSVRLocal";
    String JNDI_NAME = "ActSearchSVRLocal";
    ActSearchSVRLocal create() throws CreateException;
}
