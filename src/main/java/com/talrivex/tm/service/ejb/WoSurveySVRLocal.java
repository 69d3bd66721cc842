package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**************************************************************************
 * Description : 工单本地接口，对外发布服务 ******************************
 *************************************************************************/

public interface WoSurveySVRLocal extends EJBLocalObject {
  /**
   *
   * @throws SysException
   * @throws AppException
   */
  public HashMap init(AdvQueryMVO queryMVO, PagInfo pagInfo)
      throws SysException, AppException;

  /**
   * @return 查询结果
   * @throws SysException
   * @throws AppException
   */
  public PagView query(AdvQueryMVO queryMVO, PagInfo pagInfo)
      throws SysException, AppException;

  /**
   *
   * @throws SysException
   * @throws AppException
   */
  public List findToExcel(AdvQueryMVO queryMVO) throws SysException,
      AppException;

  /**
   * @return 查询结果
   * @throws SysException
   * @throws AppException
   */
  public List findWo(WoSVO woSVO) throws SysException, AppException;

  /**
   * @return 查询结果
   * @throws SysException
   * @throws AppException
   */
  public List findWoBat(List woIds) throws SysException, AppException;

  /**
   * @return 查询结果
   * @throws SysException
   * @throws AppException
   */
  public HashMap findWoBatStaff(List woIds) throws SysException, AppException;

  /**
   *
   * @throws SysException
   * @throws AppException
   */
  public PagView modDispatchWoAndQuery(List idsList, AdvQueryMVO queryMVO,
      PagInfo pagInfo) throws SysException, AppException;

  /**
   *
   * @throws SysException
   * @throws AppException
   */
  public PagView modFeedbackWoAndQuery(List statusIdsList,
      String feedbackStaffId, AdvQueryMVO queryMVO, PagInfo pagInfo)
      throws SysException, AppException;

  /**
   * @param orderColumn
   * @return 区域VO集合
   * @throws AppException
   * @throws SysException
   */
  public List findWorkAreasByType(WorkAreaSVO workAreaSVO, String orderColumn,
      String sort) throws AppException, SysException;

}
