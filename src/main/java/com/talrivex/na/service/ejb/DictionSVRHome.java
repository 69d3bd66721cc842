/*
 * Remote home for the data-dictionary service: a client looks it up by one of the two names and
 * calls create to obtain a DictionSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DictionSVRHome extends EJBHome {
	
    final static String COMP_NAME = "java:comp/env/ejb/DictionSVR";
    
    final static String JNDI_NAME = "ejb/DictionSVR";
    
    /**
     * 创建数据字典 DictionSVR
     * @return
     * @throws CreateException
     * @throws RemoteException
     */
    DictionSVR create() throws CreateException, RemoteException;
}
