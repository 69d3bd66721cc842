/*
 * Local home for the SMS reminder rule bean; create() returns a MsgSendRuleSVRLocal and, being
 * local, declares no RemoteException.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MsgSendRuleSVRLocalHome extends EJBLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/MsgSendRuleSVRLocal";

    public static final String JNDI_NAME="MsgSendRuleSVRLocal";

    public MsgSendRuleSVRLocal create() throws CreateException;
}
