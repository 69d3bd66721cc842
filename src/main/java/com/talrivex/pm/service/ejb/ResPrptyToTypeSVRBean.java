/*
 * Runs each operation on business-type/resource-property links in its own database transaction.
 * Every method builds a new ResPrptyToTypeDOM and gets a connection from ConnectionFactory, then
 * turns off auto-commit and makes one DOM call. On success it commits; on any exception it rolls
 * back and rethrows. A finally block closes the connection on every path. The factory's commit,
 * rollback and closeConnection take no connection argument, so each method relies on them acting
 * on the connection that createConnection just returned.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ResPrptyToTypeDOM;
import com.talrivex.pm.vo.ResPrptyToTypeMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ResPrptyToTypeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean实现类
 */
public class ResPrptyToTypeSVRBean implements SessionBean
{
    /**
     * Serialization version id, needed because SessionBean is Serializable through EnterpriseBean.
     */
    private static final long serialVersionUID = 7146599445726685249L;

    private SessionContext context;

    /**
     * SessionBean接口的抽象方法
     */
    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    /**
     * SessionBean接口的抽象方法
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    /**
     * SessionBean接口的抽象方法
     */
    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    /**
     * SessionBean接口的抽象方法 设置上下文
     */
    public void setSessionContext(SessionContext sessioncontext)
        throws EJBException
    {
        // The container calls this before ejbCreate and before any business method runs.
        this.context = sessioncontext;
    }

    /**
     * 构造函数
     */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 查询所有业务类型-资源属性关系
     * 
     * @param: ResPrptyToTypeMVO
     * @return: List(业务类型-资源属性关系)
     * @throws: SysException
     * @throws: AppException
     */
    public List queryResPrptyToType(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException
    {
        // A new DOM for each call, so no DOM state carries over from one request or transaction to
        // the next.
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        // The null start value never reaches the caller, because the list is returned only after
        // the DOM call has assigned it.
        List list = null;
        // The connection comes before the try because setAutoCommit needs the object itself;
        // commit, rollback and close go through the factory.
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            list = dom.queryResPrptyToType(mvo);
            // This commits even though the call only reads, which ends the transaction that
            // disabling auto-commit opened before the connection is closed.
            ConnectionFactory.commit();
            // The return value is fixed before the finally block runs, so closing the connection
            // does not change which list the caller gets.
            return list;
        }
        catch(AppException ex)
        {
            // Business errors are rolled back and rethrown unchanged, so the caller sees the
            // original AppException.
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            // System errors get the same treatment: roll back, then rethrow the original
            // SysException.
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            // This catch-all must follow the two specific handlers, or Java rejects them as
            // unreachable. It covers SQLException from setAutoCommit and runtime exceptions from
            // the DOM.
            ConnectionFactory.rollback();
            // Wraps the error with an empty code, a fixed message and the original as cause. Any
            // Exception raised in the try therefore reaches the caller as an AppException or a
            // SysException.
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            // Runs after the commit or rollback on every path, including a normal return.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询未给当前业务类型分配的资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @return: List(资源属性)
     * @throws: SysException
     * @throws: AppException
     */
    public List queryUnResPrptyToType(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        List list = null;
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Same transaction steps as queryResPrptyToType; only the DOM call differs, and its
            // list is returned unchanged.
            list = dom.queryUnResPrptyToType(mvo);
            ConnectionFactory.commit();
            return list;
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            // Same wrapping as the other methods: an empty code, the fixed message and the cause.
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询单条业务类型-资源属性对象信息
     * 
     * @param: ResPrptyToTypeMVO
     * @return: ResPrptyToTypeMVO
     * @throws: SysException
     * @throws: AppException
     */
    public ResPrptyToTypeMVO queryResPrptyToTypeMVO(ResPrptyToTypeMVO mvo)
        throws AppException, SysException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // The DOM's result is returned as is with no null check here, so a missing record
            // shows up however the DOM reports it.
            ResPrptyToTypeMVO resultMVO = dom.queryResPrptyToTypeMVO(mvo);
            ConnectionFactory.commit();
            return resultMVO;
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 添加业务类型-资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void addResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO actionLog)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // mvo and actionLog go to the DOM in a single call inside this transaction, so a
            // failure anywhere in that call rolls back all work done on the factory's connection.
            dom.addResPrptyToType(mvo, actionLog);
            // Nothing is returned; the caller knows it succeeded only because no exception was
            // thrown.
            ConnectionFactory.commit();
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询业务类型-资源属性信息以初始化修改页
     * 
     * @param: ResPrptyToTypeMVO
     * @return: ReportBeanList
     * @throws: SysException
     * @throws: AppException
     */
    public ReportBeanList updateResPrptyToTypeInit(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // The DOM's ReportBeanList is passed back unchanged; the commit again just ends the
            // read transaction.
            ReportBeanList result = dom.updateResPrptyToTypeInit(mvo);
            ConnectionFactory.commit();
            return result;
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 修改业务类型-资源属性信息
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: ResPrptyToTypeSVO
     * @throws: SysException
     * @throws: AppException
     */
    public ResPrptyToTypeSVO updateResPrptyToType(
        ResPrptyToTypeMVO mvo,
        ActionLogSVO actionLog)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Any value the DOM call returns is ignored.
            dom.updateResPrptyToType(mvo, actionLog);
            ConnectionFactory.commit();
            // Returns the caller's own mvo, not a fresh read. This compiles only because
            // ResPrptyToTypeMVO is assignable to ResPrptyToTypeSVO. Any fields the DOM changed on
            // mvo show in the returned object.
            return mvo;
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 批量废止业务类型-资源属性
     * 
     * @param: ids List
     * @param: actionlogs List
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void disableResPrptyToType(List ids, List actionlogs)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // All ids and action logs go to the DOM in one call with one commit, so the whole
            // batch commits or rolls back together. Both lists are passed untouched, with no size
            // or pairing check here.
            dom.disableResPrptyToType(ids, actionlogs);
            ConnectionFactory.commit();
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 删除业务类型-资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void delResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO actionLog)
        throws EJBException, SysException, AppException
    {
        ResPrptyToTypeDOM dom = new ResPrptyToTypeDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Same all-or-nothing pattern as addResPrptyToType: one DOM call, then one commit or
            // one rollback.
            dom.delResPrptyToType(mvo, actionLog);
            ConnectionFactory.commit();
        }
        catch(AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch(SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException(
                "",
                "系统调用EJB组件时出错！",
                e);
        }
        finally
        {
            // Closes the connection whether the delete committed or rolled back.
            ConnectionFactory.closeConnection();
        }
    }
}
