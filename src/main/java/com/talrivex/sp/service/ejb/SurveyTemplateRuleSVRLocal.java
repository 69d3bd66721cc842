/*
 * Local view of the survey template rule bean, with the same four business methods as
 * SurveyTemplateRuleSVRBean, for callers in the same JVM and without RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyMatchMVO;

import java.util.List;

/** 
 * Local interface for Enterprise Bean: SurveyTemplateRuleSVR
 */
public interface SurveyTemplateRuleSVRLocal extends javax.ejb.EJBLocalObject {

	public void replaceWithRealBusinessMethod();
	
	/** 
	 * SurveyTemplateRule查询
	 */
	public List querySurveyTemplateList(SurveyMatchMVO mvo) throws AppException, SysException;
	public void add(SurveyMatchMVO mvo, ActionLogSVO logSVO) throws AppException, SysException;
	/**
	 * ruleList here reaches the bean as relaRuleList, the second argument of unable.
	 */
	public void unable(List list, List ruleList) throws AppException, SysException;
	public void update(SurveyMatchMVO mvo, ActionLogSVO logSVO) throws AppException, SysException;
}
