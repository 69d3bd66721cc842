/*
 * Local home for the attachment service; clients find it by either name below and call create()
 * for an AttachmentSVRLocal.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AttachmentSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/AttachmentSVRLocal";
    public static final String JNDI_NAME = "AttachmentSVRLocal";
    public AttachmentSVRLocal create() throws CreateException;
}
