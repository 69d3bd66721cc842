/*
 * Local home for the survey template rule bean; create() returns a SurveyTemplateRuleSVRLocal and,
 * being local, declares no RemoteException.
 */
package com.talrivex.sp.service.ejb;

/** 
 * LocalHome interface for Enterprise Bean: SurveyTemplateRuleSVR
 */  
public interface SurveyTemplateRuleSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/SurveyTemplateRuleSVRLocal";
	public static final String JNDI_NAME="SurveyTemplateRuleSVRLocal";

	public com.talrivex.sp.service.ejb.SurveyTemplateRuleSVRLocal create()
		throws javax.ejb.CreateException;

}
