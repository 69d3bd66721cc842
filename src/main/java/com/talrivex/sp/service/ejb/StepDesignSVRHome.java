/*
 * Remote home for StepDesignSVR: COMP_NAME is the java:comp/env reference, JNDI_NAME the global
 * name, and create returns a remote reference.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 工单信息
 */
public interface StepDesignSVRHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StepDesignSVR";
    
    public static final String JNDI_NAME = "ejb/StepDesignSVR";
    
    StepDesignSVR create() throws CreateException, RemoteException;
}
