/*
 * Remote home for the attachment service; create() returns an AttachmentSVR and, as a remote call,
 * may throw RemoteException.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AttachmentSVRHome extends EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/AttachmentSVR";
    public static final String JNDI_NAME = "ejb/AttachmentSVR";
    public AttachmentSVR create() throws CreateException, RemoteException;
}
