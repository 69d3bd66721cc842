/*
 * Local home for the maintenance-area bean: create() yields an SMMaintAreaSVRLocal, and its global
 * name has no ejb/ prefix, unlike the remote home's.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.EJBLocalHome;

/**
 * 描述：维护区EJB-local Home接口
 * 
 */
public interface SMMaintAreaSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/SMMaintAreaSVRLocal";

	public static final String JNDI_NAME="SMMaintAreaSVRLocal";
	
	public SMMaintAreaSVRLocal create() throws javax.ejb.CreateException;
}
