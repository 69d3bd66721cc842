/*
 * Wraps each network-element type operation of NeTypeDOM (query, add, invalidate, load for edit,
 * update) in a single JDBC transaction controlled through ConnectionFactory's static methods. A
 * call takes a connection, disables auto-commit on it, hands the arguments to a newly built DOM,
 * and commits through the factory. If anything throws, it rolls back and rethrows, and in every
 * case it closes the connection in finally. The DOM's exceptions pass through unchanged, and all
 * others reach the caller as SysException. No state survives between calls except the container
 * context.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeTypeDOM;
import com.talrivex.na.vo.NeTypeSVO;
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

public class NeTypeSVRBean implements SessionBean {
    /**
     * Holds the context the container passes to setSessionContext; the business methods shown do
     * not read it.
     */
    private SessionContext context;
    private Logger log = Logger.getLogger(NeTypeSVRBean.class);

    /**
     * Empty because connections are scoped to a single method call, so a passivated instance holds
     * nothing that needs closing.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * Empty for the same reason: no connection or DOM outlives a business method, so removal has
     * nothing to free.
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws EJBException {
        this.context = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    /**    
     * 说明:  网元类型信息查询
     * 
     * @param NeTypeSVO of.
     * @return List NeTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public List queryNeType(NeTypeSVO neTypeSVO) throws AppException,
            SysException {
        // The DOM is created per call, so no DOM state carries over from one request to the next.
        NeTypeDOM dom = new NeTypeDOM();
        // The factory call is outside the try, so if it throws, the exception propagates without
        // triggering the rollback or close below.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Disabling auto-commit makes everything up to the factory commit one unit; a null
            // conn throws here, inside the try, and ends as a rolled-back SysException.
            conn.setAutoCommit(false);
            List ret = dom.queryNeType(neTypeSVO);
            // commit and rollback are static factory calls with no connection argument; the query
            // still commits so that the transaction is closed before the connection is closed.
            ConnectionFactory.commit();
            return ret;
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
     * 说明:  网元类型信息新增
     * 
     * @param NeTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void addNeType(NeTypeSVO neTypeSVO) throws AppException,
            SysException {
        NeTypeDOM dom = new NeTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // A throw from addNeType skips the commit, so the factory rolls back instead of
            // committing a partial add.
            dom.addNeType(neTypeSVO);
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
     * 说明:  网元类型信息无效化
     * 
     * @param List NeTypeInfo.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void unableNeType(List neTypeInfoList) throws AppException,
            SysException {
        NeTypeDOM dom = new NeTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The entire list is passed in one DOM call and settled by a single commit or
            // rollback, so this method never commits per element.
            dom.unableNeType(neTypeInfoList);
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
     * 说明:  网元类型信息修改初始化操作
     * 
     * @param NeTypeSVO of.
     * @return NeTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public NeTypeSVO updateInitNeType(NeTypeSVO neTypeSVO)
            throws AppException, SysException {
        NeTypeDOM dom = new NeTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The returned value is whatever the DOM gives back, not necessarily the argument; the
            // commit still runs before the return.
            neTypeSVO = dom.updateInitNeType(neTypeSVO);
            ConnectionFactory.commit();
            return neTypeSVO;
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
     * 说明:  网元类型信息修改操作
     * 
     * @param String key.
     * @param NeTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void updateNeType(String neTypeId, NeTypeSVO neTypeSVO)
            throws AppException, SysException {
        NeTypeDOM dom = new NeTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The id is handed over separately from the value object; this layer does not check
            // that they match or that either is non-null.
            dom.updateNeType(neTypeId, neTypeSVO);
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
            // Closing happens whether the update committed or rolled back.
            ConnectionFactory.closeConnection();
        }
    }

}
