/*
 * Session bean that queries, fetches one record of, and adds alarm configuration through
 * AlarmConfigDOM. Each method opens a connection via ConnectionFactory inside the try, disables
 * auto-commit, calls a fresh AlarmConfigDOM, and commits through the factory; the finally block
 * always closes the connection. On error it rolls back and translates the exception: SysException
 * and AppException are rethrown as new ones with code 20000, while any other exception becomes a
 * SysException with an empty code.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.AlarmConfigDOM;
import com.talrivex.na.vo.AlarmConfigSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 功能描述：AlarmConfig查询、更新SVR BEAN
 */
public class AlarmConfigSVRBean implements SessionBean {
    /**
     * Context supplied by the container through setSessionContext.
     */
    private SessionContext context;
    /**
     * Per-instance log4j logger, used only for debug traces on the error paths.
     */
    private Logger log = Logger.getLogger(AlarmConfigSVRBean.class);

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext sessioncontext)
            throws EJBException {
        context = sessioncontext;
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * AlarmConfig的查询
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return 查询到的AlarmConfigSVO的集合
     * @throws AppException
     * @throws SysException
     */
    public List query(GenericVO voObj) throws AppException, SysException {
        try {
            // Unlike ActSearchSVRBean, the connection is created inside the try, so a failure here
            // still triggers rollback and closeConnection.
            Connection conn = ConnectionFactory.createConnection();
            AlarmConfigDOM alarmConfig = new AlarmConfigDOM();
            // With auto-commit off, the DOM's work stays open until the commit below or the
            // rollback in a catch block.
            conn.setAutoCommit(false);
            List list = alarmConfig.query(voObj);
            ConnectionFactory.commit();
            return list;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            // The debug line records only the method name, not the exception; the exception
            // travels on as the cause.
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.query");
            }
            // A SysException from the domain layer is rewrapped with code 20000 and a message
            // naming this method, the original kept as cause.
            throw new SysException("20000",
                    "AlarmConfigSVRBean.query方法发生错误", se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.query");
            }
            // The AppException is replaced, not rethrown: an AppException with any code and
            // message M reaches the caller as code 20000 with message M, and no cause is passed.
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            // Any other exception, such as an SQLException from setAutoCommit, becomes a
            // SysException with an empty code and the original as cause.
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            // Runs after commit and after rollback alike, so every path through the try releases
            // the connection.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return AlarmConfigSVO  查询AlarmConfigSVO实例
     * @throws AppException
     * @throws SysException
     */
    public AlarmConfigSVO queryForObject(GenericVO voObj) throws AppException, SysException{
        try {
            Connection conn = ConnectionFactory.createConnection();
            AlarmConfigDOM alarmConfig = new AlarmConfigDOM();
            conn.setAutoCommit(false);
            // Returns the single AlarmConfigSVO the DOM produces for the criteria in voObj; error
            // handling mirrors query.
            AlarmConfigSVO resultAlarmConfigSVO = alarmConfig.queryForObject(voObj);
            ConnectionFactory.commit();
            return resultAlarmConfigSVO;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.query");
            }
            throw new SysException("20000",
                    "AlarmConfigSVRBean.query方法发生错误", se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.query");
            }
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
        
    }

    /**
     * AlarmConfig的新增
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return
     * @throws AppException
     * @throws SysException
     */
    public void add(GenericVO voObj) throws AppException, SysException {
        try {
            Connection conn = ConnectionFactory.createConnection();
            AlarmConfigDOM alarmConfig = new AlarmConfigDOM();
            conn.setAutoCommit(false);
            alarmConfig.add(voObj);
            // add returns nothing, so reaching this commit is the only success signal; any
            // exception from the DOM is rolled back and translated as in query.
            ConnectionFactory.commit();
        } catch (SysException se) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.add");
            }
            throw new SysException("20000", "AlarmConfigSVRBean.add方法发生错误",
                    se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmConfigSVRBean.add");
            }
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
}
