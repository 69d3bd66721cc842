package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.StepFactorSVO;
import com.talrivex.sp.vo.StepTemplateSVO;
import com.talrivex.sp.vo.SysItemSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * ooa封装EJB服务接口
 */
public interface StepTemplateSVRLocal extends EJBLocalObject
{
  /**
   * 自动工位模板列表/自动工位模板查询
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List queryStepTemplateList(StepTemplateSVO obj) throws AppException, SysException;

  /**
   * 根据主键查询自动工位模板
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public StepTemplateSVO queryStepTemplateByPK(StepTemplateSVO obj) throws AppException, SysException;

  /**
   * 根据主键查询工位要素参数
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public StepFactorSVO queryStepFactorByPK(StepFactorSVO obj) throws AppException, SysException;

  /**
   * 工位要素参数列表
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List queryStepFactorList(StepFactorSVO obj) throws AppException, SysException;

  /**
   * 自动工位模板新增
   * @param stepTemplateSVO
   * @throws AppException
   * @throws SysException
   */
  public void addStepTemplate(StepTemplateSVO stepTemplateSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;

  /**
   * 自动工位模板修改
   * @param stepTemplateInfoSVO
   * @throws AppException
   * @throws SysException
   */
  public void updateStepTemplate(StepTemplateSVO stepTemplateInfoSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;

  /**
   * 自动工位模板删除
   * @param stepTemplateInfoKeySVO
   * @throws AppException
   * @throws SysException
   */
  public void deleteStepTemplate(StepTemplateSVO stepTemplateInfoKeySVO,ActionLogSVO actionLogSVO) throws AppException, SysException;

  /**
   * 工位要素参数新增
   * @param stepFactorSVO
   * @throws AppException
   * @throws SysException
   */
  public void addStepFactor(StepFactorSVO stepFactorSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;

  /**
   * 工位要素参数修改
   * @param StepFactorSVO
   * @throws AppException
   * @throws SysException
   */
  public void updateStepFactor(StepFactorSVO StepFactorSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;

  /**
   * 工位要素参数删除(批量)
   * @param StepFactorSVOList
   * @throws AppException
   * @throws SysException
   */
  public void deleteStepFactor(List StepFactorSVOList,List ActionLogSVOList) throws AppException, SysException;
  
  /**
   * 等值字典表列表
   * @param sysItemSVO
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List querySysItemList(SysItemSVO sysItemSVO)  throws AppException, SysException;
}
