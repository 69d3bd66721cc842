/*
 * Local home of the work-order bean; create() returns WoProcessSVRLocal, found under JNDI_NAME or
 * the COMP_NAME reference.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoProcessSVRLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/WoProcessSVRLocal";
    public static final String JNDI_NAME = "WoProcessSVRLocal";
	
	public WoProcessSVRLocal create()throws CreateException;
}
