/*
 * Exposes exception-monitoring queries and corrective actions as a session bean in which each
 * public business method wraps one call to a freshly created ExcpMonitorDOM in a database
 * transaction. Each method gets a connection from ConnectionFactory and turns off auto-commit on
 * it. It then delegates to the DOM, commits through the factory, and closes the connection in a
 * finally block. The methods up to insertBillStophandle roll back on any exception, rethrow
 * AppException and SysException unchanged, and wrap everything else in a SysException. The methods
 * from findToExcel onward catch only SQLException, and among them only reSetCurToArcToHisExcp
 * issues a rollback. Apart from the stored session context, the bean keeps no state between calls.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.ExcpMonitorDOM;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoMVO;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 异常监控会话
 */
public class ExcpMonitorSVRBean implements SessionBean {
    private static final long serialVersionUID = -1388896039133806933L;

    /**
	 * 服务定位端口上下文对象
	 */
	private SessionContext context;

	/**
	 * 活化，将对象从辅存池载入到主存池的动作属性定义
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * 钝化，将一个当前状态的对象从主存池移入辅存池的属性定义
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * 删除
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 为会话对象设置上下文，用于获取定位环境对象
	 * @param sessionContext SessionContext
	 * @throws EJBException
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		// The container stores this once per bean instance before any business method runs.
		// Business methods open and close their own connections, so the empty activate, passivate
		// and remove callbacks above have nothing to save or release.
		this.context = sessionContext;
	}

	/**
	 * 创建
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
	}

    /**
     * Paged query of event-pool exceptions whose criteria come in a SoMVO. The MonitorQueryMVO
     * overload below follows the same steps. Java chooses between the two by the declared type of
     * the first argument at the call site.
     */
    public PagView queryEventPoolExcp(SoMVO queryMVO, PagInfo pagInfo) throws EJBException,
              SysException, AppException {    
        // A new DOM is created for each call, so no DOM state carries over between requests or
        // between pooled uses of this bean instance.
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        // This runs before the try block. If createConnection itself throws, none of the rollback
        // or close steps below run for this call, and its exception reaches the caller as thrown.
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
        PagView pagView = null;                        
        try {   
            // This makes the call one transaction, so the DOM's work stays uncommitted until the
            // factory commit below. conn is used only for this switch; commit, rollback and close
            // go through ConnectionFactory's static methods rather than through conn.
            conn.setAutoCommit(false);                     
            // The DOM receives only the query object and paging info, never conn itself.
            pagView = excpMonitorDOM.queryEventPoolExcp(queryMVO, pagInfo);
            // Commit must come after the DOM returns. If the DOM throws, control skips this line
            // and reaches one of the rollbacks instead. If commit itself throws, the clauses below
            // catch that as well.
            com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
            // The value is handed back to the caller only after the finally block below has closed
            // the connection.
            return pagView;
        } catch (AppException ex) {
            // Business errors also roll back, so writes the DOM made before failing are undone.
            // The same exception object is then rethrown, keeping its code and message.
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            // These two specific clauses come before the generic one so that AppException and
            // SysException reach the caller as they are instead of being wrapped again.
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            // Example: a NullPointerException from the DOM lands here and is rolled back. It
            // reaches the caller as a SysException with an empty first argument, this fixed
            // message, and the NullPointerException as its cause.
            throw new SysException("", "系统调用EJB组件时出错！", e);           
        } finally {
            // This runs on every exit path, whether after commit or after rollback, and after the
            // return above has already evaluated pagView.
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        }       
    }
    
    /**
     * Same transaction pattern as the SoMVO overload, except the criteria arrive as a
     * MonitorQueryMVO and go to the DOM overload that takes that type.
     */
    public PagView queryEventPoolExcp(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          // The PagInfo is forwarded untouched, so any paging settings come only from the caller.
          pagView = excpMonitorDOM.queryEventPoolExcp(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Forwards the whole eventIds array to the DOM in a single transaction. Either every change
     * the DOM makes for the batch is committed, or on any exception all of it is rolled back. The
     * DOM's ReportBeanList is returned as it comes.
     */
    public ReportBeanList updateEventPoolExcpTimes(String[] eventIds) throws EJBException,
              SysException, AppException {    
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
        ReportBeanList reportBeanList = null;                        
        try {   
            conn.setAutoCommit(false);                     
            // A null or empty array is not checked here; whatever happens with it is decided
            // inside the DOM.
            reportBeanList = excpMonitorDOM.updateEventPoolExcpTimes(eventIds);
            com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
            return reportBeanList;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);           
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        }       
    }
    
    /**
     * Unpaged variant that returns a plain List. The PagInfo overload further down returns a
     * PagView for the same kind of query. Both commit on success, just like the update methods do.
     */
    public List querySpjkTableExcp(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();  
        List list = null;
        try {
            conn.setAutoCommit(false);
            // A null result from the DOM is passed through unchanged; nothing here replaces it
            // with an empty list.
            list = excpMonitorDOM.querySpjkTableExcp(queryMVO);
            com.talrivex.pub.connection.ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);              
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        } 
    }
    
    /**
     * Paged counterpart of the List-returning querySpjkTableExcp. Apart from the PagInfo argument
     * and the PagView result, the transaction and error handling are identical.
     */
    public PagView querySpjkTableExcp(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          pagView = excpMonitorDOM.querySpjkTableExcp(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Void action: success is signalled only by returning normally. Any failure reaches the caller
     * as AppException or SysException after the DOM's changes are rolled back.
     */
    public void excpReSend(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          // The query object is the only input. Whatever it selects is handled entirely inside the
          // DOM under this one transaction.
          excpMonitorDOM.excpReSend(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * The query object and the caller's list go to the DOM in the same transaction. If the DOM
     * fails partway, whatever it had already changed for the list is rolled back together.
     */
    public void doCancel(MonitorQueryMVO queryMVO, List list) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
        try {   
            conn.setAutoCommit(false);                     
            // The list is passed by reference. Nothing here copies or checks it before the DOM
            // sees it.
            excpMonitorDOM.doCancel(queryMVO, list);
            com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);           
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        }       
    }
    
    /**
     * Delegates to the DOM's sendAgain, a separate DOM method from the one excpReSend uses. Each
     * of the two runs in its own connection and transaction.
     */
    public void sendAgain(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          excpMonitorDOM.sendAgain(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Unpaged list form of this query. The paged overload and updateInterMSGCenter are separate
     * bean calls, so each runs in its own transaction.
     */
    public List queryInterMSGCenter(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();  
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = excpMonitorDOM.queryInterMSGCenter(queryMVO);
            com.talrivex.pub.connection.ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);              
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        } 
    }
    
    /**
     * A query and its matching update run in separate transactions. Rows read here can therefore
     * change before updateInterSoException is called.
     */
    public List queryInterSoException(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();  
        List list = null;
        try {
            conn.setAutoCommit(false);
            // A SQLException from the DOM is not one of the two specific types, so it goes to the
            // generic clause and is wrapped.
            list = excpMonitorDOM.queryInterSoException(queryMVO);
            com.talrivex.pub.connection.ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);              
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        } 
    }
    
    /**
     * Paged form of queryInterMSGCenter, returning the DOM's PagView in place of a List.
     */
    public PagView queryInterMSGCenter(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          pagView = excpMonitorDOM.queryInterMSGCenter(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Paged form of queryInterSoException. It uses the same commit, rollback and close sequence as
     * the other paged queries.
     */
    public PagView queryInterSoException(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          pagView = excpMonitorDOM.queryInterSoException(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Applies the DOM's update for the message-center entries described by queryMVO. It commits
     * only if the DOM call and the commit both complete without an exception.
     */
    public void updateInterMSGCenter(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          excpMonitorDOM.updateInterMSGCenter(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Update counterpart of queryInterSoException. Any failure, including one raised by commit, is
     * rolled back before it is rethrown or wrapped.
     */
    public void updateInterSoException(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          excpMonitorDOM.updateInterSoException(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Unpaged querySo returning the DOM's List. The overload below adds paging.
     */
    public List querySo(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();  
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = excpMonitorDOM.querySo(queryMVO);
            com.talrivex.pub.connection.ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);              
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        } 
    }
    
    /**
     * Paged querySo. The two overloads are told apart by the extra PagInfo parameter.
     */
    public PagView querySo(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          pagView = excpMonitorDOM.querySo(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Void update delegated to the DOM's updateSoMSGCenter in its own transaction.
     */
    public void updateSoMSGCenter(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          excpMonitorDOM.updateSoMSGCenter(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Paged query of bill-stop data. The PagView comes from the DOM unchanged.
     */
    public PagView queryBillStopData(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws EJBException,
            SysException, AppException {    
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();   
      PagView pagView = null;                        
      try {   
          conn.setAutoCommit(false);                     
          pagView = excpMonitorDOM.queryBillStopData(queryMVO, pagInfo);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                  
          return pagView;
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
  }
    
    /**
     * Rebuild action for bill-stop data. The DOM's work is committed only as a whole, and is
     * rolled back on any exception.
     */
    public void billStopDataReBuild(MonitorQueryMVO queryMVO) throws EJBException,
            SysException, AppException { 
      ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
      java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
      try {   
          conn.setAutoCommit(false);                     
          excpMonitorDOM.billStopDataReBuild(queryMVO);
          com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
      } catch (AppException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (SysException ex) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw ex;
      } catch (Exception e) {
          com.talrivex.pub.connection.ConnectionFactory.rollback();
          throw new SysException("", "系统调用EJB组件时出错！", e);           
      } finally {
          com.talrivex.pub.connection.ConnectionFactory.closeConnection();
      }       
    }
    
    /**
     * Both lists go to the DOM together in one transaction. The List the DOM returns is passed
     * back only once the commit has succeeded; a failing commit is rolled back and reported
     * through the clauses below.
     */
    public List billStopDataClearData(List accs, List stopCodes) throws EJBException,
            SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();  
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = excpMonitorDOM.billStopDataClearData(accs, stopCodes);
            com.talrivex.pub.connection.ConnectionFactory.commit();
            return list;
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);              
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        } 
    }
    
    /**
     * Insert action whose row contents come entirely from queryMVO inside the DOM. A failure rolls
     * the insert back before the exception leaves the bean.
     */
    public void insertBillStophandle(MonitorQueryMVO queryMVO) throws EJBException,
    SysException, AppException { 
        ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();       
        java.sql.Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();          
        try {   
            conn.setAutoCommit(false);                     
            excpMonitorDOM.insertBillStophandle(queryMVO);
            com.talrivex.pub.connection.ConnectionFactory.commit();                                                          
        } catch (AppException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw ex;
        } catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);           
        } finally {
            com.talrivex.pub.connection.ConnectionFactory.closeConnection();
        }       
    }
    
    /**
	 * 查询导出excel
	 */
	public List findToExcel(MonitorQueryMVO queryMVO)
			throws SysException, AppException {
		// From here on the methods use a narrower error path. Only SQLException is caught, and it
		// is not preceded by a rollback.
		List list = null;
		ExcpMonitorDOM is = new ExcpMonitorDOM();
		java.sql.Connection conn = ConnectionFactory
				.createConnection();
		try {
			conn.setAutoCommit(false);
			// The DOM method is named findToExel and is called as it stands.
			list = is
					.findToExel(queryMVO);
			
			// If the DOM throws, this commit is skipped. The finally block then only closes the
			// connection, with no rollback call in this method.
			ConnectionFactory.commit();
			return list;
		} catch (SQLException e) {

			// Unlike the earlier methods, the driver's message is appended to the fixed text.
			// AppException, SysException and unchecked exceptions from the DOM pass straight out
			// without being wrapped.
			throw new SysException("", "系统调用ejb组件出现错误！"
					+ e.getMessage(), e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * Export variant for the bill-stop view, with the same SQLException-only handling as
     * findToExcel.
     */
    public List findToExcel4BillStopDataExcp(MonitorQueryMVO queryMVO)
    throws SysException, AppException {
		List list = null;
		ExcpMonitorDOM is = new ExcpMonitorDOM();
		java.sql.Connection conn = ConnectionFactory
				.createConnection();
		try {
			conn.setAutoCommit(false);
			list = is
					.findToExcel4BillStopDataExcp(queryMVO);
			
			ConnectionFactory.commit();
			return list;
		} catch (SQLException e) {
		
			throw new SysException("", "系统调用ejb组件出现错误！"
					+ e.getMessage(), e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * Paged query under the narrower error handling. A SQLException from setAutoCommit, the DOM or
     * commit becomes a SysException carrying its message.
     */
    public PagView queryCurToArcToHisExcepSo(MonitorQueryMVO queryMVO, PagInfo pagInfo) throws AppException, SysException {
		ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();
		java.sql.Connection conn = ConnectionFactory
				.createConnection();
		PagView pagView = null;

		try {
			conn.setAutoCommit(false);
			pagView = excpMonitorDOM.queryCurToArcToHisExcepSo(queryMVO,
					pagInfo);
			// Commit runs only after the DOM returns. On an exception the finally block below just
			// closes the connection.
			ConnectionFactory.commit();
			return pagView;
		} catch (SQLException e) {
			throw new SysException("", "系统调用ejb组件出现错误！"
					+ e.getMessage(), e);
		}finally {
			ConnectionFactory.closeConnection();
		}

	}
    
    /**
     * List export for the same query as queryCurToArcToHisExcepSo, without paging.
     */
    public List findCurToArcToHisExcpToExcel(MonitorQueryMVO queryMVO)
	throws AppException, SysException {
		List list = null;
		ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();
		java.sql.Connection conn = ConnectionFactory
				.createConnection();
		try {
			conn.setAutoCommit(false);
			list = excpMonitorDOM
					.findCurToArcToHisExcpToExcel(queryMVO);

			ConnectionFactory.commit();
			return list;
		} catch (SQLException e) {
			throw new SysException("", "系统调用ejb组件出现错误！"
					+ e.getMessage(), e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * This is the only method in the narrower group that rolls back. Rollback is decided by a flag
     * rather than by catch clauses, so it covers every exception type.
     */
    public void reSetCurToArcToHisExcp(MonitorQueryMVO queryMVO)
			throws AppException, SysException {
		ExcpMonitorDOM excpMonitorDOM = new ExcpMonitorDOM();
		java.sql.Connection conn = ConnectionFactory
				.createConnection();
		// This flag is set only after commit returns. Any exception, whether SQLException,
		// AppException, SysException or unchecked, leaves it false and triggers the rollback
		// below.
		boolean committed = false;
		try {
			conn.setAutoCommit(false);
			excpMonitorDOM.reSetCurToArcToHisExcp(queryMVO);
			ConnectionFactory.commit();
			committed = true;
		} catch (SQLException e) {
			throw new SysException("", "系统调用ejb组件出现错误！"
					+ e.getMessage(), e);
		}finally {
			try {
				// Example: the DOM throws AppException, so committed stays false, the rollback
				// runs, and the AppException continues to the caller unwrapped.
				if (!committed) {
					ConnectionFactory.rollback();
				}
			} finally {
				// The nested finally closes the connection even when rollback itself throws. In
				// that case, the rollback's exception replaces the original one.
				ConnectionFactory.closeConnection();
			}
		}
	}
}
