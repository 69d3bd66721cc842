/*
 * Local home for the relation maintenance bean; create() returns a MaintAreaDeviceSVRLocal and,
 * being local, declares only CreateException.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 关系维护
 * @ejbLocalHome <{com.talrivex.tc.service.ejb.MaintAreaDeviceSVR}>
 */
public interface MaintAreaDeviceSVRLocalHome extends EJBLocalHome {
    String COMP_NAME = "java:comp/env/ejb/MaintAreaDeviceSVRLocal";
    String JNDI_NAME="MaintAreaDeviceSVRLocal";

    MaintAreaDeviceSVRLocal create()
        throws CreateException;
}
