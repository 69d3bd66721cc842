/*
 * Remote client view of the survey template bean, covering querying, adding, modifying, unable and
 * previewing templates. Each call can fail with the application's AppException or SysException as
 * well as RemoteException.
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
 * Remote interface for Enterprise Bean: SurveyTemplateSVR
 */
public interface SurveyTemplateSVR extends javax.ejb.EJBObject {

	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;

	/**
	 * 查询调查模板列表
	 */
	public List querySurveyTemplateList(SurveyTemplateMVO mvo)
			throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 添加话术模板
	 */
	public void add(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 修改话术模板
	 */
	public void modify(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * 删除话术模板
	 */
	public void unable(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException, java.rmi.RemoteException;
	/**
	 * preView takes an AutoVoiceQueueMVO rather than a SurveyTemplateMVO and returns the Map
	 * produced by the bean's DOM call.
	 */
	public Map preView(AutoVoiceQueueMVO mvo) throws AppException, SysException,
			java.rmi.RemoteException;

}
