/*
 * Local home for SMSetAuthSVRLocal: look up COMP_NAME in the component environment, then call
 * create() to get an instance.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public abstract interface SMSetAuthSVRLocalHome
  extends EJBLocalHome
{
  public static String COMP_NAME = "java:comp/env/ejb/SMSetAuthSVRLocal";

  public static String JNDI_NAME = "SMSetAuthSVRLocal";

  public abstract SMSetAuthSVRLocal create()
    throws CreateException;
}
