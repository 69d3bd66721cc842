/*
 * Local home creating OfficeSVRLocal objects, found by the java:comp/env COMP_NAME or the global
 * JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 对应的HOME接口
 */
public interface OfficeSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/OfficeSVRLocal";
    public final static String JNDI_NAME = "OfficeSVRLocal";

    public OfficeSVRLocal create() throws CreateException;
}
