/*
 * Remote home for the query-definition bean; create() yields a remote InstQuerySVR, looked up by
 * COMP_NAME in java:comp/env or by JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 业务实现类-产品参数设置
 */
public interface InstQuerySVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstQuerySVR";

    public static final String JNDI_NAME = "ejb/InstQuerySVR";

    com.talrivex.na.service.ejb.InstQuerySVR create() throws CreateException,
            RemoteException;
}
