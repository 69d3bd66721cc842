/*
 * Local home for the survey bean. Its create() returns the WoSurveySVRLocal view, whose methods
 * omit RemoteException. The two constants give the environment-relative lookup name and the
 * outward lookup name.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**************************************************************************
 * Description : 工单本地接口，对外发布服务 ******************************
 *************************************************************************/

public interface WoSurveySVRLocalHome extends EJBLocalHome {

  public final static String COMP_NAME =
      "java:comp/env/ejb/WoSurveySVRLocal";

  public final static String JNDI_NAME = "WoSurveySVRLocal";

  public WoSurveySVRLocal create() throws CreateException;

}
