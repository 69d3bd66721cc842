/*
 * Local home for the real-time bill-stop bean; create yields the in-process interface and declares
 * only CreateException.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 对静默外呼信息进行实时处理
 *
 *
 */
public interface BSRealTimeSVRLocalHome extends EJBLocalHome {

	static final String COMP_NAME = "java:comp/env/ejb/BSRealTimeSVRLocal";

	static final String JNDI_NAME = "BSRealTimeSVRLocal";

	public BSRealTimeSVRLocal create() throws CreateException;

}
