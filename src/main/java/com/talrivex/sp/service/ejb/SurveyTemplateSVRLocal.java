/*
 * Local view of the survey template bean, with the same five business methods as the remote
 * SurveyTemplateSVR but without RemoteException, for callers in the same application.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyTemplateMVO;

import java.util.List;
import java.util.Map;

/**
 * Local interface for Enterprise Bean: SurveyTemplateSVR
 */
public interface SurveyTemplateSVRLocal extends javax.ejb.EJBLocalObject {

	public void replaceWithRealBusinessMethod();

	/**
	 * 查询调查模板列表
	 */
	public List querySurveyTemplateList(SurveyTemplateMVO mvo)
			throws AppException, SysException;
	/**
	 * 添加调查模板
	 */
	public void add(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException;
	/**
	 * modify takes the same argument types as add; the bean runs it in its own transaction and
	 * rolls back on failure.
	 */
	public void modify(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException;
	/**
	 * 删除调查模板
	 */
	public void unable(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException;
	public Map preView(AutoVoiceQueueMVO mvo)
			throws AppException, SysException;
}
