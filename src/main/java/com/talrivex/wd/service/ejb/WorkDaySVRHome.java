/*
 * Remote home for WorkDaySVR; COMP_NAME is the java:comp/env lookup path, JNDI_NAME the bare name,
 * and create yields the remote interface.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkDaySVRHome extends EJBHome {
    public static final String COMP_NAME="java:comp/env/ejb/WorkDaySVR";

    public static final String JNDI_NAME="ejb/WorkDaySVR";

    WorkDaySVR create()
         throws CreateException, RemoteException;
}
