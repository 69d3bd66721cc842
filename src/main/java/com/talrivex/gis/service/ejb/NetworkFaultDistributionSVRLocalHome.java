/*
 * Local home for the fault-distribution bean. create() returns NetworkFaultDistributionSVRLocal;
 * COMP_NAME is looked up under java:comp/env, while JNDI_NAME is the bare local name with no ejb/
 * prefix.
 */
package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NetworkFaultDistributionSVRLocalHome extends EJBLocalHome {

    /**
     * @comments: COMP_NAME是指在程序中使用java:comp/env/ejb来访问EJB，访问EJB的JNDI名字
     */
    public static final String COMP_NAME="java:comp/env/ejb/NetworkFaultDistributionSVRLocal";

    /**
    * @comments: JNDI_NAME是指在程序中使用ejb来访问EJB，直接经过JNDI树寻找。相对上面的而言，少了个java:comp/env名字
    */
    public static final String JNDI_NAME="NetworkFaultDistributionSVRLocal";

    /**
     * @comments: 本地接口中的create方法比较简单，不含远程接口中的RemoteException
     */

    public NetworkFaultDistributionSVRLocal create() throws CreateException;
}
