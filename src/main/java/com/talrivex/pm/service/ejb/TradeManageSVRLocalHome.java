/*
 * Local home returning TradeManageSVRLocal; unlike the remote home, its JNDI_NAME has no ejb/
 * prefix.
 */
package com.talrivex.pm.service.ejb;

public interface TradeManageSVRLocalHome extends javax.ejb.EJBLocalHome {

    String COMP_NAME = "java:comp/env/ejb/TradeManageSVRLocal";

    String JNDI_NAME = "TradeManageSVRLocal";

    TradeManageSVRLocal create() throws javax.ejb.CreateException;
}
