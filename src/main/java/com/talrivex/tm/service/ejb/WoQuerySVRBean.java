/*
 * Runs each work-order query or update in its own database transaction and hands the actual work
 * to WoQueryDOM, or to WoDOM for the resource-change check. A business method first takes a
 * connection from ConnectionFactory and turns off auto-commit. It then calls the matching domain
 * method and, in most methods, commits before returning. On failure it rolls back; in every method
 * the connection is closed in a finally block whatever the outcome. AppException and SysException
 * pass through unchanged, while any other exception is wrapped in a SysException, and a fresh
 * domain object is built per call, so no per-call state stays on the bean.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.component.domain.WoQueryDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.GjWoMVO;
import com.talrivex.tm.vo.GjWoSVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * <p>标题: 实现工单查询的EJB，用来完成工单查询功能中需要连接数据库的操作
 */
public class WoQuerySVRBean implements SessionBean
{
  /**
   * Fixed serialization id, so serialized forms of the bean stay compatible when the class
   * changes.
   */
  private static final long serialVersionUID = -3536208738749743405L;
  /**
   * Shared by all instances; only some methods log their entry, at debug level.
   */
  private static Logger log = Logger.getLogger(WoQuerySVRBean.class);
  private SessionContext context;

  /**
   * 激活对象，此处为空实现
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbActivate() throws EJBException, RemoteException { }

  /**
   * 钝化对象，此处为空实现
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbPassivate() throws EJBException, RemoteException { }

  /**
   * 移除对象，此处为空实现
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbRemove() throws EJBException, RemoteException { }

  /**
   * 设置Session的Context
   * @param ctx
   * @throws javax.ejb.EJBException
   */
  public void setSessionContext(SessionContext ctx) throws EJBException {
    // Held for the life of the instance; none of the business methods below read it.
    context = ctx;
  }

  /**
   * 构造此类对象实例
   */
  public WoQuerySVRBean() { }

  /**
   * 生成WoQuerySVRBean的实例，此处为空实现
   * @throws javax.ejb.CreateException
   */
  public void ejbCreate() throws CreateException { }

  /**
   * 工单查询功能
   * @param woHandleCustomSVO 工单处理对象
   * @return List
   * @throws SysException
   * @throws AppException
   */
  public List query(WoHandleCustomSVO woHandleCustomSVO)
      throws SysException, AppException {
    // Logged before the connection is opened, so the entry appears even if getting a connection
    // fails.
    log.debug("调用EJB组件：WoQuerySVRBean.query()");

    // A new domain object for each call, so nothing carries over between calls on this bean
    // instance.
    WoQueryDOM woQueryDOM = new WoQueryDOM();
    // Obtained outside the try, so if this call throws, neither rollback nor closeConnection runs
    // and the exception leaves the method as it is.
    Connection connection = ConnectionFactory.createConnection();
    try {
      // Auto-commit is switched off so the domain call's statements form one unit ended by the
      // commit or rollback below. Commit, rollback and close are static calls on
      // ConnectionFactory, not calls on this local reference, so the DOM has to work on the
      // connection the factory manages for them to apply.
      connection.setAutoCommit(false);
      List woSVOList = woQueryDOM.query(woHandleCustomSVO);
      // Commit comes before the return, so the caller only receives the list once the transaction
      // has committed; a commit that throws is caught below and rolled back.
      ConnectionFactory.commit();
      return woSVOList;
    }
    catch (AppException e) {
      // Application errors are rolled back and rethrown with their own type, so callers can still
      // tell them apart from system errors.
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      // Any other failure, such as an SQLException from setAutoCommit or a runtime exception from
      // the DOM, is rolled back and wrapped in a SysException with an empty first argument, a
      // fixed message and the original as cause. Java requires this catch to stay after the two
      // specific ones.
      ConnectionFactory.rollback();
      throw new SysException("", "系统调用EJB组件时出错！", e);
    }
    finally {
      // Runs on every path, including after the return in the try and after a rethrow, so the
      // connection is always released.
      ConnectionFactory.closeConnection();
    }

  }

    /**
     * Paged variant of query: same transaction pattern, but it passes the paging info to the DOM
     * and returns a PagView instead of a plain list.
     */
    public PagView query(AdvQueryMVO advQueryMVO, PagInfo pagInfo)throws SysException,
            AppException{
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            log.debug("调用EJB组件：WoQuerySVRBean.query()");
            connection.setAutoCommit(false);
            PagView pagView = woQueryDOM.query(advQueryMVO, pagInfo);
            ConnectionFactory.commit();
            return pagView;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * Returns the Map built by WoQueryDOM.init from the query and paging arguments, handed back
     * only after the commit succeeds.
     */
    public Map init(AdvQueryMVO advQueryMVO, PagInfo pagInfo)throws SysException,
        AppException{
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            log.debug("调用EJB组件：WoQuerySVRBean.init()");
            connection.setAutoCommit(false);
            Map queryDataMap = woQueryDOM.init(advQueryMVO, pagInfo);
            ConnectionFactory.commit();
            return queryDataMap;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * Unpaged lookup that returns the DOM's list directly, using the same commit, rollback and
     * close steps as the paged methods.
     */
    public List find(AdvQueryMVO advQueryMVO)throws SysException, AppException{
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            log.debug("调用EJB组件：WoQuerySVRBean.init()");
            connection.setAutoCommit(false);
            List tempList = woQueryDOM.find(advQueryMVO);
            ConnectionFactory.commit();
            return tempList;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * 缺陷维修查询
     * @param advQueryMVO 查询参数封装类
     * @param pagInfo 处理分页的类
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map queryFix(AdvQueryMVO advQueryMVO, PagInfo pagInfo)
        throws AppException, SysException {

        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // Defect-repair query data comes back as a Map from the DOM and is returned only after
            // the commit.
            Map fixQueryData = woQueryDOM.queryFix(advQueryMVO, pagInfo);
            ConnectionFactory.commit();
            return fixQueryData;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 短工单竞争受理
     * @param woSVO 工单处理对象
     * @throws AppException
     * @throws SysException
     */
    public void bideConfirm(WoSVO woSVO) throws
        AppException, SysException {
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();

        try {
            connection.setAutoCommit(false);
            // Returns nothing; success is signalled by the commit finishing without an exception,
            // and any failure leaves the DOM's changes rolled back.
            woQueryDOM.bideConfirm(woSVO);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 初始化国家重点工单列表
     * @param mvo 国家重点工单信息MVO对象
     * @return tempList 工单信息面值对象列表
     * @throws AppException
     * @throws SysException
     */
    public List initGJWo(GjWoMVO mvo) throws
        AppException, SysException {
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();

        try {
            connection.setAutoCommit(false);
            // The MVO is passed straight to the DOM and its list is returned as is; the finally
            // block still closes the connection after the return.
            List tempList = woQueryDOM.initGJWo(mvo);
            return tempList;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * 修改国家重点工单状态
     * @param gjWoSVO 国家重点工单信息SVO对象
     * @throws SysException
     * @throws AppException
     */
    public void updateSTS(GjWoSVO gjWoSVO) throws
        AppException, SysException {
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();

        try {
            connection.setAutoCommit(false);
            // The status change becomes durable only at the commit below; any exception rolls it
            // back before it is reported.
            woQueryDOM.updateSTS(gjWoSVO);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 判断工单是否可以进行资源变更
     * @param woId String
     * @return boolean
     * @throws AppException
     * @throws SysException
     */
    public boolean isCanResChange(String woId) throws
    AppException, SysException {
        // Uses WoDOM rather than WoQueryDOM, but keeps the same ConnectionFactory wrapping and
        // exception handling.
        WoDOM woDOM = new WoDOM();
        Connection connection = ConnectionFactory.createConnection();

        try {
            connection.setAutoCommit(false);
            // The boolean is returned straight from the domain call; exceptions from it are rolled
            // back and passed on as in the other methods.
            return woDOM.isCanResChange(woId);
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 据特服，重修工单标准地址号查询同一标准地址号下的所有工单信息
     * @param advQueryMVO 封装查询参数的面值对象
     * @return List 返回查询结果
     * @throws AppException
     * @throws SysException
     */
    public List getWoListBySoNbr(AdvQueryMVO advQueryMVO)throws
        AppException, SysException {
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        // Assigned only if the DOM call succeeds; every failure path throws, so a null return here
        // can only come from the DOM itself.
        List tempList = null;

        try {
            connection.setAutoCommit(false);
            tempList = woQueryDOM.getWoListBySoNbr(advQueryMVO);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        // Reached only when the try completed normally, that is after the commit and the close in
        // finally.
        return tempList;
    }

    /**
     * 按本地网查询工单信息
     * @param advQueryMvo 封装查询参数的面值对象
     * @param tempList 需要屏蔽的工单
     * @return List 返回查询结果
     * @throws AppException
     * @throws SysException
     */
    public List getWoListByLocalNet(AdvQueryMVO advQueryMvo,
                                    List tempList)throws
        AppException, SysException {
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        List localNetWoList = null;

        try {
            connection.setAutoCommit(false);
            // tempList is forwarded unchanged to the DOM together with the query object, so any
            // filtering by it happens there.
            localNetWoList = woQueryDOM.getWoListByLocalNet(advQueryMvo,
                tempList);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return localNetWoList;
    }

    /**
     * Same wrapping as init, delegating to WoQueryDOM.initDelayFix and returning its Map after the
     * commit.
     */
    public Map initDelayFix(AdvQueryMVO advQueryMVO, PagInfo pagInfo)throws
    SysException, AppException {
    WoQueryDOM woQueryDOM = new WoQueryDOM();
    Connection connection = ConnectionFactory.createConnection();
    try {
      log.debug("调用EJB组件：WoQuerySVRBean.init()");
      connection.setAutoCommit(false);
      Map queryDataMap = woQueryDOM.initDelayFix(advQueryMVO, pagInfo);
      ConnectionFactory.commit();
      return queryDataMap;
    }
    catch (AppException e) {
      ConnectionFactory.rollback();
      throw e;
    }
    catch (SysException e) {
      ConnectionFactory.rollback();
      throw e;
    }
    catch (Exception e) {
      ConnectionFactory.rollback();
      throw new SysException("", "系统调用EJB组件时出错！", e);
    }
    finally {
      ConnectionFactory.closeConnection();
    }

    }

    /**
     * Works from the work-order id alone; nothing is returned, so finishing without an exception
     * means the change was committed.
     */
    public void delayFixCancel(String woId) throws SysException, AppException{
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            log.debug("调用EJB组件：WoQuerySVRBean.delayFixCancel()");
            connection.setAutoCommit(false);
            woQueryDOM.delayFixCancel(woId);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            // Unlike the other methods, the wrapped message also carries the cause's own text; if
            // getMessage() returns null, the concatenation appends the word null.
            throw new SysException("", "系统调用EJB组件时出错！" +
                                   e.getMessage(), e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }

    }
    /**
     * 系统维修查询
     * @param advQueryMVO 查询参数封装类
     * @param pagInfo 处理分页的类
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map queryRepair(AdvQueryMVO advQueryMVO, PagInfo pagInfo) throws
SysException, AppException {
WoQueryDOM woQueryDOM = new WoQueryDOM();
Connection connection = ConnectionFactory.createConnection();
try {
connection.setAutoCommit(false);
// Repair query data from the DOM, returned only after the commit succeeds.
Map repairQueryData = woQueryDOM.queryRepair(advQueryMVO, pagInfo);
ConnectionFactory.commit();
return repairQueryData;
}
catch (AppException e) {
ConnectionFactory.rollback();
throw e;
}
catch (SysException e) {
ConnectionFactory.rollback();
throw e;
}
catch (Exception e) {
ConnectionFactory.rollback();
throw new SysException("", "系统调用EJB组件时出错！", e);
}
finally {
ConnectionFactory.closeConnection();
}
}

  /**
   * Takes a MsgMVO from another package, yet still delegates to WoQueryDOM.queryMsg together with
   * the paging info.
   */
  public Map queryMsg(MsgMVO mvo, PagInfo pagInfo)throws
      SysException, AppException
  {

  WoQueryDOM woQueryDOM = new WoQueryDOM();
  Connection connection = ConnectionFactory.createConnection();

  try
  {
      connection.setAutoCommit(false);
      Map queryData = woQueryDOM.queryMsg(mvo,pagInfo);
      ConnectionFactory.commit();
      return queryData;
  } catch (AppException e)
  {
      ConnectionFactory.rollback();
      throw e;
  } catch (SysException e)
  {
      ConnectionFactory.rollback();
      throw e;
  } catch (Exception e)
  {
      ConnectionFactory.rollback();
      throw new SysException("", "系统调用EJB组件时出错！", e);
  }
  finally
  {
      ConnectionFactory.closeConnection();
  }
  }

  /**
   * Write through WoQueryDOM.waitRepairTransferTo; the transfer is committed here or rolled back
   * on any exception.
   */
  public void waitRepairTransferTo(WoSVO woSvo)
          throws AppException, SysException
  {
      WoQueryDOM woQueryDOM = new WoQueryDOM();
      Connection connection = ConnectionFactory.createConnection();
      try {
          connection.setAutoCommit(false);
          woQueryDOM.waitRepairTransferTo(woSvo);
          ConnectionFactory.commit();
      } catch (AppException e) {
          ConnectionFactory.rollback();
          throw e;
      } catch (SysException e) {
          ConnectionFactory.rollback();
          throw e;
      } catch (Exception e) {
          ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);
      }
      finally {
          ConnectionFactory.closeConnection();
      }
  }

    /** 短工单竞争查询
     *
     * @param advQueryMVO AdvQueryMVO
     * @param pagInfo PagInfo
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map bideFixQuery(AdvQueryMVO advQueryMVO, PagInfo pagInfo)throws
        SysException, AppException{
        WoQueryDOM woQueryDOM = new WoQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            log.debug("调用EJB组件：WoQuerySVRBean.bideFixQuery()");
            connection.setAutoCommit(false);
            // Query data for competitive acceptance, returned as a Map only once the commit has
            // gone through.
            Map bideFixData = woQueryDOM.bideFixQuery(advQueryMVO, pagInfo);
            ConnectionFactory.commit();
            return bideFixData;
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /** 业务动作撤销
     * 参数详情：
     *  woId             工单标识
     * @param woId String
     * @throws AppException
     * @throws SysException
     */
    public void bideFixCancel(String woId) throws AppException, SysException {
      // Logged before the domain object and connection are created, so the entry is recorded even
      // when getting a connection fails.
      log.debug("开始进入类 WoQuerySVRBean 中的 hasAssignAddrProcess()方法！");

      WoQueryDOM woQueryDOM = new WoQueryDOM();
      Connection connection = ConnectionFactory.createConnection();
      try {
          connection.setAutoCommit(false);
          // Works from the work-order id alone; the change is committed on the next line or rolled
          // back by the catches.
          woQueryDOM.bideFixCancel(woId);
          ConnectionFactory.commit();
      } catch (AppException e) {
          ConnectionFactory.rollback();
          throw e;
      } catch (SysException e) {
          ConnectionFactory.rollback();
          throw e;
      } catch (Exception e) {
          ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);
      } finally {
          ConnectionFactory.closeConnection();
      }

  }
}
