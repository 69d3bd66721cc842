/*
 * Remote EJB view of wtsWorkOrderReturn, which takes and returns a String.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IM4WTSSVR extends EJBObject {
	
	public String wtsWorkOrderReturn(String xml) throws Exception, RemoteException;
}
