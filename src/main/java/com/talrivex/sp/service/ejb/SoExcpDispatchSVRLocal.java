/*
 * Local same-JVM view of SoExcpDispatchSVR; its single business method declares no
 * RemoteException.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface SoExcpDispatchSVRLocal extends EJBLocalObject {

        /**
         * Session Bean business method definition.
         */
        public void replaceWithRealBusinessMethod() throws EJBException;
}
