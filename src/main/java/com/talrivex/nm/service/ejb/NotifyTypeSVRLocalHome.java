/*
 * Local home for NotifyTypeSVRLocal. Its JNDI_NAME has no ejb/ prefix, unlike the remote home's,
 * so the two bindings stay distinct.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotifyTypeSVRLocalHome extends EJBLocalHome {
  public final static String COMP_NAME = "java:comp/env/ejb/NotifyTypeSVRLocal";
  public final static String JNDI_NAME = "NotifyTypeSVRLocal";
  /**
   * Creates a default instance of Session Bean: NotifyTypeSVR
   */
  public NotifyTypeSVRLocal create()
    throws CreateException;
}
