/*
 * Local home whose create() returns an IM4CRMSVRLocal; the two constants hold its lookup names.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IM4CRMSVRLocalHome extends EJBLocalHome
{
  static final String COMP_NAME="java:comp/env/ejb/IM4CRMSVRLocal";
  static final String JNDI_NAME="IM4CRMSVRLocal";

  public IM4CRMSVRLocal create() throws CreateException;
}
