/*
 * Wraps each of five WorkDayTimeDOM operations on WfWorkDayTimeListMVO in a manual transaction,
 * with the same steps as WorkDaySVRBean: fetch a connection from ConnectionFactory, disable
 * autocommit, call a new DOM, commit, then return the result if there is one. AppException and
 * SysException are rethrown after rollback, other exceptions are wrapped in SysException, and
 * closeConnection runs in finally. The bean keeps no per-call state; every method builds its own
 * DOM.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.component.domain.WorkDayTimeDOM;
import com.talrivex.wd.vo.WfWorkDayTimeListMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WorkDayTimeSVRBean implements SessionBean {
	
	 /**
	  * Pins the serialized class version, since SessionBean extends Serializable through
	  * EnterpriseBean.
	  */
	 private static final long serialVersionUID = 7884911098684644100L;
     private SessionContext context;
	
    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Stores the session context supplied by the container.
     */
    public void setSessionContext(SessionContext sc) throws EJBException {
        this.context = sc;
    }

    /**
     * Called by the container when the bean is created; does nothing.
     * 
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Placeholder business method; does nothing.
     * 
     * @throws EJBException
     */
    public void replaceWithRealBusinessMethod() throws EJBException {
    }
    
    /**
     * Returns the DOM's list unchanged once the commit succeeds; if commit throws, the list is
     * never returned.
     */
    public List find(WfWorkDayTimeListMVO mvo)  throws AppException, SysException {
        WorkDayTimeDOM dom = new WorkDayTimeDOM();
        //添加事务
        Connection conn = ConnectionFactory.createConnection();
        // createConnection runs outside this try, so if it throws, no rollback or closeConnection
        // call follows.
        try {
            // Autocommit is disabled before the DOM call so statements on this connection wait for
            // the commit or rollback.
            conn.setAutoCommit(false);
            List list = dom.find(mvo);
            ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            // Rollback precedes the rethrow; the original AppException keeps its type and reaches
            // the caller.
            ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (Exception ex) {
            // Anything that is not an AppException or SysException, checked or runtime, is rolled
            // back and wrapped; the earlier catches keep those two from being rewrapped.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            // Runs on every exit from the try, including the return above and each rethrow.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Void write; a normal return means the commit call completed without throwing.
     */
    public void add(WfWorkDayTimeListMVO mvo)  throws AppException, SysException {
        WorkDayTimeDOM dom = new WorkDayTimeDOM();
        //添加事务
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.add( mvo);
            ConnectionFactory.commit();
        } catch (AppException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Passes the argument to WorkDayTimeDOM.updateInit and returns its result, which need not be
     * the same instance.
     */
    public WfWorkDayTimeListMVO updateInit(WfWorkDayTimeListMVO mvo) throws AppException, SysException {
        WorkDayTimeDOM dom = new WorkDayTimeDOM();
        //添加事务
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            WfWorkDayTimeListMVO reMvo=  dom.updateInit( mvo);
            ConnectionFactory.commit();
            return reMvo;
        } catch (AppException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Uses a fresh DOM and connection, independent of any earlier updateInit call, so nothing from
     * it is kept in this bean.
     */
    public void update(WfWorkDayTimeListMVO mvo)  throws AppException, SysException {
    	 WorkDayTimeDOM dom = new WorkDayTimeDOM();
         //添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             conn.setAutoCommit(false);
              dom.update( mvo);
             ConnectionFactory.commit();
         } catch (AppException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             ConnectionFactory.closeConnection();
         }
    }
    
    /**
     * The entire list goes to a single WorkDayTimeDOM.unable call with one commit; the bean does
     * not check it for null or emptiness.
     */
    public void unable(List list)   throws AppException, SysException {
    	 WorkDayTimeDOM dom = new WorkDayTimeDOM();
         //添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             conn.setAutoCommit(false);
              dom.unable( list);
             ConnectionFactory.commit();
         } catch (AppException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             ConnectionFactory.closeConnection();
         }
    }
    
}
