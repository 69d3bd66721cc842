/*
 * Remote home for the booking session bean: clients look it up under one of the two names below
 * and call create to get a BookManagerSVR stub.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 预约派单EJB组件 Home类
 * @ClassName:  BookManagerSVRHome   
 */
public interface BookManagerSVRHome extends EJBHome {
    
    /**
     * 由Jboss发布WEB应用时，应用服务器的负责在java:comp/env/ejb下发布该EJB 当应用服务器是websphere、weblogic时，
     * 应用服务器的负责在java:comp/env下发布该EJB
     */
    public final static String COMP_NAME = "java:comp/env/ejb/BookManagerSVR";

    /**
     * jboss下EJB在JNDI的全局名
     */
    public final static String JNDI_NAME = "ejb/BookManagerSVR";

    /**
     * Returns a new remote reference.
     */
    public BookManagerSVR create() throws CreateException, RemoteException;
}
