package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. COMP_NAME is looked up under the calling component's java:comp/env; JNDI_NAME is
 * the plain name. create() matches the bean's no-argument ejbCreate().
 */
public interface ServiceDiviseSVRHome extends EJBHome {

        /**
         * Remote interface jndi name.
         */
        public final static String COMP_NAME = "java:comp/env/ejb/ServiceDiviseSVR";

        /** Remote interface jndi name. */
        public final static String JNDI_NAME = "ejb/ServiceDiviseSVR";

        /**
         * Factory method for constructing an EJBObject for this EJB.
         * @return The newly created EJBObject.
         * @throws CreateException The exception is thrown if the bean could not be created.
         * @throws RemoteException This Exception occurs during communications failure.
         */
        public ServiceDiviseSVR create() throws CreateException, RemoteException ;
}
