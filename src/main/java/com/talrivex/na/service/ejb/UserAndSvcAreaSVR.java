package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.UserAndSvcAreaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Title: 服务区归属服务</p>
 * <p>Description: 服务区归属服务远程接口</p>
 *
 * @ ejb.interface local-extends="javax.ejb.EJBObject"
 *                          local-class="com.talrivex.na.service.ejb.UserAndSvcAreaSVR"
 */
public interface UserAndSvcAreaSVR extends EJBObject {
  /**
   * 查询服务区归属数据
   * @param vo 查询条件VO
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   * @return List 查询到的VO列表
   */
  public List queryUserAndSvcArea(UserAndSvcAreaSVO vo) throws
	      AppException, SysException, RemoteException;

  /**
   * 新增服务区归属数据
   *
   * @param vo 要添加的数据
   * @throws AppException 系统底层错误产生的异常
   * @throws SysException 系统底层错误产生的异常
   */
  public void addUserAndSvcArea(UserAndSvcAreaSVO vo) throws AppException,
      SysException, RemoteException;

  /**
    * 作废服务区归属数据
    *
    * @param vos 要作废的数据VO列表
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    */
   public void unableUserAndSvcArea(List vos) throws AppException,
       SysException, RemoteException;

   /**
    * 初始化服务区归属数据以供更新
    *
    * @param vo 待更新的数据VO
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    * @return UserAndSvcAreaSVO 初始化后的VO
    */
   public UserAndSvcAreaSVO updateInitUserAndSvcArea(UserAndSvcAreaSVO vo) throws AppException,
       SysException, RemoteException;

   /**
    * 更新服务区归属数据
    *
    * @param updateFlag 更新标志
    * @param vo 待更新的数据VO
    * @throws AppException 系统底层错误产生的异常
    * @throws SysException 系统底层错误产生的异常
    */
   public void updateUserAndSvcArea(String updateFlag, UserAndSvcAreaSVO vo) throws
       AppException, SysException, RemoteException;
}
