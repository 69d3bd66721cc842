package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for the service config session bean.
 *
 */
public interface ServiceConfigSVRLocalHome extends EJBLocalHome {
    /**
     * JNDI Name of session bean
     */
    public static final String JNDI_NAME = "ServiceConfigSVRLocal";

    /**
     * A name in the component's own java:comp/env context. It resolves only where the caller
     * declares the matching ejb-local-ref.
     */
    public static final String COMP_NAME="java:comp/env/ejb/ServiceConfigSVRLocal";

    /**
     * Creates a ServiceConfigSVRLocal instance.
     *
     * @exception CreateException
     */
    public com.talrivex.sp.service.ejb.ServiceConfigSVRLocal create() throws CreateException;

}
