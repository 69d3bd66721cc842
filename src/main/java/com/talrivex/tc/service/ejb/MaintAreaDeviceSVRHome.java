/*
 * Remote home for the relation maintenance bean: look it up by JNDI_NAME or COMP_NAME, then call
 * create() to get a MaintAreaDeviceSVR.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 关系维护
 * @ejbHome <{com.talrivex.tc.service.ejb.MaintAreaDeviceSVR}>
 */
public interface MaintAreaDeviceSVRHome extends EJBHome {
    String COMP_NAME = "java:comp/env/ejb/MaintAreaDeviceSVR";
    String JNDI_NAME="ejb/MaintAreaDeviceSVR";

    MaintAreaDeviceSVR create()
        throws CreateException, RemoteException;
}
