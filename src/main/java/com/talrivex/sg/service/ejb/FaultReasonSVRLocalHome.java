/*
 * Local home that creates FaultReasonSVRLocal beans, with no RemoteException. COMP_NAME is the
 * component-environment lookup name and JNDI_NAME the bare name.
 */
package com.talrivex.sg.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 缺陷类型、现象、原因处理方式的SBV层。
 * 功能包括：缺陷原因维护、缺陷处理方式维护（主要是表tb_sg_faultreason的操作）
 */
public interface FaultReasonSVRLocalHome extends EJBLocalHome{

	final static public String COMP_NAME = "java:comp/env/ejb/FaultReasonSVRLocal";
	
	final static public String JNDI_NAME = "FaultReasonSVRLocal";
	
	public 	FaultReasonSVRLocal create()throws CreateException;
	
}
