/*
 * Session bean that serves work-order press dispatch queries and updates by handing each call to a
 * WoPressDOM or WoHandleDOM domain object. Each business method follows the same sequence: open a
 * connection through ConnectionFactory, switch it to manual commit, run the domain calls, commit,
 * and on any exception roll back before rethrowing. The connection is closed in a finally block,
 * so each call spans exactly one transaction and no business state is kept in fields between
 * calls. AppException and SysException pass through unchanged, and other exceptions are wrapped in
 * a SysException that keeps the cause.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.component.domain.WoPressDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WoPressDispatchSVRBean implements SessionBean {


	private static final long serialVersionUID = -7372878912601521614L;

	public void ejbActivate() throws EJBException, RemoteException {

    }

    public void ejbPassivate() throws EJBException, RemoteException {

    }

    public void ejbRemove() throws EJBException, RemoteException {

    }

    public void setSessionContext(SessionContext sessionContext)
            throws EJBException {
        // The container hands over the context once, before any business method is invoked.
        context = sessionContext;
    }


    private SessionContext context;

    /**
     * ejbCreate
     */
    public void ejbCreate() throws CreateException {

    }

    public void replaceWithRealBusinessMethod() throws EJBException {

    }

    /**
     * Returns the map that WoPressDOM.init builds for the criteria and page; even read-only calls
     * commit, which keeps the transaction handling the same in every method.
     */
    public HashMap init(AdvQueryMVO svo, PagInfo pagInfo) throws SysException,
            AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // With auto-commit off, domain work on this connection becomes permanent only at the
            // commit below, and the rollback in the catch blocks can still undo it.
            conn.setAutoCommit(false);
            HashMap res = dom.init(svo, pagInfo);
            // Commit happens before the return, so if commit throws, the catch blocks roll back
            // and no result reaches the caller.
            ConnectionFactory.commit();
            return res;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs on success and on every failure path, releasing the connection opened above.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Paged query: PagInfo selects the page, and the PagView is returned only after the commit.
     */
    public PagView query(AdvQueryMVO svo, PagInfo pagInfo) throws SysException,
            AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            PagView res = dom.query(svo, pagInfo);
            ConnectionFactory.commit();
            return res;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Unpaged variant that takes only criteria and returns the whole list at once.
     */
    public List findToExcel(AdvQueryMVO svo) throws SysException, AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List res = dom.findToExcel(svo);
            ConnectionFactory.commit();
            return res;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Inserts a batch of press work orders built from list, then updates the original orders and
     * re-runs the query, all in one transaction. A failure in modWoAndQuery therefore also rolls
     * back the inserted batch. pag is returned only after the commit succeeds; on failure an
     * exception is thrown and its null start value never reaches the caller.
     */
    public PagView createPressWoAndUpdateWo(List list, AdvQueryMVO svo, PagInfo pagInfo) throws SysException, AppException {
        WoHandleDOM dom = new WoHandleDOM();
        Connection conn = ConnectionFactory.createConnection();
        PagView pag = null;
        try {
            conn.setAutoCommit(false);
            // createPressWo has to run first, because insertWoBat stores the records it builds.
            dom.insertWoBat(dom.createPressWo(list));
            pag = dom.modWoAndQuery(list, svo, pagInfo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return pag;
    }

    public List findWo(WoSVO svo) throws SysException, AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List res = dom.findWo(svo);
            ConnectionFactory.commit();
            return res;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Works like createPressWoAndUpdateWo but goes through WoPressDOM and returns no page. The
     * records from getPressWo(list) are inserted and then modWo updates the entries of list, so
     * either both succeed or both are rolled back.
     */
    public void createWoAndUpdate(List list) throws SysException, AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.insertWoBat(dom.getPressWo(list));
            dom.modWo(list);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Takes SoSVO criteria from another package and delegates to findPressWos.
     */
    public List findPressWo(SoSVO svo) throws SysException, AppException {
        WoPressDOM dom = new WoPressDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List res = dom.findPressWos(svo);
            ConnectionFactory.commit();
            return res;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException se) {
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

}
