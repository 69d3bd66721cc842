package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SoDetailSVRHome extends EJBHome {

        /**
         * Remote interface jndi name.
         */
        public final static String COMP_NAME = "java:comp/env/ejb/SoDetailSVR";

        /** Remote interface jndi name. */
        public final static String JNDI_NAME = "ejb/SoDetailSVR";

        /**
         * Factory method for constructing an EJBObject for this EJB.
         * @return The newly created EJBObject.
         * @throws CreateException The exception is thrown if the bean could not be created.
         * @throws RemoteException This Exception occurs during communications failure.
         */
        public SoDetailSVR create() throws CreateException, RemoteException ;
}
