/*
 * Runs each operation on resource-property values in its own database transaction, using the same
 * steps as the type-link bean. Each method creates a ResPrptyValueDOM, gets a connection, disables
 * auto-commit, makes one DOM call, then commits. Any exception triggers a rollback: AppException
 * and SysException are rethrown as they are, and anything else is wrapped in a SysException. The
 * finally block always calls closeConnection. Commit, rollback and close go through the factory
 * without a connection argument, so they must act on the connection just created.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ResPrptyValueDOM;
import com.talrivex.pm.vo.ResPrptyValueMVO;
import com.talrivex.pm.vo.ResPrptyValueSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 资源属性取值无状态SessionBean */
public class ResPrptyValueSVRBean implements SessionBean
{
    /**
     * Serialization version id; it has the same value as the one in ResPrptyToTypeSVRBean.
     */
    private static final long serialVersionUID = 7146599445726685249L;

    private SessionContext context;

    /** SessionBean接口的抽象方法 */
    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    /** SessionBean接口的抽象方法 */
    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    /** SessionBean接口的抽象方法 */
    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    /** SessionBean接口的抽象方法 设置上下文 */
    public void setSessionContext(SessionContext sessioncontext)
            throws EJBException
    {
        // Set by the container before ejbCreate.
        this.context = sessioncontext;
    }

    /** 构造函数 */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 查询资源属性取值列表
     * @param mvo ResPrptyValueMVO
     * @return List-List
     */
    public List queryResPrptyValue(ResPrptyValueMVO mvo) throws EJBException,
            SysException, AppException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        List list = null;
        // Taken outside the try, because only setAutoCommit needs the connection object itself.
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            list = dom.queryResPrptyValue(mvo);
            // This read-only query commits as well, which closes the transaction that disabling
            // auto-commit opened.
            ConnectionFactory.commit();
            return list;
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            // Wraps SQLException from setAutoCommit, or any runtime exception from the DOM, with
            // an empty code and the original as cause.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // Runs after the return value is fixed, so closing does not affect the list handed
            // back.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询一条资源属性取值的信息
     * @param mvo ResPrptyValueMVO
     * @return ResPrptyValueMVO-ResPrptyValueMVO
     */
    public ResPrptyValueMVO queryResPrptyValueMVO(ResPrptyValueMVO mvo)
            throws AppException, SysException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Passes the DOM's single result object back unchanged, null included.
            ResPrptyValueMVO resultMVO = dom.queryResPrptyValueMVO(mvo);
            ConnectionFactory.commit();
            return resultMVO;
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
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
     * 添加一条资源属性取值的信息
     * @param mvo ResPrptyValueMVO
     * @param actionLog ActionLogSVO
     * @return void-void
     */
    public void addResPrptyValue(ResPrptyValueMVO mvo, ActionLogSVO actionLog)
            throws EJBException, SysException, AppException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // The value and its action log are written in one DOM call, so a failure anywhere in
            // it rolls back everything done on this connection.
            dom.addResPrptyValue(mvo, actionLog);
            // The caller learns of success only because no exception is thrown.
            ConnectionFactory.commit();
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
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
     * 查询一条资源属性取值的信息以初始化修改页
     * @param mvo ResPrptyValueMVO
     * @return ReportBeanList-ReportBeanList
     */
    public ReportBeanList updateResPrptyValueInit(ResPrptyValueMVO mvo)
            throws EJBException, SysException, AppException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Returns the DOM's ReportBeanList unchanged; a failure in the read still leads to a
            // rollback.
            ReportBeanList result = dom.updateResPrptyValueInit(mvo);
            ConnectionFactory.commit();
            return result;
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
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
     * 修改一条资源属性取值的信息
     * @param mvo ResPrptyValueMVO
     * @param actionLog ActionLogSVO
     * @return ResPrptyValueSVO-ResPrptyValueSVO
     */
    public ResPrptyValueSVO updateResPrptyValue(
            ResPrptyValueMVO mvo, ActionLogSVO actionLog)
            throws EJBException, SysException, AppException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            dom.updateResPrptyValue(mvo, actionLog);
            ConnectionFactory.commit();
            // Returns the input mvo itself, which compiles only if ResPrptyValueMVO is assignable
            // to ResPrptyValueSVO. Its fields are whatever the DOM left in them.
            return mvo;
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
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
     * 批量废止资源属性取值
     * @param ids List
     * @param actionlogs List
     * @return void-void
     */
    public void disableResPrptyValue(List ids, List actionlogs)
            throws EJBException, SysException, AppException
    {
        ResPrptyValueDOM dom = new ResPrptyValueDOM();
        Connection connection = ConnectionFactory.createConnection();
        try
        {
            // 关闭自动提交，由本方法统一提交或回滚
            connection.setAutoCommit(false);
            // Every id and log goes to the DOM in one call before a single commit, so the batch is
            // applied in full or rolled back in full.
            dom.disableResPrptyValue(ids, actionlogs);
            ConnectionFactory.commit();
        }
        catch (AppException ex)
        {
            ConnectionFactory.rollback();
            throw ex;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // Closes the connection on every path, whether the batch committed or rolled back.
            ConnectionFactory.closeConnection();
        }
    }
}
