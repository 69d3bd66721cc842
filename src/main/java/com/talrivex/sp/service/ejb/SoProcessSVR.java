package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>
 * <p>
 * Description:<br>
 * 定单处理方法实现Remote
 * </p>
 *
 */

public interface SoProcessSVR extends EJBObject {

  /**
   * 解析方法
   * @param msg 消息中心
   * @return 解析后生成的定单信息
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public SoMsgCenterSVO parseSo(InterMsgCenterSVO msg) throws AppException,SysException,RemoteException;

  /**
   * 匹配方法
   * @param soMsg 解析后定单信息
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public void matchSo(SoMsgCenterSVO soMsg) throws AppException,SysException,RemoteException;

  /**
   * 异常回退方法
   * @param svo
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public void feedBackSo(InterServiceOrderSVO svo) throws AppException,SysException,RemoteException;

  /**
   * 异常回退方法
   * @param svo
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public void feedBackSoNew(InterSoExceptionSVO svo) throws AppException,SysException,RemoteException;

  /**
   * 实时定单解析
   * @param msg 消息中心实体
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public void realTimeParseSo(InterMsgCenterSVO msg) throws AppException,SysException,RemoteException;

  /**
   * 匹配方法
   * @param soMsg 解析后定单信息
   * @throws AppException 业务异常
   * @throws SysException 系统异常
   * @throws RemoteException 远程异常
   */
  public void realTimeMatchSo(SoMsgCenterSVO soMsg) throws AppException,SysException,RemoteException;
}
