/*
 * Remote home for the holiday bean. Its create() returns a HolidaySVR, found through COMP_NAME in
 * the component environment or through the outward JNDI_NAME.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HolidaySVRHome extends EJBHome
{
	/** 组件名称 */
	public static final String COMP_NAME = "java:comp/env/ejb/HolidaySVR";

	/** 组件对外的JNDI名称 */
	public final static String JNDI_NAME = "ejb/HolidaySVR";

	public HolidaySVR create() throws CreateException, RemoteException;
}
