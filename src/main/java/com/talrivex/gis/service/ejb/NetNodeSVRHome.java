package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>
 * 业务组键接口，实现了在数据库中定义的业务逻辑操作声明
 * </p>
 */
public interface NetNodeSVRHome extends EJBHome
{
    // to be used as the key to get from com.talrivex.pub.ServiceLocator
    public static final String COMP_NAME = "java:comp/env/ejb/NetNodeSVR";
    // to be used as the key to get from the weblogic.jndi.Environment
    public static final String JNDI_NAME = "ejb/NetNodeSVR";

    /**
     * The bean's ejbCreate takes no arguments, so this no-argument create is the one the container
     * can map.
     */
    public NetNodeSVR create() throws CreateException, RemoteException;
}
