/*
 * Remote interface for rule-template maintenance: a list query plus add, batch disable and update.
 * The write methods take action-log data alongside the record, and every method also declares
 * AppException and SysException besides RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyMatchMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 规则模板EJB服务接口
 */
public interface SurveyTemplateRuleSVR extends EJBObject
{
  /**
   * 占位方法，无业务逻辑
   */
  public void replaceWithRealBusinessMethod()throws RemoteException;
  
  /**
   * 规则模板列表
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List querySurveyTemplateList(SurveyMatchMVO obj) throws AppException, SysException,RemoteException;
  
  public void add(SurveyMatchMVO obj,ActionLogSVO action) throws AppException, SysException,RemoteException;
  
  /**
   * Takes lists of records and action logs rather than single objects, the same batch form that
   * unable has in SurveyTemplateItemSVR.
   */
  public void unable(List obj,List action) throws AppException, SysException,RemoteException;
  
  public void update(SurveyMatchMVO obj,ActionLogSVO action) throws AppException, SysException,RemoteException;
}
