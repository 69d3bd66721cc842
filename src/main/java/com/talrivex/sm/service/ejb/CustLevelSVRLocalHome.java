/*
 * Local home for CustLevelSVRLocal: it is found by COMP_NAME or JNDI_NAME, and create() throws
 * only CreateException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CustLevelSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME="java:comp/env/ejb/CustLevelSVRLocal";

    public static final String JNDI_NAME="CustLevelSVRLocal";

    public CustLevelSVRLocal create() throws CreateException;
}
