/*
 * Remote home for the service area ownership bean. Its create method returns a UserAndSvcAreaSVR
 * and can fail with RemoteException as well as CreateException. COMP_NAME and JNDI_NAME are the
 * two names it can be looked up by.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>Title: 服务区归属服务</p>
 * <p>Description: 服务区归属服务</p>
 *
 * @ ejb.home extends = "javax.ejb.EJBHome"
 *            local-extends = "javax.ejb.EJBLocalHome"
 *            remote-class = "com.talrivex.na.service.ejb.UserAndSvcAreaSVR"
 *            compname = "java:comp/env/ejb/UserAndSvcAreaSVR"
 */
public interface UserAndSvcAreaSVRHome extends EJBHome {

	  public final static String COMP_NAME="java:comp/env/ejb/UserAndSvcAreaSVR";

	  public final static String JNDI_NAME="ejb/UserAndSvcAreaSVR";

	  /**
	   * Each call yields a remote reference to a bean instance.
	   */
	  public UserAndSvcAreaSVR create() throws CreateException,RemoteException;

	}
