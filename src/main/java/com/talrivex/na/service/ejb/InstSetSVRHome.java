/*
 * Remote home for InstSetSVR; create() can fail with CreateException or RemoteException, and the
 * two constants name its java:comp/env and plain JNDI entries.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 业务实现类-操作定义维护
 */
public interface InstSetSVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstSetSVR";

    public static final String JNDI_NAME = "ejb/InstSetSVR";

    com.talrivex.na.service.ejb.InstSetSVR create() throws CreateException,
            RemoteException;
}
