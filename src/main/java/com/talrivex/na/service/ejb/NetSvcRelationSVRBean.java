/*
 * Session bean whose business methods each run one NetSvcRelationDOM call inside its own JDBC
 * transaction. Every method follows the same sequence: build a new domain object, get a connection
 * from ConnectionFactory, switch off auto-commit, delegate, then commit. On failure it rolls back
 * instead, and the finally block closes the connection on both paths. AppException and
 * SysException reach the caller unchanged, while any other exception is wrapped in a SysException.
 * The lifecycle callbacks only store the session context.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NetSvcRelationDOM;
import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * SessionBean for NetSvcRelationSVR.
 */
public class NetSvcRelationSVRBean implements SessionBean {
    /**
     * Set by the container through setSessionContext.
     */
    private javax.ejb.SessionContext context;

    private Logger log = Logger.getLogger(NetSvcRelationSVRBean.class);

    public NetSvcRelationSVRBean() {
        super();
    }

    /**
     * This method corresponds to the create method in the remote home
     * interface NetSvcRelationSVRHome.
     */
    public void ejbCreate() throws CreateException {

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface NetSvcRelationSVR.
     */
    public List queryNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
        // The bean keeps no domain object in a field; each call builds its own.
        NetSvcRelationDOM dom = new NetSvcRelationDOM();
        // This call sits before the try, so if getting the connection fails, the exception leaves
        // the method directly, with no rollback and no close.
        Connection con = ConnectionFactory.createConnection();
        try {
            // With auto-commit off, work done on this connection is held until the commit or
            // rollback below. Commit, rollback and close are called on ConnectionFactory with no
            // connection passed, so the factory decides which connection they reach.
            con.setAutoCommit(false);
            List retList = dom.queryNetSvcRelation(svo);
            // The commit runs even though this is a read, ending the transaction that disabling
            // auto-commit opened before the connection is closed.
            ConnectionFactory.commit();
            // The finally block runs after retList is evaluated but before the caller gets it, so
            // the list is used after the connection has been closed.
            return retList;
        } catch (AppException e) {
            // The rollback comes before the rethrow so that partial work is undone, and the
            // AppException keeps its own type. Both typed catches must stay above the Exception
            // catch, or Java rejects them as unreachable.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Any other exception, such as an SQLException from setAutoCommit or a runtime
            // exception from the DOM, is rolled back and wrapped. The SysException gets an empty
            // first argument, a fixed message saying the system failed while calling the EJB
            // component, and the original as its cause.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs after success, after each caught path and after a return, so every connection
            // obtained at the top is released.
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface NetSvcRelationSVR.
     */
    public void addNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
        NetSvcRelationDOM dom = new NetSvcRelationDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // Whatever the DOM writes for svo is kept only if the commit on the next line is
            // reached.
            dom.addNetSvcRelation(svo);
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

    /**
     * This method corresponds to the corresponding method in the remote
     * interface NetSvcRelationSVR.
     */
    public void unableNetSvcRelation(List list) throws AppException, SysException {
        NetSvcRelationDOM dom = new NetSvcRelationDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // This method checks nothing about list, so a null or empty list goes straight to the
            // DOM.
            dom.unableNetSvcRelation(list);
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

    /**
     * This method corresponds to the corresponding method in the remote
     * interface NetSvcRelationSVR.
     */
    public NetSvcRelationSVO updateInitNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
        NetSvcRelationDOM dom = new NetSvcRelationDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // The value returned is the DOM's result, not the svo argument, and it goes back only
            // after the commit succeeds.
            NetSvcRelationSVO outSVO = dom.updateInitNetSvcRelation(svo);
            ConnectionFactory.commit();
            return outSVO;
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

    /**
     * This method corresponds to the corresponding method in the remote
     * interface NetSvcRelationSVR.
     */
    public void updateNetSvcRelation(String ruleId, NetSvcRelationSVO svo) throws AppException, SysException {
        NetSvcRelationDOM dom = new NetSvcRelationDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // ruleId and svo are forwarded unchecked; if the DOM throws, nothing it changed is
            // committed.
            dom.updateNetSvcRelation(ruleId, svo);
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

    /**
     * No work is needed here because the bean holds no connection between calls; each method
     * closes its own before returning.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * The container calls this before any business method, so context is set by the time a request
     * arrives.
     */
    public void setSessionContext(javax.ejb.SessionContext context) throws EJBException {
        this.context = context;
    }
}
