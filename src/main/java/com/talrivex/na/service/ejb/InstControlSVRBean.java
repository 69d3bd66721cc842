/*
 * Session bean implementation exposing five operations on control-rule records, each building a
 * new InstControlDOM and running its one domain call in its own transaction. Every method takes a
 * connection from ConnectionFactory, turns off auto-commit, delegates, commits, and on any
 * exception rolls back before rethrowing. Once the try is entered, finally closes the connection
 * whichever way the try ends. Apart from the container-supplied session context the bean keeps no
 * state, so the methods need no calling order.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.InstControlDOM;
import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InstControlSVRBean implements SessionBean {
    private SessionContext context;

    public InstControlSVRBean() {
    }

    public void ejbActivate() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void ejbPassivate() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void ejbRemove() throws javax.ejb.EJBException,
            java.rmi.RemoteException {
    }

    public void setSessionContext(javax.ejb.SessionContext cntxt)
            throws javax.ejb.EJBException {
        this.context = cntxt;
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    /**
     * 查询产品的控制规则
     * 
     * @param svo
     * @return List
     * @MethodName queryInstControl
     */
    public List queryInstControl(InstControlSVO svo) throws AppException,
            SysException {
        InstControlDOM dom = new InstControlDOM();
        // This call sits outside the try, so if it throws, neither rollback nor closeConnection
        // runs and its exception reaches the caller unwrapped.
        Connection connection = ConnectionFactory.createConnection();
        try {
            // With auto-commit off, work on this connection stays pending until the commit below
            // or is discarded by a rollback in the catch blocks.
            connection.setAutoCommit(false);
            // The domain object is given no connection; the list it returns goes back to the
            // caller without copying or filtering.
            List list = dom.queryInstControl(svo);
            // Even this read is committed, which ends the transaction before finally closes the
            // connection.
            ConnectionFactory.commit();
            return list;
        } catch (AppException appexe) {
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs after the return value is taken on the success path, so the list still reaches
            // the caller.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 增加一条控制规则
     * 
     * @param svo
     * @return void
     * @MethodName addInstControl
     */
    public void addInstControl(InstControlSVO svo) throws AppException,
            SysException {
        InstControlDOM dom = new InstControlDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // Whatever addInstControl writes is committed or rolled back as one unit by the
            // surrounding steps.
            dom.addInstControl(svo);
            ConnectionFactory.commit();
        } catch (AppException appexe) {
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 删除多条控制规则
     * 
     * @param list
     * @return void
     * @MethodName unableInstControl
     */
    public void unableInstControl(List list) throws AppException, SysException {
        InstControlDOM dom = new InstControlDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // One commit follows this single call, so the whole list is committed together or
            // rolled back together.
            dom.unableInstControl(list);
            ConnectionFactory.commit();
        } catch (AppException appexe) {
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstControlSVO
     * @MethodName updateInitInstControl
     */
    public InstControlSVO updateInitInstControl(InstControlSVO svo)
            throws AppException, SysException {
        InstControlDOM dom = new InstControlDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The SVO built by the domain object, not the argument, is what the caller gets back.
            InstControlSVO tempsvo = dom.updateInitInstControl(svo);
            ConnectionFactory.commit();
            return tempsvo;
        } catch (AppException appexe) {
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     * @MethodName updateInstControl
     */
    public void updateInstControl(String id, InstControlSVO svo)
            throws AppException, SysException {
        InstControlDOM dom = new InstControlDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // id and svo pass to the domain unchanged; this layer checks neither for null or
            // emptiness.
            dom.updateInstControl(id, svo);
            ConnectionFactory.commit();
        } catch (AppException appexe) {
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
}
