/*
 * Remote home for the trade-product bean, where COMP_NAME is the java:comp/env reference and
 * JNDI_NAME the global name.
 */
package com.talrivex.pm.service.ejb;

public interface TradeProdManageSVRHome extends javax.ejb.EJBHome {

    String COMP_NAME = "java:comp/env/ejb/TradeProdManageSVR";

    String JNDI_NAME = "ejb/TradeProdManageSVR";

    TradeProdManageSVR create() throws javax.ejb.CreateException,
            java.rmi.RemoteException;
}
