/*
 * Local home for the man-hour pool bean; create() returns a ManHourPoolSVRLocal and declares only
 * CreateException.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 工时分配与预占用
 * @ejbLocalHome <{com.talrivex.tc.service.ejb.ManHourPoolSVR}>
 */
public interface ManHourPoolSVRLocalHome extends EJBLocalHome {
    String COMP_NAME = "java:comp/env/ejb/ManHourPoolSVRLocal";
    String JNDI_NAME="ManHourPoolSVRLocal";
    ManHourPoolSVRLocal create()
        throws CreateException;
}
