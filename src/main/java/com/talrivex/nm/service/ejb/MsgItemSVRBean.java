/*
 * Server-side session bean for the message item dictionary: it queries items by a criteria object,
 * adds and updates an item together with an action log record, runs the unable operation, fetches
 * one item by key, lists templates and builds an item string from a template. Every business
 * method follows the same sequence. It creates a new MsgItemDOM, gets a connection from
 * ConnectionFactory, turns auto-commit off and makes one DOM call. It then commits, rolls back on
 * any exception and closes the connection in finally. Nothing but the session context is kept
 * between calls.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.MsgItemDOM;
import com.talrivex.nm.vo.MsgItemMVO;
import com.talrivex.nm.vo.MsgItemSVO;
import com.talrivex.nm.vo.MsgTemplateSVO;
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

public class MsgItemSVRBean implements SessionBean {

    /**
     * Session beans are Serializable through javax.ejb.EnterpriseBean, so this fixes the version
     * of the serialized form.
     */
    private static final long serialVersionUID = 1L;
    private SessionContext context;

    /**
     * The lifecycle callbacks are empty because the bean holds no connection or other resource
     * between calls; each business method opens and closes its own.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException,
            RemoteException {
        this.context = context;
    }

    /**
     * 信息项表查询
     */
    public List query(MsgItemMVO mvo) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        // The connection is obtained before the try, so if creating it fails, the exception leaves
        // the method without any rollback or close.
        Connection conn = ConnectionFactory.createConnection();
        List rtnList = null;
        try {

            // With auto-commit off, the DOM call runs as one transaction that the commit below
            // finishes; otherwise each statement would commit on its own and a later rollback
            // could not undo it.
            conn.setAutoCommit(false);
            rtnList = msgItemDOM.findByVO(mvo);
            // Commit, rollback and close are static calls that take no connection argument; conn
            // itself is used only to switch off auto-commit.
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
            // This runs on success and failure alike, after the commit or rollback, so the
            // connection is released on each path through the try.
            ConnectionFactory.closeConnection();
        }

        // This holds whatever findByVO returned; it is null only if the DOM returned null, since
        // every failure path throws instead.
        return rtnList;
    }
    
    /**
     * 信息项表新增
     */
    public void add(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {

            // The item and its action log record go to one DOM call inside this transaction, so a
            // failure rolls back whatever that call wrote through it.
            conn.setAutoCommit(false);
            msgItemDOM.add(msgItemSVO, actionLogSVO);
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
     * 信息项表修改
     */
    public void update(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {

            conn.setAutoCommit(false);
            msgItemDOM.update(msgItemSVO, actionLogSVO);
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
     * 信息项表信息停用
     */
    public void unable(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {

            conn.setAutoCommit(false);
            msgItemDOM.unable(msgItemSVO, actionLogSVO);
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
     * 主键查询   -- 查询的是一个主键查询
     */
    public MsgItemSVO queryMsgItemSVO(MsgItemSVO msgItemSVO) throws AppException, SysException {
        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        MsgItemSVO rtnSVO = null;

        try {

            conn.setAutoCommit(false);
            // Read calls like this one still commit, which ends the transaction opened by turning
            // auto-commit off before the connection is closed.
            rtnSVO = msgItemDOM.findByPK(msgItemSVO);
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

        return rtnSVO;
    }
    
    /**
     * 查询出所有的信息项模板
     */
    public List findAllTemplate(MsgTemplateSVO msgSVO) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        List rtnList = null;
        try {

            conn.setAutoCommit(false);
            rtnList = msgItemDOM.findAllTemplate(msgSVO);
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

        return rtnList;
    }

    /**
     * 从信息模板中组成信息项
     */
    public String findSysItem(MsgItemSVO msgSVO) throws AppException, SysException {

        MsgItemDOM msgItemDOM = new MsgItemDOM();
        Connection conn = ConnectionFactory.createConnection();
        String rtnStr = null;
        try {

            conn.setAutoCommit(false);
            rtnStr = msgItemDOM.findSysItem(msgSVO);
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

        return rtnStr;
    }

    
}
