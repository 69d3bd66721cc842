/*
 * The local home for UserDataRangeSVRLocal. COMP_NAME places JNDI_NAME under java:comp/env/ejb/,
 * and create() returns the local interface.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 权限工作台LocalHome
 */
public interface UserDataRangeSVRLocalHome extends EJBLocalHome {
    public static final String JNDI_NAME = "UserDataRangeSVRLocal";

    public static final String COMP_NAME = "java:comp/env/ejb/"
            + JNDI_NAME;

    public UserDataRangeSVRLocal create() throws CreateException;
}
