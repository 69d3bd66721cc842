package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 工单技能匹配
 */
public interface StepDesignMatchSVRHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StepDesignMatchSVR";
    
    public static final String JNDI_NAME = "ejb/StepDesignMatchSVR";
    
    /**
     * The remote create can also throw RemoteException, unlike the local home.
     */
    StepDesignMatchSVR create() throws CreateException, RemoteException;
}
