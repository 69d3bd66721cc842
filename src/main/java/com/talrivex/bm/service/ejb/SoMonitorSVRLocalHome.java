/*
 * Local home for callers in the same container: look it up under COMP_NAME or JNDI_NAME, then
 * create a SoMonitorSVRLocal.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SoMonitorSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME="java:comp/env/ejb/SoMonitorSVRLocal";
    public static final String JNDI_NAME="SoMonitorSVRLocal";
    public SoMonitorSVRLocal create() throws CreateException;
}
