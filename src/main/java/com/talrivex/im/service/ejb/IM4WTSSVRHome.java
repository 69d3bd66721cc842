package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. COMP_NAME is the java:comp/env reference name. JNDI_NAME has an ejb/ prefix, unlike
 * the local home.
 */
public interface IM4WTSSVRHome extends EJBHome{
    /**
     * <p>
     * The JNDI name
     * </p>
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4WTSSVR";

    /**
     * <p>
     * the JNDI name of this object after deployment
     * </p>
     */
    static final String JNDI_NAME = "ejb/IM4WTSSVR";

    /**
     * <p>
     * The EJBHome home create method
     * </p>
     * 
     * @exception javax.ejb.CreateException
     *                Failure during instance creation.
     * @return The associated remote interface.
     */

    IM4WTSSVR create() throws CreateException,
            RemoteException;
}
