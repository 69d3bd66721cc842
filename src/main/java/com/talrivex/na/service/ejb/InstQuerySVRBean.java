/*
 * Session bean implementation for query-display definitions, with five business methods that each
 * create their own InstQueryDOM and wrap a single domain call in a local transaction. Control runs
 * the same way in each: connect through ConnectionFactory, disable auto-commit, delegate, commit,
 * then close in finally. An exception triggers rollback and is rethrown, and any exception other
 * than AppException and SysException is turned into a SysException. Calls share no state beyond
 * the session context, so each stands alone.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.InstQueryDOM;
import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InstQuerySVRBean implements SessionBean {
    private SessionContext context;

    public InstQuerySVRBean() {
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
     * 查询产品的查询显示定义
     * 
     * @param svo
     * @return List
     * @MethodName queryInstQuery
     */
    public List queryInstQuery(InstQuerySVO svo) throws AppException,
            SysException {
        InstQueryDOM dom = new InstQueryDOM();
        // Because this precedes the try, a failure to connect skips both rollback and
        // closeConnection.
        Connection connection = ConnectionFactory.createConnection();
        try {
            // Auto-commit is switched off so the domain call's effects on this connection wait for
            // the explicit commit.
            connection.setAutoCommit(false);
            // No connection is passed to the DOM; the returned list is the one handed to the
            // caller.
            List list = dom.queryInstQuery(svo);
            // Commit comes before return, so a read still closes its transaction before the
            // connection is released.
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
            // Runs on success as well as failure, after the return value has been fixed.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 增加一条查询显示定义
     * 
     * @param svo
     * @return void
     * @MethodName addInstQuery
     */
    public void addInstQuery(InstQuerySVO svo) throws AppException,
            SysException {
        InstQueryDOM dom = new InstQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The add is committed only if addInstQuery returns normally; any exception rolls it
            // back.
            dom.addInstQuery(svo);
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
     * 删除多条查询显示定义
     * 
     * @param list
     * @return void
     * @MethodName unableInstQuery
     */
    public void unableInstQuery(List list) throws AppException, SysException {
        InstQueryDOM dom = new InstQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The whole list goes to the DOM in one call under one commit, so its entries are
            // committed together.
            dom.unableInstQuery(list);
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
     * @return InstQuerySVO
     * @MethodName updateInitInstQuery
     */
    public InstQuerySVO updateInitInstQuery(InstQuerySVO svo)
            throws AppException, SysException {
        InstQueryDOM dom = new InstQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The caller receives the object the DOM returns, not the svo passed in.
            InstQuerySVO tempsvo = dom.updateInitInstQuery(svo);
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
     * @MethodName updateInstQuery
     */
    public void updateInstQuery(String id, InstQuerySVO svo)
            throws AppException, SysException {
        InstQueryDOM dom = new InstQueryDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // Neither id nor svo is checked here; what happens on null or a missing id is decided
            // in the DOM.
            dom.updateInstQuery(id, svo);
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
