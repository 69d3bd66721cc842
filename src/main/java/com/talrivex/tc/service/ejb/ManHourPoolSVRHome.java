/*
 * Remote home for the man-hour pool bean; create() matches the bean's empty ejbCreate and returns
 * a ManHourPoolSVR.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 工时分配与预占用
 * @ejbHome <{com.talrivex.tc.service.ejb.ManHourPoolSVR}>
 */
public interface ManHourPoolSVRHome extends EJBHome {
    String COMP_NAME = "java:comp/env/ejb/ManHourPoolSVR";
    String JNDI_NAME="ejb/ManHourPoolSVR";

    ManHourPoolSVR create()
        throws CreateException, RemoteException;
}
