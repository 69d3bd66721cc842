/*
 * Local counterpart of the query home: create() returns InstQuerySVRLocal with no RemoteException,
 * reachable under either the java:comp/env name or the short JNDI name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 业务实现类-产品参数设置
 */
public interface InstQuerySVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstQuerySVRLocal";

    public static final String JNDI_NAME = "InstQuerySVRLocal";

    com.talrivex.na.service.ejb.InstQuerySVRLocal create()
            throws CreateException;
}
