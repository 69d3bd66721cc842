/*
 * Local home producing InstSetSVRLocal from create(), which throws no RemoteException; names cover
 * the java:comp/env reference and the plain JNDI entry.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 业务实现类-操作定义维护
 */
public interface InstSetSVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/InstSetSVRLocal";

    public static final String JNDI_NAME = "InstSetSVRLocal";

    com.talrivex.na.service.ejb.InstSetSVRLocal create()
            throws CreateException;
}
