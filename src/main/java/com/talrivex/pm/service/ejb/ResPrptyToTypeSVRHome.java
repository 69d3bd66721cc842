package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Bean Home接口
 */
public interface ResPrptyToTypeSVRHome extends EJBHome
{
    /** Bean实例在J2EE应用服务器中的逻辑名称 */
    public final static String COMP_NAME = "java:comp/env/ejb/ResPrptyToTypeSVR";
    /** Bean实例的JNDI名称 */
    public final static String JNDI_NAME = "ejb/ResPrptyToTypeSVR";

    /** 创建Bean实例 */
    public ResPrptyToTypeSVR create() throws CreateException, RemoteException;
}
