/*
 * Local home for the survey template bean; create() returns a SurveyTemplateSVRLocal and declares
 * only CreateException.
 */
package com.talrivex.sp.service.ejb;

/**
 * LocalHome interface for Enterprise Bean: SurveyTemplateSVR
 */
public interface SurveyTemplateSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/SurveyTemplateSVRLocal";
	public static final String JNDI_NAME="SurveyTemplateSVRLocal";

	public com.talrivex.sp.service.ejb.SurveyTemplateSVRLocal create()
			throws javax.ejb.CreateException;

}
