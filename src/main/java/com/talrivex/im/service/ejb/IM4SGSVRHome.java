package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 工具条用户代办通用Service
 */
public interface IM4SGSVRHome extends EJBHome{
    /**
     * <p>
     * The JNDI name
     * </p>
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4SGSVR";

    /**
     * <p>
     * the JNDI name of this object after deployment
     * </p>
     */
    static final String JNDI_NAME = "ejb/IM4SGSVR";

    /**
     * <p>
     * The EJBHome home create method
     * </p>
     * 
     * @exception javax.ejb.CreateException
     *                Failure during instance creation.
     * @return The associated remote interface.
     */

    IM4SGSVR create() throws CreateException,
            RemoteException;
}
