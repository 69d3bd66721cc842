/*
 * Local home for the region service; create() returns the SMRegionSVRLocal view and declares only
 * CreateException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMRegionSVRLocalHome extends EJBLocalHome
{
    public final static String COMP_NAME = "java:comp/env/ejb/SMRegionSVRLocal";
    public final static String JNDI_NAME = "SMRegionSVRLocal";
    
    public SMRegionSVRLocal create() throws CreateException ;
}
