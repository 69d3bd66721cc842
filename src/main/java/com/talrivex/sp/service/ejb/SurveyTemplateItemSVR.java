package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyItemMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 规则模板项目维护EJB服务接口
 */
public interface SurveyTemplateItemSVR extends EJBObject
{

  /**
   * 占位方法，无业务逻辑
   */
  public void replaceWithRealBusinessMethod()throws RemoteException;

  /**
   * 查询规则模板项目列表
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List query(SurveyItemMVO obj) throws AppException, SysException, RemoteException;
  
  /**
   * 规则模板项目失效（批量）
   * @param items
   * @param actions
   * @throws AppException
   * @throws SysException
   */
  public void unable(List items,List actions) throws AppException, SysException, RemoteException;
  
  /**
   * 规则模板项目新增
   * @param obj
   * @param action
   * @throws AppException
   * @throws SysException
   */
  public void add(SurveyItemMVO obj,ActionLogSVO action) throws AppException, SysException, RemoteException;
  
  /**
   * 规则模板项目修改
   * @param obj
   * @param action
   * @throws AppException
   * @throws SysException
   */
  public void update(SurveyItemMVO obj,ActionLogSVO action) throws AppException, SysException, RemoteException;
}
