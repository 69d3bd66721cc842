/*
 * Remote interface to the survey bean. findTemplateItem reads questionnaire template content into
 * a Map for an AutoVoiceQueueMVO, and addSurveyResult stores a SurveyResultMVO; both also declare
 * RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SurveyResultMVO;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface CustomRevisitSVR extends EJBObject {
	public void replaceWithRealBusinessMethod() throws RemoteException;
	
	public Map findTemplateItem(AutoVoiceQueueMVO mvo) throws AppException, SysException, RemoteException; 

	public void addSurveyResult(SurveyResultMVO mvo) throws AppException, SysException, RemoteException; 
}
