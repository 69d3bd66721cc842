/*
 * Remote home for the staff service: create() returns the remote SMStaffSVR view, and the two
 * constants hold its java:comp/env reference and JNDI name.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMStaffSVRHome extends EJBHome{
	   public final static String COMP_NAME="java:comp/env/ejb/SMStaffSVR"; 
	      /**
	    * 组件对应的JNDI名
	    */
	   public final static String JNDI_NAME="ejb/SMStaffSVR";
	   public abstract SMStaffSVR create() throws CreateException, RemoteException;	
	}
