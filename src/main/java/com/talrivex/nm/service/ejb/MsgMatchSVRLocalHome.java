/*
 * Local home whose create() returns a MsgMatchSVRLocal; the constants are its java:comp/env and
 * JNDI lookup names.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MsgMatchSVRLocalHome extends EJBLocalHome{
    public static final String COMP_NAME = "java:comp/env/ejb/MsgMatchSVRLocal";
    public static final String JNDI_NAME = "MsgMatchSVRLocal";
    
    public MsgMatchSVRLocal create() throws CreateException;
}
