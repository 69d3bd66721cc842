/*
 * Handles bill-stop records in real time. Each method opens a connection via ConnectionFactory,
 * switches off auto-commit, and delegates to a new BSRealTimeDOM. It commits on success and rolls
 * back on any exception, then closes the connection in finally. AppException and SysException are
 * rethrown as they are; anything else is wrapped in a SysException. Both methods follow this same
 * order, so the lookup also runs in its own transaction.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.BSRealTimeDOM;
import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 对静默外呼信息进行实时处理
 * 
 * 
 */
public class BSRealTimeSVRBean implements SessionBean {

    private static final long serialVersionUID = -1388896035433806933L;

    private SessionContext context;

    /**
     * No state outlives a call, because each method acquires and releases its connection itself,
     * so these container hooks stay empty.
     */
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

    /**
     * 回单实时处理
     * 
     * @param queryBillStopVO
     * @param map
     * @throws EJBException
     *             EJBException
     * @throws SysException
     *             SysException
     * @throws AppException
     *             AppException
     * @return void
     */
    public void returnPause(BillStopDataSVO queryBillStopVO, Map map)
            throws EJBException, SysException, AppException {

        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            BSRealTimeDOM bsRealTimeDOM = new BSRealTimeDOM();
            // returnPause gives no result; success shows only as a return without an exception
            // after the commit.
            bsRealTimeDOM.returnPause(queryBillStopVO, map);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();

            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();

            throw e;
        } catch (Exception e) {
            // Catches anything else thrown in the try, including a SQLException from setAutoCommit
            // or the commit. It rolls back first, then wraps the cause so callers receive a
            // SysException.
            ConnectionFactory.rollback();

            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 只根据主键查询
     * 
     * @param queryBillStopVO
     * @return
     * @throws EJBException
     *             EJBException
     * @throws SysException
     *             SysException
     * @throws AppException
     *             AppException
     * @return BillStopDataSVO
     */
    public BillStopDataSVO findByPK(BillStopDataSVO queryBillStopVO)
            throws EJBException, SysException, AppException {

        Connection conn = ConnectionFactory.createConnection();
        try {
            // The read also runs with auto-commit off and commits after the lookup, keeping the
            // same transaction pattern as returnPause.
            conn.setAutoCommit(false);
            BSRealTimeDOM bsRealTimeDOM = new BSRealTimeDOM();
            BillStopDataSVO bsVO = bsRealTimeDOM.findByPK(queryBillStopVO);
            ConnectionFactory.commit();
            return bsVO;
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
