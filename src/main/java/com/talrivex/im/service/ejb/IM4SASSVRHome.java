package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. COMP_NAME is the java:comp/env reference name. JNDI_NAME carries the ejb/ prefix
 * that the local home's name lacks.
 */
public interface IM4SASSVRHome extends EJBHome{
	 /**
     * <p>
     * The JNDI name
     * </p>
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4SASSVR";

    /**
     * <p>
     * the JNDI name of this object after deployment
     * </p>
     */
    static final String JNDI_NAME = "ejb/IM4SASSVR";

    /**
     * <p>
     * The EJBHome home create method
     * </p>
     * 
     * @exception javax.ejb.CreateException
     *                Failure during instance creation.
     * @return The associated remote interface.
     */

    IM4SASSVR create() throws CreateException,
            RemoteException;
}
