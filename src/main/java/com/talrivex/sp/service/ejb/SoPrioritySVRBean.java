package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SoPriorityDOM;
import com.talrivex.sp.vo.SoPriorityMVO;
import com.talrivex.sp.vo.SoPrioritySVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * <p> Description:工单优先级规则业务处理接口实现 </p>
 */
public  class SoPrioritySVRBean implements SessionBean{
  private static final long serialVersionUID = 1L;

  private SessionContext context;

  public void ejbActivate() throws EJBException, RemoteException {
  
  }

  public void ejbPassivate() throws EJBException, RemoteException {
  
  }

  public void ejbRemove() throws EJBException, RemoteException {
  }

  public void setSessionContext(SessionContext context) throws EJBException {
    this.context = context;
  }

  public void ejbCreate() throws CreateException {
  }


	  public void replaceWithRealBusinessMethod() throws EJBException {
  }

  /**
   * <p> 方法说明:工单优先级规则查询 </p>
   * <p> 参数说明:</p>
   *
   * @param param param
   * @return 查询结果列表
   * @throws AppException 业务处理异常
   * @throws SysException 系统异常
   */
  public List find(SoPrioritySVO param) throws AppException, SysException {
    SoPriorityDOM soPriorityDOM = new SoPriorityDOM();
    // createConnection sits outside the try. If it fails, nothing is rolled back or closed here
    // and its exception leaves unchanged. commit, rollback and closeConnection take no connection,
    // so they act on the one the factory hands out here. soPriorityDOM gets no connection, so its
    // work joins this transaction only through that same factory connection.
    Connection conn = ConnectionFactory.createConnection();
    List result = null;
    // Autocommit must be off before the DOM runs; otherwise each statement commits on its own and
    // the rollback below cannot undo it. Even this read ends with a commit before the connection
    // is closed.
    try {
      //开启事务
      conn.setAutoCommit(false);
      //处理核心逻辑
      result = soPriorityDOM.find(param);
      //提交事务
      ConnectionFactory.commit();
    }
    //捕获业务异常AppException和系统异常SysException
    catch (AppException e) {
      //回滚
      ConnectionFactory.rollback();
      // AppException and SysException keep their type for the caller. Only other exceptions are
      // wrapped below, with e.getMessage() appended; a cause with no message yields the text
      // ending in "null".
      throw e;
    }
    catch (SysException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      //回滚
      ConnectionFactory.rollback();
      //将其他异常改造为系统异常
      throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
    }
    finally {

      // Runs on every path, including after a successful commit. If closeConnection throws, its
      // exception replaces any one already in flight.
      ConnectionFactory.closeConnection();
    }
    // Null here only if the DOM returned null, since every failure path throws.
    return result;
  }

  /**
   * <p> 方法说明:新增一条工单优先级规则</p>
   * <p> 参数说明:</p>
   *
   * @param param param
   * @throws AppException 业务处理异常
   * @throws SysException 系统异常
   */
  public void add(SoPriorityMVO param) throws AppException, SysException {
    SoPriorityDOM soPriorityDOM = new SoPriorityDOM();
    // Same transaction pattern as find; only the DOM call differs.
    Connection conn = ConnectionFactory.createConnection();
    try {
      //开启事务
      conn.setAutoCommit(false);
      //处理核心逻辑
      soPriorityDOM.add(param);
      //提交事务
      ConnectionFactory.commit();
    }
    //捕获业务异常AppException和系统异常SysException
    catch (AppException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      //回滚
      ConnectionFactory.rollback();
      //将其他异常改造为系统异常
      throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
    }
    finally {

      ConnectionFactory.closeConnection();
    }
  }

  /**
   * <p> 方法说明:更新初始化-查找一条规则 </p>
   * <p> 参数说明:</p>
   *
   * @param param param
   * @throws AppException 业务处理异常
   * @throws SysException 系统异常
   */
  public SoPriorityMVO updateInit(SoPriorityMVO param) throws AppException, SysException {
    SoPriorityDOM soPriorityDOM = new SoPriorityDOM();
    Connection conn = ConnectionFactory.createConnection();
    SoPriorityMVO result = null;
    try {
      //开启事务
      conn.setAutoCommit(false);
      //处理核心逻辑
      result = soPriorityDOM.updateInit(param);
      //提交事务
      ConnectionFactory.commit();
    }
    //捕获业务异常AppException和系统异常SysException
    catch (AppException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      //回滚
      ConnectionFactory.rollback();
      //将其他异常改造为系统异常
      throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
    }
    finally {

      ConnectionFactory.closeConnection();
    }
    return result;
  }

  /**
   * <p> 方法说明:对优先级规则执行更新 </p>
   * <p> 参数说明:</p>
   *
   * @param param param
   * @throws AppException 业务处理异常
   * @throws SysException 系统异常
   */
  public void update(SoPriorityMVO param) throws AppException, SysException {
    SoPriorityDOM soPriorityDOM = new SoPriorityDOM();
    Connection conn = ConnectionFactory.createConnection();
    try {
      //开启事务
      conn.setAutoCommit(false);
      //处理核心逻辑
      soPriorityDOM.update(param);
      //提交事务
      ConnectionFactory.commit();
    }
    //捕获业务异常AppException和系统异常SysException
    catch (AppException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      //回滚
      ConnectionFactory.rollback();
      //将其他异常改造为系统异常
      throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
    }
    finally {

      ConnectionFactory.closeConnection();
    }
  }

  /**
   * <p> 方法说明:批量停用优先级规则 </p>
   * <p> 参数说明:</p>
   *
   * @param param param
   * @throws AppException 业务处理异常
   * @throws SysException 系统异常
   */
  public void unable(List param) throws AppException, SysException {
    SoPriorityDOM soPriorityDOM = new SoPriorityDOM();
    Connection conn = ConnectionFactory.createConnection();
    // The list is committed once, after soPriorityDOM.unable returns, so any exception before that
    // sends the whole batch to rollback.
    try {
      //开启事务
      conn.setAutoCommit(false);
      //处理核心逻辑
      soPriorityDOM.unable(param);
      //提交事务
      ConnectionFactory.commit();
    }
    //捕获业务异常AppException和系统异常SysException
    catch (AppException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      //回滚
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      //回滚
      ConnectionFactory.rollback();
      //将其他异常改造为系统异常
      throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
    }
    finally {

      ConnectionFactory.closeConnection();
    }
  }

}
