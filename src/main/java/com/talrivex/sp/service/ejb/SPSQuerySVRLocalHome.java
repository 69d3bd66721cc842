/*
 * Local home for SPSQuerySVRLocal; COMP_NAME adds java:comp/env/ejb/ to JNDI_NAME, giving
 * java:comp/env/ejb/SPSQuerySVRLocal.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * SPS检索和查询使用的请求处理EJB组件Home
 *
 */
public interface SPSQuerySVRLocalHome extends EJBLocalHome {
    public static final String JNDI_NAME = "SPSQuerySVRLocal";

    public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;

    public SPSQuerySVRLocal create() throws CreateException;
}
