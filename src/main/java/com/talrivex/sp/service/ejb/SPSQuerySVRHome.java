/*
 * Remote home that creates SPSQuerySVR objects; COMP_NAME works out to
 * java:comp/env/ejb/SPSQuerySVR for lookups in the component environment.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * SPS检索和查询使用的请求处理EJB组件Home
 *
 */
public interface SPSQuerySVRHome extends EJBHome {
    public static final String JNDI_NAME = "ejb/SPSQuerySVR";

    public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

    public SPSQuerySVR create() throws CreateException, RemoteException;
}
