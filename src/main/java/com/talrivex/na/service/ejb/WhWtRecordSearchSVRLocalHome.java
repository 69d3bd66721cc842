/*
 * Local home for the ticket record bean. create returns WhWtRecordSearchSVRLocal for in-process
 * callers.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * WhWtRecordSearch 的本地工厂类
 * 
 */

public interface WhWtRecordSearchSVRLocalHome extends EJBLocalHome {
	/**
	 * COMP_NAME resolves via java:comp/env. JNDI_NAME is the plain bound name.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/WhWtRecordSearchSVRLocal";

	public final static String JNDI_NAME = "WhWtRecordSearchSVRLocal";

	public WhWtRecordSearchSVRLocal create() throws CreateException;
}
