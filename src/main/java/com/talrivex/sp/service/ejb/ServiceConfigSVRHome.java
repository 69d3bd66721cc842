/*
 * Remote home that creates ServiceConfigSVR objects; COMP_NAME works out to
 * java:comp/env/ejb/ServiceConfigSVR for lookups in the component environment.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 服务配置的请求处理EJB组件Home
 *
 */
public interface ServiceConfigSVRHome extends EJBHome {

    public static final String JNDI_NAME = "ejb/ServiceConfigSVR";

    public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

    public ServiceConfigSVR create() throws CreateException, RemoteException;

}
