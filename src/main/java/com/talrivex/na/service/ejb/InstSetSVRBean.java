/*
 * Session bean implementation for InstSet definitions, giving five operations that each create an
 * InstSetDOM and run one domain call in a transaction scoped to that method. Each method gets a
 * connection from ConnectionFactory, disables auto-commit, delegates, commits, and closes the
 * connection in finally. On failure it rolls back, rethrowing AppException and SysException
 * unchanged and wrapping anything else in a SysException. No data is shared between calls besides
 * the stored session context.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.InstSetDOM;
import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InstSetSVRBean implements SessionBean {
    /**
     * Holds the context handed in by the container through setSessionContext.
     */
    private SessionContext context;

    public InstSetSVRBean() {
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
     * 查询产品的定义
     * 
     * @param svo
     * @return List
     */
    public List queryInstSet(InstSetSVO svo) throws AppException, SysException {
        InstSetDOM dom = new InstSetDOM();
        // Taken before the try, so an exception here bypasses rollback and closeConnection.
        Connection connection = ConnectionFactory.createConnection();
        try {
            // Disabling auto-commit ties the domain call's work on this connection to the commit
            // or rollback that follows.
            connection.setAutoCommit(false);
            // The DOM gets only svo; its list is returned as is.
            List list = dom.queryInstSet(svo);
            // The read is committed too, ending its transaction before the close in finally.
            ConnectionFactory.commit();
            return list;
        } catch (AppException appexe) {
            // Rolling back before the rethrow discards partial work from the failed call.
            ConnectionFactory.rollback();
            throw appexe;
        } catch (SysException sysexe) {
            ConnectionFactory.rollback();
            throw sysexe;
        } catch (Exception e) {
            // Covers everything not caught above, for example a SQLException from setAutoCommit or
            // a runtime exception from the DOM.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Executes after the result is captured on success and after rollback on failure.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 增加一条产品定义
     * 
     * @param svo
     * @return void
     */
    public void addInstSet(InstSetSVO svo) throws AppException, SysException {
        InstSetDOM dom = new InstSetDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The single add is kept only if addInstSet returns without throwing.
            dom.addInstSet(svo);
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
     * 删除多条产品定义
     * 
     * @param list
     * @return void
     */
    public void unableInstSet(List list) throws AppException, SysException {
        InstSetDOM dom = new InstSetDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The list is handed over whole, and one commit covers everything the DOM writes for
            // it.
            dom.unableInstSet(list);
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
     * @return InstSetSVO
     */
    public InstSetSVO updateInitInstSet(InstSetSVO svo) throws AppException,
            SysException {
        InstSetDOM dom = new InstSetDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // What goes back is the DOM's result object rather than the argument svo.
            InstSetSVO tempsvo = dom.updateInitInstSet(svo);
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
     */
    public void updateInstSet(String id, InstSetSVO svo) throws AppException,
            SysException {
        InstSetDOM dom = new InstSetDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // id travels separately from svo; neither is checked for null or emptiness before the
            // DOM sees it.
            dom.updateInstSet(id, svo);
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
