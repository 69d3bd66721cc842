/*
 * Remote EJB view of svcCallSPS, which takes three strings and returns one.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IM4RMSSVR extends EJBObject
{
    public String svcCallSPS(String systemName, String processID, String inParam)
            throws Exception, RemoteException;
}
