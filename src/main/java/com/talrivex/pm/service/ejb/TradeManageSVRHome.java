/*
 * Remote home for the trade bean, where COMP_NAME is the java:comp/env reference and JNDI_NAME the
 * global name.
 */
package com.talrivex.pm.service.ejb;

public interface TradeManageSVRHome extends javax.ejb.EJBHome {

    String COMP_NAME = "java:comp/env/ejb/TradeManageSVR";

    String JNDI_NAME = "ejb/TradeManageSVR";

    TradeManageSVR create() throws javax.ejb.CreateException,
            java.rmi.RemoteException;
}
