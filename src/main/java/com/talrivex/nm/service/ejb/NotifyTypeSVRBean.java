/*
 * Session bean that serves each notify-type operation with one NotifyTypeDOM call inside its own
 * database transaction. Every business method follows the same sequence: create a new DOM, open a
 * connection through ConnectionFactory, turn off autocommit, delegate, commit and return.
 * AppException and SysException cause a rollback and are rethrown unchanged. Any other exception
 * causes a rollback and is wrapped in a SysException. The connection is closed in finally on every
 * path through the try. The lifecycle callbacks are empty, and apart from the session context no
 * state is kept.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.NotifyTypeDOM;
import com.talrivex.nm.vo.NotifyTypeMVO;
import com.talrivex.nm.vo.NotifyTypeSVO;
import com.talrivex.pub.ReportBeanList;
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

public class NotifyTypeSVRBean implements SessionBean {
  private static final long serialVersionUID = -1388896039133806933L;
  private SessionContext context;

  public void ejbActivate()
    throws EJBException, RemoteException {
  }

  public void ejbPassivate() throws EJBException, RemoteException {
  }

  public void ejbRemove() throws EJBException, RemoteException {
  }

  public void setSessionContext(SessionContext ctx) throws EJBException {
    context = ctx;
  }

  public void ejbCreate()
    throws CreateException {
  }

	
	public List queryNotifyType(NotifyTypeMVO notifyTypeMVO) 
	throws EJBException, SysException, AppException {
	
		// A new DOM is made for each call, so nothing carries over from one request to the next.
		NotifyTypeDOM dom = new NotifyTypeDOM();
		// createConnection sits outside the try, so if it fails no rollback or close runs and its
		// exception reaches the caller unwrapped. commit, rollback and closeConnection take no
		// argument and act on the connection the factory holds. The local conn is used only to
		// turn off autocommit.
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			// With autocommit off, the statements the DOM issues form one transaction, so the
			// commit or a rollback below covers all of them together.
			conn.setAutoCommit(false);
			List retList = dom.queryNotifyType(notifyTypeMVO);
			// Even this read is committed, which ends the transaction before the connection is
			// closed.
			ConnectionFactory.commit();
			return retList;
		} catch (AppException e) {
			 // The rollback happens first, then the same exception is rethrown so the caller sees
			 // the original application error.
			 ConnectionFactory.rollback();
			 throw e;
		} catch (SysException e) {
			 ConnectionFactory.rollback();
			 throw e;
		} catch (Exception e) {
			 ConnectionFactory.rollback();
			 // Any other exception, runtime ones included, is rolled back and wrapped as a
			 // SysException with an empty code and the cause kept.
			 throw new SysException("", "系统调用EJB组件时出错！", e);	
		} finally {
			 // Runs after success and after every caught path, once any return value is fixed, so
			 // the connection is released once per call.
			 ConnectionFactory.closeConnection();
		}
	}

	public NotifyTypeMVO queryNotifyTypeMVO(NotifyTypeMVO notifyTypeMVO) 
	throws AppException, SysException {
		
		NotifyTypeDOM dom = new NotifyTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			NotifyTypeMVO retMVO = dom.queryNotifyTypeMVO(notifyTypeMVO);
			ConnectionFactory.commit();
			return retMVO;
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


	public void addNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws EJBException, SysException, AppException {
		
		NotifyTypeDOM dom = new NotifyTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			dom.addNotifyType(notifyTypeMVO,actionLog);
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
	
	
	public ReportBeanList updateNotifyTypeInit(NotifyTypeMVO notifyTypeMVO) 
		throws EJBException, SysException, AppException {
	
		NotifyTypeDOM dom = new NotifyTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			ReportBeanList retBeanList = dom.updateNotifyTypeInit(notifyTypeMVO);
			ConnectionFactory.commit();
			return retBeanList;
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
	
	
	public NotifyTypeSVO updateNotifyType(NotifyTypeMVO notifyTypeMVO,ActionLogSVO actionLog) 
		throws EJBException, SysException, AppException {
	
		NotifyTypeDOM dom = new NotifyTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			dom.updateNotifyType(notifyTypeMVO,actionLog);
			ConnectionFactory.commit();
			// The argument itself is returned, which compiles only because NotifyTypeMVO is
			// assignable to NotifyTypeSVO.
			return notifyTypeMVO;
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
	
	
	
	public void disableNotifyType(List delList, List notifyPointList) 
		throws EJBException, SysException, AppException {

		NotifyTypeDOM dom = new NotifyTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			// Both lists go to the DOM in one call, so their changes commit or roll back together.
			dom.disableNotifyType(delList, notifyPointList);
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
}
