/*
 * Local home for the main-product service, giving its local JNDI names and a create method that
 * returns MainProductSVRLocal.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MainProductSVRLocalHome extends EJBLocalHome{
	
	public static final String COMP_NAME = "java:comp/env/ejb/MainProductSVRLocal";
	
    public static final String JNDI_NAME = "MainProductSVRLocal";
    
    public MainProductSVRLocal create() throws CreateException;

}
