package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SysExceptionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Title: 异常定义表服务</p>
* <p>Description: 异常定义表服务</p>
 *
 * @ ejb.interface local-extends="javax.ejb.EJBObject"
 *                          local-class="com.talrivex.na.service.ejb.SysExceptionSVR"
 */
public interface SysExceptionSVR extends EJBObject {

  /**
   * Remote view of SysExceptionSVRBean. Every method adds RemoteException, and parameter and
   * return types must match the bean's method of the same name. Returns the list of query results
   * from the DOM.
   */
  public List querySysException( SysExceptionSVO vo) throws
      AppException, SysException, RemoteException;

  /**
    * 新增异常定义数据
    *
    * @param vo 要添加的数据
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    */
   public void addSysException( SysExceptionSVO vo) throws AppException,
       SysException, RemoteException;

   /**
   * 作废异常定义数据
   *
   * @param vos 要作废的数据VO列表
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   */
  public void unableSysException( List vos) throws AppException,
      SysException, RemoteException;

  /**
   * 初始化异常定义数据以供更新
   *
   * @param vo 待更新的数据VO
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   * @return SysExceptionSVO 初始化后的VO
   */
  public SysExceptionSVO updateInitSysException( SysExceptionSVO vo) throws AppException,
      SysException, RemoteException;

  /**
   * 更新异常定义数据
   *
   * @param updateFlag 更新标志
   * @param vo 待更新的数据VO
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   */
  public void updateSysException(String updateFlag,  SysExceptionSVO vo) throws
      AppException, SysException, RemoteException;

  
}
