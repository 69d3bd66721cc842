/*
 * Remote home for the survey template bean; clients look it up by COMP_NAME or JNDI_NAME and call
 * create() to get a SurveyTemplateSVR.
 */
package com.talrivex.sp.service.ejb;

/**
 * Home interface for Enterprise Bean: SurveyTemplateSVR
 */
public interface SurveyTemplateSVRHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/SurveyTemplateSVR";
	public static final String JNDI_NAME="ejb/SurveyTemplateSVR";

	public com.talrivex.sp.service.ejb.SurveyTemplateSVR create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;

}
