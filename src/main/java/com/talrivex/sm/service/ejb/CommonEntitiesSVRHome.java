/*
 * Remote home for CommonEntitiesSVR: clients find it by JNDI_NAME, or by COMP_NAME through
 * java:comp/env, then call create().
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/*
 * @description：常用实体维护的服务器端接口定义
 */
public interface CommonEntitiesSVRHome extends EJBHome  {

    public static final String COMP_NAME="java:comp/env/ejb/CommonEntitiesSVR";

    public static final String JNDI_NAME="ejb/CommonEntitiesSVR";

    public CommonEntitiesSVR create() throws CreateException,java.rmi.RemoteException;

}
