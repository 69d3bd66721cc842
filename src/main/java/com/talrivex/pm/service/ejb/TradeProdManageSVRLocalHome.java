/*
 * Local home returning TradeProdManageSVRLocal; its JNDI_NAME lacks the ejb/ prefix used by the
 * remote home.
 */
package com.talrivex.pm.service.ejb;

public interface TradeProdManageSVRLocalHome extends javax.ejb.EJBLocalHome {

    String COMP_NAME = "java:comp/env/ejb/TradeProdManageSVRLocal";

    String JNDI_NAME = "TradeProdManageSVRLocal";

    TradeProdManageSVRLocal create() throws javax.ejb.CreateException;
}
