/*
 * Local home: create() returns an InstControlSVRLocal without RemoteException, and the constants
 * give the java:comp/env reference and the plain local JNDI name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 业务实现类-产品参数设置
 */
public interface InstControlSVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstControlSVRLocal";

    public static final String JNDI_NAME = "InstControlSVRLocal";

    com.talrivex.na.service.ejb.InstControlSVRLocal create()
            throws CreateException;
}
