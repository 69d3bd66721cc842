/*
 * In-process view of the survey bean, exposing the same three methods as CustomRevisitSVR but
 * without RemoteException. Calls are handled by CustomRevisitSVRBean, whose methods each run in a
 * single ConnectionFactory transaction.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SurveyResultMVO;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CustomRevisitSVRLocal extends EJBLocalObject {

	public void replaceWithRealBusinessMethod() throws EJBException;
	
	/**
	 * 获取调查问卷模板问卷内容
	 * 
	 */
	public Map findTemplateItem(AutoVoiceQueueMVO mvo) throws AppException, SysException ;

	/**
	 * 插入调查问卷结果
	 * 
	 */	 
	public void addSurveyResult(SurveyResultMVO mvo) throws AppException, SysException ;
	
}
