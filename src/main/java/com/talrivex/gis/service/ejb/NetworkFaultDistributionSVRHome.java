/*
 * Remote home for the fault-distribution bean. create() returns the remote
 * NetworkFaultDistributionSVR and may throw RemoteException; the constants give the java:comp/env
 * lookup name and the shorter name without that prefix.
 */
package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * @TypeName: NetworkFaultDistributionSVRHome
 */

public interface NetworkFaultDistributionSVRHome extends EJBHome {
	
	/**
     * @comments: COMP_NAME是指在程序中使用java:comp/env/ejb来访问EJB，
     *            访问EJB的JNDI名字
     */
    public static final String COMP_NAME="java:comp/env/ejb/NetworkFaultDistributionSVR";

    /**
    * @comments: JNDI_NAME是指在程序中使用ejb来访问EJB，直接经过JNDI树寻找。
    * 			 相对上面的而言，少了个java:comp/env名字
    */
    public static final String JNDI_NAME="ejb/NetworkFaultDistributionSVR";
	
	public NetworkFaultDistributionSVR create() throws CreateException, RemoteException;
}
