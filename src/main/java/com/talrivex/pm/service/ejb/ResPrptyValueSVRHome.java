package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Bean Home接口
 */
public interface ResPrptyValueSVRHome extends EJBHome
{
    /** Bean实例在J2EE应用服务器中的逻辑名称 */
    public final static String COMP_NAME = "java:comp/env/ejb/ResPrptyValueSVR";
    /** Bean实例的JNDI名称 */
    public final static String JNDI_NAME = "ejb/ResPrptyValueSVR";

    /** 创建Bean实例 */
    public ResPrptyValueSVR create() throws CreateException, RemoteException;
}
