/*
 * Local home for AlarmInfoSVRLocal, giving its lookup names and a create without RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AlarmInfoSVRLocalHome extends EJBLocalHome{
    String COMP_NAME = "java:comp/env/ejb/AlarmInfoSVRLocal";
    String JNDI_NAME = "AlarmInfoSVRLocal";
    AlarmInfoSVRLocal create() throws CreateException;
}
