/*
 * Local home interface: create() returns a WoMonitorSVRLocal, and the constants hold its
 * environment and JNDI names.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoMonitorSVRLocalHome extends EJBLocalHome {
    
    public final static String COMP_NAME="java:comp/env/ejb/WoMonitorSVRLocal";
    public final static String JNDI_NAME="WoMonitorSVRLocal";
    
    WoMonitorSVRLocal create() throws CreateException;

}
