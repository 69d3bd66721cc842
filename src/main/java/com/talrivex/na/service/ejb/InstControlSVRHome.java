/*
 * Remote home whose create() returns a remote InstControlSVR; COMP_NAME is the java:comp/env
 * reference and JNDI_NAME the bare lookup name.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 业务实现类-产品参数设置
 */
public interface InstControlSVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstControlSVR";

    public static final String JNDI_NAME = "ejb/InstControlSVR";

    com.talrivex.na.service.ejb.InstControlSVR create() throws CreateException,
            RemoteException;
}
