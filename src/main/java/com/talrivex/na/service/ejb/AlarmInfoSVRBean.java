/*
 * Session bean that queries, fetches one record of, and deletes alarm information through
 * AlarmInfoDOM. Each method creates a connection via ConnectionFactory inside the try, disables
 * auto-commit, calls a new AlarmInfoDOM, and commits through the factory; the finally block always
 * closes the connection. On error it rolls back, then rethrows SysException and AppException as
 * new exceptions with code 20000 and wraps any other exception in a SysException with an empty
 * code.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.AlarmInfoDOM;
import com.talrivex.na.vo.AlarmInfoSVO;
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

public class AlarmInfoSVRBean implements SessionBean{
    /**
     * Context supplied by the container via setSessionContext.
     */
    private SessionContext context;

    /**
     * Per-instance log4j logger, used only for debug traces on the error paths.
     */
    private Logger log = Logger.getLogger(AlarmInfoSVRBean.class);

    public AlarmInfoSVRBean() {
    }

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
     * 告警信息查询
     * @param voObj
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List query(GenericVO voObj) throws AppException,SysException{
        try {

            // Created inside the try, so even a failed createConnection leads to rollback and
            // closeConnection.
            Connection conn = ConnectionFactory.createConnection();
            AlarmInfoDOM alarmInfo = new AlarmInfoDOM();

            // Auto-commit is off, so the work is ended by the commit below or by a rollback in a
            // catch block.
            conn.setAutoCommit(false);

            List list = alarmInfo.query(voObj);

            ConnectionFactory.commit();

            return list;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.query");
            }
            // The domain SysException is wrapped with code 20000 and a method-specific message,
            // the original kept as cause.
            throw new SysException("20000",
                    "AlarmInfoSVRBean.query方法发生错误", se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.query");
            }
            // A new AppException replaces the original: its message is copied, its code becomes
            // 20000, and no cause is attached.
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            // Any other exception, for example an SQLException from setAutoCommit, is rolled back
            // and wrapped with an empty code.
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    /**
     * 告警信息查询
     * @param voObj
     * @return
     * @throws AppException
     * @throws SysException
     */
    public AlarmInfoSVO queryForObject(GenericVO voObj) throws AppException,SysException{
        try {

            Connection conn = ConnectionFactory.createConnection();
            AlarmInfoDOM alarmInfo = new AlarmInfoDOM();

            conn.setAutoCommit(false);

            // Returns whatever single AlarmInfoSVO the DOM yields for voObj, under the same commit
            // and rollback handling as query.
            AlarmInfoSVO alarmInfoSVO = alarmInfo.queryForObject(voObj);

            ConnectionFactory.commit();

            return alarmInfoSVO;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.query");
            }
            throw new SysException("20000",
                    "AlarmInfoSVRBean.query方法发生错误", se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.query");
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
     * 删除
     * @param list
     * @throws AppException
     * @throws SysException
     */
    public void delete(List list) throws AppException,SysException{
        try {

            Connection conn = ConnectionFactory.createConnection();
            AlarmInfoDOM alarmInfo = new AlarmInfoDOM();

            conn.setAutoCommit(false);

            // The whole list goes to the DOM in one call, so all the deletions share one commit or
            // one rollback.
            alarmInfo.delete(list);

            ConnectionFactory.commit();

        } catch (SysException se) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.delete");
            }
            throw new SysException("20000",
                    "AlarmInfoSVRBean.delete方法发生错误", se);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("AlarmInfoSVRBean.delete");
            }
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            // Runs on success and failure, releasing the connection after commit or rollback.
            ConnectionFactory.closeConnection();
        }
    }
}
