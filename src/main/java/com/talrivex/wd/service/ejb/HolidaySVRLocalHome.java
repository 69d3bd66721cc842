/*
 * Local home whose create() yields HolidaySVRLocal. Its JNDI_NAME has no ejb/ prefix, unlike the
 * remote home's.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface HolidaySVRLocalHome extends EJBLocalHome
{

	public final static String COMP_NAME = "java:comp/env/ejb/HolidaySVRLocal";

	public final static String JNDI_NAME = "HolidaySVRLocal";

	public HolidaySVRLocal create() throws CreateException;

}
