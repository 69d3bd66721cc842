/*
 * Session bean carrying out six workflow calls, each as its own JDBC transaction. Every public
 * method follows one sequence: get a connection from ConnectionFactory, create a fresh
 * WfsServiceDOM, switch auto-commit off, pass the Properties argument to the domain method of the
 * same name, commit, and close the connection through the factory in finally. A failure rolls back
 * first; AppException and SysException are rethrown as they are, and anything else becomes
 * SysException 5400002. The container lifecycle callbacks do nothing.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.WfsServiceDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 流程接口Service
 * 
 *
 */
public class IM4WFSSVRBean implements SessionBean{
	private static final long serialVersionUID = -214262891399063660L;

	public IM4WFSSVRBean() {}

	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	/**
	 * Receives the container's session context through setSessionContext.
	 */
	private SessionContext context;
	
	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx;
		
	}
	
	public void ejbCreate() throws CreateException {
		
	}
	
	/**
	 * 回单接单
	 *   
	 * @param p_aWfWoIds
	 * @return           返回DISPATCH_RESULT，无结果时返回空串
	 * @throws AppException 
	 * @throws EJBException 
	 */
	public String receiveTask(Properties p_aWfWoIds) throws EJBException, AppException, SysException{
		// The connection is opened before the try block, so the finally close runs only once it
		// exists. A new domain object is made on each call and is not kept.
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		try {
			// With auto-commit off, the domain work on this connection waits for the commit or a
			// rollback below.
			conn.setAutoCommit(false);
			
			Properties result = dom.receiveTask(p_aWfWoIds);
			
			// Starts as an empty string, so a null Properties from the domain yields "" rather
			// than null.
			String dispatchResult = "";
			
			if(result != null) {
				// A missing key gives null, which is returned as is. Example: a result holding
				// DISPATCH_RESULT="OK" returns "OK", and a null result returns "". A non-String
				// value throws ClassCastException, which the generic catch handles.
				dispatchResult = (String)result.get("DISPATCH_RESULT");
			}
			
			// The commit comes only after the result is read, so a failed extraction still rolls
			// the domain work back.
			ConnectionFactory.commit();
			
			return dispatchResult;
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e) {
			// This catch must follow the two specific ones, or they would be unreachable. It also
			// takes EJBException, a RuntimeException, from the domain and wraps it with the
			// original as cause.
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			// Runs after the return value is computed and on every exception path, so the factory
			// closes the connection whether the call commits or rolls back.
			ConnectionFactory.closeConnection();
		}
		
	}
		
	/**
	 * 判断工单是否需要撤单。
	 * @param p_aWfWoId
	 */
	public String isNeedInvert(Properties p_aWfWoId) throws EJBException, AppException, SysException{
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		
		try {
			conn.setAutoCommit(false);
			
			// The domain's answer is returned unchanged, null included, and only after the commit
			// succeeds.
			String result = dom.isNeedInvert(p_aWfWoId);
			
			ConnectionFactory.commit();
			
			return result;
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e) {
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 进行工单信息同步。
	 * @param p_aStatics
	 */
	public void syncSoAlarmDate(Properties p_aStatics) throws EJBException, AppException, SysException{
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		
		try {
			conn.setAutoCommit(false);
			
			dom.syncSoAlarmDate(p_aStatics);
			
			// The commit sits inside the try, so a commit that throws is itself caught and rolled
			// back below.
			ConnectionFactory.commit();
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e) {
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Uses the same commit-or-rollback sequence as syncSoAlarmDate, delegating to
	 * WfsServiceDOM.syncSoSts; success means both the domain call and the commit returned
	 * normally.
	 */
	public void syncSoSts(Properties p_aParams) throws EJBException, AppException, SysException{
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		
		try {
			conn.setAutoCommit(false);
			
			dom.syncSoSts(p_aParams);
			
			ConnectionFactory.commit();
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e){
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 取消任务完成通知的工单信息。
	 * @param p_aParams
	 */
	public void cancelSoFinishNotify(Properties p_aParams) throws EJBException, AppException, SysException{
		// The Properties bag is handed on untouched; this method reads no keys from it.
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		
		try {
			conn.setAutoCommit(false);
			
			dom.cancelSoFinishNotify(p_aParams);
			
			ConnectionFactory.commit();
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e) {
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Delegates to WfsServiceDOM.invertWo in the same transaction frame and does not itself call
	 * isNeedInvert.
	 */
	public void invertWo(Properties p_aParams) throws EJBException, AppException, SysException{
		Connection         conn = ConnectionFactory.createConnection();
		WfsServiceDOM      dom  = new WfsServiceDOM();
		
		try {
			conn.setAutoCommit(false);
			
			dom.invertWo(p_aParams);
			
			ConnectionFactory.commit();
		}
		catch(AppException ae) {
			ConnectionFactory.rollback();
			
			throw ae;
		}
		catch(SysException se) {
			ConnectionFactory.rollback();
			
			throw se;
		}
		catch(Exception e) {
			ConnectionFactory.rollback();
			
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
}
