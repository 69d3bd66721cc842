package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.UserSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Title: 操作员操作服务区服务</p>
 * <p>Description: 操作员操作服务区服务远程接口</p>
 *
 * @ ejb.interface local-extends="javax.ejb.EJBObject"
 *                          local-class="com.talrivex.na.service.ejb.UserSvcSVR"
 */
public interface UserSvcSVR  extends EJBObject {
 /**
   * 查询操作员操作服务区数据
   * @param vo 查询条件VO
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   * @return List 查询到的VO列表
   */
  public List queryUserSvc(UserSvcSVO vo) throws
	      AppException, SysException, RemoteException;

  /**
   * 新增操作员操作服务区数据
   *
   * @param vo 要添加的数据
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   */
  public void addUserSvc(UserSvcSVO vo) throws AppException,
      SysException, RemoteException;

  /**
    * 作废操作员操作服务区数据
    *
    * @param vos 要作废的数据VO列表
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    */
   public void unableUserSvc(List vos) throws AppException,
       SysException, RemoteException;

   /**
    * 初始化操作员操作服务区数据以供更新
    *
    * @param vo 待更新的数据VO
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    * @return UserSvcSVO 初始化后的VO
    */
   public UserSvcSVO updateInitUserSvc(UserSvcSVO vo) throws AppException,
       SysException, RemoteException;

   /**
    * 更新操作员操作服务区数据
    *
    * @param updateFlag 更新标志
    * @param vo 待更新的数据VO
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    */
   public void updateUserSvc(String updateFlag, UserSvcSVO vo) throws
       AppException, SysException, RemoteException;
}
