/*
 * Remote home that creates FaultReasonSVR beans. COMP_NAME and JNDI_NAME are its two lookup names,
 * and create may fail with CreateException or RemoteException.
 */
package com.talrivex.sg.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 缺陷类型、现象、原因处理方式的SBV层。
 * 功能包括：缺陷原因维护、缺陷处理方式维护（主要是表tb_sg_faultreason的操作）
 */
public interface FaultReasonSVRHome extends EJBHome {
	
	final static public String COMP_NAME = "java:comp/env/ejb/FaultReasonSVR";
	
	final static public String JNDI_NAME = "ejb/FaultReasonSVR";
	
	public 	FaultReasonSVR create()throws CreateException,RemoteException;
	
}
