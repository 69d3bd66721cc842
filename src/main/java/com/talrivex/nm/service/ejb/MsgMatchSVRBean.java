/*
 * Server-side session bean for the fault ticket match configuration: it adds and updates a
 * configuration with an action log record, runs the unable operation over two lists, lists
 * configurations matching a GenericVO and builds the spec service tree string. Every method uses
 * one pattern: a new MsgMatchDOM, a connection from ConnectionFactory with auto-commit off, one
 * DOM call, a commit, a rollback on any exception and a close in finally. The bean keeps no data
 * between calls besides its session context.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.MsgMatchDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MsgMatchSVRBean implements SessionBean {

    /**
     * Fixed serialization version; EJB session beans are Serializable through EnterpriseBean.
     */
    private static final long serialVersionUID = 3172575252167129001L;

    private SessionContext context;

    public MsgMatchSVRBean() {
    }

    /**
     * The callbacks are empty because each business method opens its connection and releases it
     * before returning, so there is nothing to set up or free here.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException {
        this.context = context;
    }

    /**
     * 故障单匹配配置增加逻辑
     * @param msgMatchSVO
     * @param actionLog
     * @throws AppException
     * @throws SysException
     */
    public void add(GenericVO msgMatchSVO, ActionLogSVO actionLog) throws AppException, SysException {
        MsgMatchDOM dom = new MsgMatchDOM();
        // The connection is taken before the try, so a failure to obtain it propagates without any
        // rollback or close being attempted.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Turning auto-commit off lets the commit or rollback below treat the DOM call as one
            // unit.
            conn.setAutoCommit(false);
            dom.add(msgMatchSVO,actionLog);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            // This runs on every path, after the commit or rollback, and releases the connection
            // through ConnectionFactory rather than through conn.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 故障单匹配配置修改逻辑
     * @param msgMatchSVO
     * @param actionLog
     * @throws AppException
     * @throws SysException
     */
    public void update(GenericVO msgMatchSVO, ActionLogSVO actionLog) throws AppException, SysException {
        MsgMatchDOM dom = new MsgMatchDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.update(msgMatchSVO,actionLog);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /** 
     * 停用故障单匹配配置逻辑
     * @param list
     * @param list2
     * @throws AppException
     * @throws SysException
     */
    public void unable(List list, List list2) throws AppException, SysException {
        MsgMatchDOM dom = new MsgMatchDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Both lists go to one DOM call in one transaction, so an exception from that call
            // rolls back the work for both lists together.
            dom.unable(list,list2);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /** 
     * 查询故障单匹配配置逻辑
     * @param msgMatchSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findList(GenericVO msgMatchSVO) throws AppException, SysException {
        // This stays null unless findList returns; any failure makes the method throw, so a null
        // result can only come from the DOM itself.
        List objList = null;
        MsgMatchDOM dom = new MsgMatchDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            objList = dom.findList(msgMatchSVO);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return objList;
    }
    
    /**
     * 匹配开户业务树的规范业务逻辑
     * @return
     * @throws AppException
     * @throws SysException
     */
    public String initSpecServTree() throws AppException, SysException{
        String objList = null;
        MsgMatchDOM dom = new MsgMatchDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // This read-only call is still committed, so the transaction is ended before the
            // connection is closed.
            objList = dom.initSpecServTree();
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return objList;
    }
}
