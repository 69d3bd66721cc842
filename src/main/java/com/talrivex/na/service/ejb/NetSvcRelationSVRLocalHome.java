/*
 * Local home that creates NetSvcRelationSVRLocal objects without RemoteException; COMP_NAME is the
 * java:comp/env name and JNDI_NAME the bare global name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 对应的HOME接口
 */
public interface NetSvcRelationSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/NetSvcRelationSVRLocal";
    public final static String JNDI_NAME = "NetSvcRelationSVRLocal";

    public NetSvcRelationSVRLocal create() throws CreateException;
}
