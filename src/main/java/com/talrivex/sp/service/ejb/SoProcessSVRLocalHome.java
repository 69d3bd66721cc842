/*
 * Local home interface through which the container creates SoProcessSVRLocal instances.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SoProcessSVRLocalHome extends EJBLocalHome
{

    /**
     * Component-environment lookup path; JNDI_NAME below is the bare name.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SoProcessSVRLocal";

    public static final String JNDI_NAME = "SoProcessSVRLocal";

    public SoProcessSVRLocal create() throws CreateException;

}
