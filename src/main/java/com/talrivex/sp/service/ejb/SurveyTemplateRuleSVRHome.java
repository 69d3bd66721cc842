/*
 * Remote home for the survey template rule bean; clients find it by COMP_NAME in the component
 * environment or by JNDI_NAME and call create().
 */
package com.talrivex.sp.service.ejb;

/** 
 * Home interface for Enterprise Bean: SurveyTemplateRuleSVR
 */  
public interface SurveyTemplateRuleSVRHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/SurveyTemplateRuleSVR";
	public static final String JNDI_NAME="ejb/SurveyTemplateRuleSVR";
	
	public com.talrivex.sp.service.ejb.SurveyTemplateRuleSVR create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;

}
