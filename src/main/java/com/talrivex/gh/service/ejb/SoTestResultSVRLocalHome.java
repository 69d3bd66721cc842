package com.talrivex.gh.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * webserverce服务的LocalHome接口，内部使用的服务
 */
public interface SoTestResultSVRLocalHome extends EJBLocalHome
{
    // to be used as the key to get from com.talrivex.pub.ServiceLocator
    public static final String COMP_NAME = "java:comp/env/ejb/SoTestResultSVRLocal";
    // to be used as the key to get from the weblogic.jndi.Environment
    public static final String JNDI_NAME = "SoTestResultSVRLocal";

    /**
     * Local homes declare only CreateException, because the returned object is called in-process
     * with no RemoteException involved.
     */
    public SoTestResultSVRLocal create() throws CreateException;
}
