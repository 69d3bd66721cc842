/*
 * Local home of the priority-rule bean. Its create() returns SoPrioritySVRLocal, which is found
 * under COMP_NAME or the unprefixed JNDI_NAME.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *
 * 工单优先级规则业务处理接口LocalHome<br>
 */
public interface SoPrioritySVRLocalHome extends EJBLocalHome {

	SoPrioritySVRLocal create() throws CreateException;

  public static final String COMP_NAME = "java:comp/env/ejb/SoPrioritySVRLocal";

  public static final String JNDI_NAME = "SoPrioritySVRLocal";
}
