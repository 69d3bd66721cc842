/*
 * Local home for CommonEntitiesSVRLocal: in-container callers find it by COMP_NAME or JNDI_NAME,
 * and create() throws no RemoteException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/*
 * @description：常用实体维护的服务器端接口定义
 */
public interface CommonEntitiesSVRLocalHome extends EJBLocalHome  {

    public static final String COMP_NAME="java:comp/env/ejb/CommonEntitiesSVRLocal";

    public static final String JNDI_NAME="CommonEntitiesSVRLocal";

    public CommonEntitiesSVRLocal create() throws CreateException;

}
