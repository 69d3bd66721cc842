/*
 * Local home for WfExpFlowSVR; create returns a WfExpFlowSVRLocal and, unlike the remote home,
 * throws no RemoteException.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WfExpFlowSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WfExpFlowSVRLocal";

    public static final String JNDI_NAME = "WfExpFlowSVRLocal";

    WfExpFlowSVRLocal create() throws CreateException;
}
