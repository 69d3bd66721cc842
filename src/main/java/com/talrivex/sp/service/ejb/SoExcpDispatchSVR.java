/*
 * Remote view of the SoExcpDispatchSVR session bean, declaring a single no-argument business
 * method.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SoExcpDispatchSVR extends EJBObject {

        /**
         * Session Bean business method definition.
         */
        public void replaceWithRealBusinessMethod() throws RemoteException;
}
