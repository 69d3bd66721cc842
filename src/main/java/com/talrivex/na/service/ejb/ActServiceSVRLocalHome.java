/*
 * Local home for ActServiceSVRLocal, giving its lookup names and a create without RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActServiceSVRLocalHome  extends EJBLocalHome {
	String COMP_NAME = "java:comp/env/ejb/ActServiceSVRLocal";
    String JNDI_NAME = "ActServiceSVRLocal";
    ActServiceSVRLocal create() throws CreateException;
}
