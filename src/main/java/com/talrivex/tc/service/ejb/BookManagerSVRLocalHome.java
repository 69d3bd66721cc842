/*
 * Local home for the booking session bean; in-process callers find it by name and call create for
 * a BookManagerSVRLocal.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BookManagerSVRLocalHome extends EJBLocalHome {
    
    /**
     * 由Jboss发布WEB应用时，应用服务器的负责在java:comp/env/ejb下发布该EJB 当应用服务器是websphere、weblogic时，
     * 应用服务器的负责在java:comp/env下发布该EJB
     */
    public final static String COMP_NAME = "java:comp/env/ejb/BookManagerSVRLocal";

    /**
     * jboss下EJB在JNDI的全局名
     */
    public final static String JNDI_NAME = "BookManagerSVRLocal";
    
    /**
     * No RemoteException, as local calls stay in-process.
     */
    BookManagerSVRLocal create() throws CreateException;
}
