/*
 * Local home creating OfficeCodeSVRLocal objects; COMP_NAME is the java:comp/env name and
 * JNDI_NAME the global one.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 对应的HOME接口
 */
public interface OfficeCodeSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/OfficeCodeSVRLocal";
    public final static String JNDI_NAME = "OfficeCodeSVRLocal";

    public OfficeCodeSVRLocal create() throws CreateException;
}
