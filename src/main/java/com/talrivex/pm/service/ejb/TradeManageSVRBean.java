/*
 * Session bean behind the trade management interfaces, where each business method wraps one
 * TradeManageDOM call in its own transaction. A method builds a new DOM, gets a connection from
 * ConnectionFactory, turns off autocommit, calls the DOM, then commits, rolls back when an
 * exception is thrown, and closes through the factory in finally. The DOM is never handed the
 * connection, and the factory's commit, rollback and close take no arguments, so this fixed order
 * is what binds them to one unit of work.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.TradeManageDOM;
import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionContext;

/**
 * Holds no data between calls: every business method creates its DOM and connection locally and
 * releases the connection before returning.
 */
public class TradeManageSVRBean implements javax.ejb.SessionBean {

    /**
     * Fixes the serialized form version, since a SessionBean is serializable through
     * EnterpriseBean.
     */
    private static final long serialVersionUID = 1L;

    private javax.ejb.SessionContext context;

    /**
     * Empty because no connection or other resource is kept across calls, so there is nothing to
     * release or restore.
     */
    public void ejbActivate() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void ejbPassivate() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void ejbRemove() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void setSessionContext(SessionContext context)
            throws javax.ejb.EJBException {

        this.context = context;
    }

    /**
     * No-argument create matching the create methods of both home interfaces; nothing needs
     * setting up.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }

    /**
     * Description:根据VO作为条件查询
     * 
     * @param vo 查询条件
     */
    public List queryTrade(TradeSVO vo) throws AppException, SysException {

        TradeManageDOM dom = new TradeManageDOM();

        List rows = null;
        // Obtained before the try, so a failure here is neither rolled back nor closed by this
        // method. A null connection would throw NullPointerException on the next line, which the
        // generic catch turns into a SysException.
        Connection conn = ConnectionFactory.createConnection();

        try {
            // Without this, each DOM statement could commit on its own, and the rollback below
            // would have nothing to undo.
            conn.setAutoCommit(false);
            rows = dom.queryTradeList(vo);
            ConnectionFactory.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            // Application and system exceptions are rolled back and rethrown unchanged. These
            // catches must come before the catch of Exception, or the compiler rejects them as
            // unreachable.
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            // Any other exception, including a SQLException from setAutoCommit, is rolled back and
            // wrapped in a SysException with an empty first argument, a fixed message and the
            // original cause.
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs after success and after every catch, so the connection is released even when an
            // exception propagates.
            ConnectionFactory.closeConnection();

        }
        // Reached only after commit and close, and returns whatever list the DOM produced, null
        // included.
        return rows;

    }

    

    /**
     * Description:添加一条记录，并记录操作日志
     * 
     * @param vo 添加的数据
     * @param logSV 操作日志
     */
    public void AddTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException {

        TradeManageDOM dom = new TradeManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // The trade data and the action log record go to a single DOM call, so the one commit
            // or rollback here covers all of its work.
            dom.AddTrade(vo, logSV);
            ConnectionFactory.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();

        }
    }

    /**
     * Description:根据一个SVO进行删除
     * 
     * @param vo 作为删除条件的VO
     * @param logSV 操作日志
     */
    public void DelTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException {

        TradeManageDOM dom = new TradeManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // Calls the DOM's deleteTrade, whose name differs from this method's.
            dom.deleteTrade(vo, logSV);
            ConnectionFactory.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();

        }
    }

    /**
     * Description:修改一条记录，并记录操作日志
     * 
     * @param vo 修改的数据
     * @param logSV 操作日志
     */
    public void ModiTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException {

        TradeManageDOM dom = new TradeManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            dom.ModiTrade(vo, logSV);
            ConnectionFactory.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();

        }
    }

    /**
     * Description:根据VO查询单条记录
     * 
     * @param svo 查询条件
     */
    public TradeSVO findByVO(TradeSVO svo) throws AppException, SysException {
        TradeManageDOM dom = new TradeManageDOM();
        Connection conn = ConnectionFactory.createConnection();
        TradeSVO resultSVO = null;
        try {
            conn.setAutoCommit(false);
            // Whatever the DOM returns, null included, becomes the result; on an exception nothing
            // is returned.
            resultSVO = dom.findByVO(svo);
            conn.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }

        return resultSVO;
    }

}
