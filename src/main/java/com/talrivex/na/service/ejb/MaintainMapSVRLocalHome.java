/*
 * Local home for the maintained-product mapping service, giving its local JNDI names and a create
 * method that returns MaintainMapSVRLocal.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MaintainMapSVRLocalHome extends EJBLocalHome{
	
	public static final String COMP_NAME = "java:comp/env/ejb/MaintainMapSVRLocal";
	
    public static final String JNDI_NAME = "MaintainMapSVRLocal";
    
    public MaintainMapSVRLocal create() throws CreateException;

}
