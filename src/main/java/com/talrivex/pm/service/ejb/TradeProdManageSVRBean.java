/*
 * Session bean for trade-product operations, where each method runs one TradeProdManageDOM call
 * inside its own transaction. Each method creates a new DOM, gets a connection from
 * ConnectionFactory, disables autocommit, delegates, and then commits through the factory. On an
 * exception it rolls back through the factory, and in every case that reaches the try it closes
 * through the factory in finally. The DOM never receives the connection, and the factory's commit,
 * rollback and close take no arguments, so this call order is what binds them to one unit of work.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.TradeProdManageDOM;
import com.talrivex.pm.vo.TradeProdMVO;
import com.talrivex.pm.vo.TradeProdSVO;
import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.SessionContext;

/**
 * Keeps no data between calls; all DOM and connection objects are local to each method.
 */
public class TradeProdManageSVRBean implements javax.ejb.SessionBean {

    /**
     * Pins the serialized form version, since a SessionBean is serializable through
     * EnterpriseBean.
     */
    private static final long serialVersionUID = 1L;

    private javax.ejb.SessionContext context;

    /**
     * Empty because no connection is held across calls, so passivation, activation and removal
     * have nothing to release.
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
     * No-argument create that matches the create methods of both home interfaces.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }

    /**
     * Description:根据VO作为条件查询
     * 
     * @param mvo 查询条件
     */
    public List queryTradeProd(TradeProdMVO mvo) throws AppException,
            SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        List rows = null;
        // Taken before the try, so a failure here skips rollback and close. A null connection
        // would throw NullPointerException at setAutoCommit, which is wrapped as a SysException
        // below.
        Connection conn = ConnectionFactory.createConnection();

        try {
            // Puts every DOM statement of the call into one transaction that the commit or
            // rollback below ends.
            conn.setAutoCommit(false);
            rows = dom.queryTradeProdList(mvo);
            ConnectionFactory.commit();
        } catch (com.talrivex.pub.exception.AppException e) {
            // Application and system exceptions are rolled back and rethrown as they are. These
            // catches must precede the catch of Exception, which would otherwise make them
            // unreachable.
            ConnectionFactory.rollback();
            throw e;
        } catch (com.talrivex.pub.exception.SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            // Any other exception, for example a SQLException from setAutoCommit, is rolled back
            // and wrapped in a SysException with an empty first argument, a fixed message and the
            // cause.
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Releases the connection on success and after every catch, including when an
            // exception is rethrown.
            ConnectionFactory.closeConnection();

        }
        // Returned only after commit and close, and may be null if the DOM returns null.
        return rows;

    }

    /**
     * Adds trade-product records and writes the action log. The string array and the list pass
     * unchanged to the DOM, so their meaning and any empty-array handling are decided there.
     */
    public void AddTradeProd(String[] varyProds, ArrayList tradeProdLists,
            TradeProdSVO tradeProdSVO2, ActionLogSVO logSV)
            throws AppException, SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // All four arguments reach one DOM call, so the single commit or rollback here covers
            // everything it does.
            dom.AddTradeProd(varyProds, tradeProdLists, tradeProdSVO2, logSV);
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
     * @param tradeProdSVO2 修改的数据
     * @param logSV 操作日志
     */
    public void ModiTradeProd(TradeProdSVO tradeProdSVO2, ActionLogSVO logSV)
            throws AppException, SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // Same transaction pattern, with the DOM's ModiTradeProd doing the update.
            dom.ModiTradeProd(tradeProdSVO2, logSV);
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
     * Description:删除记录，并记录操作日志
     * 
     * @param tradeProdSVO2
     * @param logSV 操作日志
     */
    public void DelTradeProd(String[] delPostIDs, ArrayList fixedPosProds,
            TradeProdSVO tradeProdSVO2, ActionLogSVO logSV)
            throws AppException, SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // Calls the DOM's deleteTradeProd, whose name differs from this method's, and passes
            // the ID array and the list unchanged.
            dom.deleteTradeProd(delPostIDs, fixedPosProds, tradeProdSVO2, logSV);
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
    public TradeProdSVO findByVO(TradeProdSVO svo) throws AppException,
            SysException {
        TradeProdManageDOM dom = new TradeProdManageDOM();
        Connection conn = ConnectionFactory.createConnection();
        TradeProdSVO resultSVO = null;
        try {
            conn.setAutoCommit(false);
            // The DOM's result, null included, becomes the return value.
            resultSVO = dom.findByVO(svo);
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

        return resultSVO;
    }

    public List FindByTradeProdVO(TradeSVO tradeSVO2) throws AppException,
            SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        ArrayList rows = null;
        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // The cast requires the DOM to return an ArrayList. Any other List implementation
            // throws ClassCastException, which the generic catch rolls back and wraps in a
            // SysException; a null result casts without error.
            rows = (ArrayList) dom.FindByTradeProdVO(tradeSVO2);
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
        // The declared return type is List, so callers see only the List interface of this
        // ArrayList.
        return rows;

    }

    public List FindByUNTradeProdVO(TradeSVO tradeSVO2) throws AppException,
            SysException {

        TradeProdManageDOM dom = new TradeProdManageDOM();

        ArrayList rows = null;
        Connection conn = ConnectionFactory.createConnection();

        try {
            conn.setAutoCommit(false);
            // Same lookup pattern as FindByTradeProdVO, with the same ArrayList cast and the same
            // failure path.
            rows = (ArrayList) dom.FindByUNTradeProdVO(tradeSVO2);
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
        // Returns the DOM's list, or null if the DOM produced none.
        return rows;

    }
}
