/*
 * Local home for the service area ownership bean. create returns a UserAndSvcAreaSVRLocal, and the
 * constants hold the environment-relative name and the plain lookup name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *
 * @ ejb.home local-extends="javax.ejb.EJBLocalHome"
 *            local-class="com.talrivex.na.service.ejb.UserAndSvcAreaSVRLocalHome"
 *            local-compname="java:comp/env/ejb/UserAndSvcAreaSVRLocal"
 */
public interface UserAndSvcAreaSVRLocalHome extends EJBLocalHome {

  public final static String COMP_NAME="java:comp/env/ejb/UserAndSvcAreaSVRLocal";

  /**
   * Unlike the remote home's name, this one has no ejb/ prefix.
   */
  public final static String JNDI_NAME="UserAndSvcAreaSVRLocal";

  public UserAndSvcAreaSVRLocal create() throws CreateException;

}
