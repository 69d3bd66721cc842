/*
 * Local home for CustCatSVRLocal: it is found by COMP_NAME or JNDI_NAME, and create() throws only
 * CreateException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CustCatSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME="java:comp/env/ejb/CustCatSVRLocal";

    public static final String JNDI_NAME="CustCatSVRLocal";

    public CustCatSVRLocal create() throws CreateException;
}
