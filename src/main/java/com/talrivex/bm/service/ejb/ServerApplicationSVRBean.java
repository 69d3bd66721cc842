/*
 * Session bean that provides the find, add, update and unable operations declared by
 * ServerApplicationSVR and ServerApplicationSVRLocal, each in its own transaction. Each method
 * logs its entry at debug level, opens a connection through ConnectionFactory and turns
 * auto-commit off. It then hands the work to a new ServerApplicationDOM and commits on the
 * Connection object itself. AppException and SysException are rolled back and rethrown as they
 * are; any other exception is rolled back, its stack trace is logged, and it is wrapped in a
 * SysException. Each finally block closes the connection on every path that got past
 * createConnection.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.ServerApplicationDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ServerApplicationSVRBean implements SessionBean
{
    /**
     * Fixed serial version for this Serializable session bean.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances; it records entry debug lines and the stack traces of unexpected
     * exceptions.
     */
    private static Logger     log              = Logger.getLogger(ServerApplicationSVRBean.class);

    public void ejbCreate() throws CreateException
    {
    }

    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    /**
     * The context is ignored; unlike ProcessStatusSVRBean, this bean keeps no reference to it.
     */
    public void setSessionContext(SessionContext sessioncontext) throws EJBException, RemoteException
    {
    }

    /**
     * 根据对象查询
     * @param genericVO 查询条件VO
     * @return List
     * @throws AppException - 業務異常
     * @throws SysException - 系统异常
     */
    public List findByVO(GenericVO genericVO) throws AppException, SysException
    {
        log.debug("调用EJB组件：ServerApplicationSVRBean.findByVO()");
        
        // The initial null is never returned, because the return statement comes only after the
        // DOM call succeeds.
        List rtnList = null;
        // Outside the try, so a failure here skips both the rollback and the finally close.
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            ServerApplicationDOM domObject = new ServerApplicationDOM();
            rtnList = domObject.findByVO(genericVO);

            // Commits on the Connection itself, while rollback and close go through
            // ConnectionFactory.
            conn.commit();

            // The list is returned after the commit; the finally close still runs before control
            // reaches the caller.
            return rtnList;
        }
        catch (AppException appException)
        {
            ConnectionFactory.rollback();
            throw appException;
        }
        catch (SysException sysException)
        {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            // Only unexpected exceptions are logged here; AppException and SysException pass up
            // without a stack trace from this bean.
            LogUtil.logExceptionStackTrace(log, ex);
            // Wraps the cause with a fixed code, so checked and runtime exceptions reach callers
            // as SysException.
            throw new SysException("1000000", "系统调用EJB组件时出错", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * 添加
     * @param genericVO 添加对象VO
     * @param actionLogSVO -
     * @throws AppException - 業務異常
     * @throws SysException - 系统异常
     */
    public void add(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        // The log text says addServerApplication, so search the logs under that name when tracing
        // this method.
        log.debug("调用EJB组件：ServerApplicationSVRBean.addServerApplication()");
        Connection conn = ConnectionFactory.createConnection();
        
        try
        {
            conn.setAutoCommit(false);

            ServerApplicationDOM domObjec = new ServerApplicationDOM();
            // The ActionLogSVO is passed unchanged to the DOM; this bean does not read it.
            domObjec.add(genericVO, actionLogSVO);

            // Reached only if the DOM add returns normally; any throw skips it and goes to the
            // matching rollback.
            conn.commit();
        }
        catch (AppException appException)
        {
            ConnectionFactory.rollback();
            throw appException;
        }
        catch (SysException sysException)
        {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, ex);
            throw new SysException("1000000", "系统调用EJB组件出错", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 修改
     * @param genericVO 修改对象VO
     * @param actionLogSVO -
     * @throws AppException - 業務異常
     * @throws SysException - 系统异常
     */
    public void update(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        log.debug("调用EJB组件：ServerApplicationSVRBean.update()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            ServerApplicationDOM domObject = new ServerApplicationDOM();
            // Same transaction steps as add; only the DOM call differs.
            domObject.update(genericVO, actionLogSVO);

            conn.commit();
        }
        catch (AppException appException)
        {
            ConnectionFactory.rollback();
            throw appException;
        }
        catch (SysException sysException)
        {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, ex);
            throw new SysException("1000000", "系统调用EJB组件出错", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * As in add and update, an AppException or SysException here is rolled back and rethrown.
     * Other exceptions are still logged, wrapped and thrown.
     */
    public void unable(List voList, ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        log.debug("调用EJB组件：ServerApplicationSVRBean.unable()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            ServerApplicationDOM domObjec = new ServerApplicationDOM();
            // The whole list goes to one DOM call between a single commit or rollback.
            domObjec.unable(voList, actionLogSVO);

            conn.commit();
        }
        // 业务异常和系统异常回滚后向上抛出
        catch (AppException appException)
        {
            ConnectionFactory.rollback();
            // The finally block still runs after this throw, so the connection is closed.
            throw appException;
        }
        catch (SysException sysException)
        {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, ex);
            throw new SysException("1000000", "系统调用EJB组件出错", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }
}
