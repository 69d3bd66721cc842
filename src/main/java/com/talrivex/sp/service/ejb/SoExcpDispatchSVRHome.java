package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. COMP_NAME is looked up under the caller's java:comp/env; JNDI_NAME is the plain
 * name. create() takes no arguments.
 */
public interface SoExcpDispatchSVRHome extends EJBHome {

        /**
         * Remote interface jndi name.
         */
        public final static String COMP_NAME = "java:comp/env/ejb/SoExcpDispatchSVR";

        /** Remote interface jndi name. */
        public final static String JNDI_NAME = "ejb/SoExcpDispatchSVR";

        /**
         * Factory method for constructing an EJBObject for this EJB.
         * @return The newly created EJBObject.
         * @throws CreateException The exception is thrown if the bean could not be created.
         * @throws RemoteException This Exception occurs during communications failure.
         */
        public SoExcpDispatchSVR create() throws CreateException, RemoteException ;
}
