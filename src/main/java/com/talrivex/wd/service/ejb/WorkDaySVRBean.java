/*
 * Runs each of five operations as one manual transaction around a new WorkDayDOM: get a connection
 * from ConnectionFactory, turn off autocommit, call the DOM method of the same name, commit and
 * return any result. On failure it rolls back, rethrows AppException and SysException as they are,
 * and wraps anything else in a SysException; finally closes the connection. Commit, rollback and
 * close go through ConnectionFactory's static methods, not the local connection variable.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.component.domain.WorkDayDOM;
import com.talrivex.wm.vo.WfWorkDayTimeMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WorkDaySVRBean implements SessionBean {
	
	 /**
	  * SessionBean is Serializable through EnterpriseBean, so this fixes the serialized class
	  * version.
	  */
	 private static final long serialVersionUID = 1938749932027877696L;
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
     * The read is still committed; a commit failure reaches the caller as an exception instead of
     * the DOM's list.
     */
    public List find(WfWorkDayTimeMVO mvo)  throws AppException, SysException {
        WorkDayDOM dom = new WorkDayDOM();
        //添加事务
        Connection conn = ConnectionFactory.createConnection();
        // The connection is created before this try, so a failure there skips rollback and
        // closeConnection.
        try {
            // With autocommit off, statements on this connection stay pending until the commit or
            // a rollback.
            conn.setAutoCommit(false);
            List list = dom.find(mvo);
            ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            // Rolls back first, then rethrows the same AppException so callers still see its type.
            ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (Exception ex) {
            // Any other exception from the DOM call or commit is wrapped here; the two earlier
            // catches keep app and system exceptions from being rewrapped.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            // Also runs after a normal return, so the connection is closed on both success and
            // failure.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Nothing is returned, so success is shown only by the absence of an exception.
     */
    public void add(WfWorkDayTimeMVO mvo)  throws AppException, SysException {
        WorkDayDOM dom = new WorkDayDOM();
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
     * Returns what WorkDayDOM.updateInit produces for the argument, possibly a different object;
     * it is committed like a write.
     */
    public WfWorkDayTimeMVO updateInit(WfWorkDayTimeMVO mvo) throws AppException, SysException {
        WorkDayDOM dom = new WorkDayDOM();
        //添加事务
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            WfWorkDayTimeMVO reMvo=  dom.updateInit( mvo);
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
     * Each call builds a fresh DOM and connection, so nothing loaded by updateInit stays in this
     * bean for update.
     */
    public void update(WfWorkDayTimeMVO mvo)  throws AppException, SysException {
    	 WorkDayDOM dom = new WorkDayDOM();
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
     * Forwards the whole list to one WorkDayDOM.unable call followed by one commit; empty or null
     * lists are passed on unchecked.
     */
    public void unable(List list)   throws AppException, SysException {
    	 WorkDayDOM dom = new WorkDayDOM();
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
