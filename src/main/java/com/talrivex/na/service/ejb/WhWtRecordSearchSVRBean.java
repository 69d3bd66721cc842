/*
 * Session bean that runs ticket record operations of WhWtRecordSearchDOM, each in its own
 * transaction. The operations are plain and paged queries, a detail lookup, and batch actions that
 * raise the level or mark a list as success, failure or automatic. Each method creates a new DOM
 * and opens a connection through ConnectionFactory. It then disables auto-commit, delegates,
 * commits, and closes in finally. On error it rolls back, rethrows AppException and SysException
 * as they are, and wraps every other exception in a SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.WhWtRecordSearchDOM;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WhWtRecordSearchSVRBean implements SessionBean {
	/**
	 * Assigned by the container through setSessionContext.
	 */
	private SessionContext context;

	/**
	 * Empty because no resource outlives a single method call: the DOM and the connection are
	 * created and released inside each service method.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.context = sessionContext;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询工单信息
	 * 
	 * @param neTicketSVO
	 *            工单实体信息
	 * @return List 工单实体信息列表
	 */
	public List queryWhWtRecordSearch(NeTicketSVO neTicketSVO)
			throws AppException, SysException {
		// The service method name differs from the DOM method it calls: this one delegates to
		// queryNeTicket.
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		// Opened outside the try, so if createConnection throws, no rollback or closeConnection is
		// attempted.
		Connection conn = ConnectionFactory.createConnection();

		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			List list = whWtRecordSearchDOM.queryNeTicket(neTicketSVO);

			// 提交事务
			ConnectionFactory.commit();

			// Returned after the commit. The finally block closes the connection before the caller
			// gets the list.
			return list;
		} catch (AppException ex) {
			// Roll back first, then rethrow with the original type so business and system errors
			// stay distinct.
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// Any other exception, for example an SQLException from setAutoCommit, becomes a
			// SysException with the fixed message and the original exception passed along.
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Paged query: neTicketSVO and pageInfo go to the DOM as given, and the PagView it builds is
	 * returned after the commit.
	 */
	public PagView findTicketList(NeTicketSVO neTicketSVO,PagInfo pageInfo) throws AppException, SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// Starts as null, but it is only returned after the DOM assigns it. On any exception
			// the method throws instead of returning it.
			PagView pagView = null;
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			pagView = whWtRecordSearchDOM.findTicketList(neTicketSVO,pageInfo);
			// 提交事务
			ConnectionFactory.commit();

			return pagView;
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
	 * Raises the level of every ticket in the list through one DOM call and one commit. An
	 * exception part way through rolls back rather than committing the tickets already processed.
	 */
	public void upLevel(List tickeList) throws AppException, SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			// commit, rollback and closeConnection take no connection argument, so they rely on
			// the connection ConnectionFactory tracks. conn only switches auto-commit off.
			whWtRecordSearchDOM.upLevel(tickeList);
			// 提交事务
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
	 * Marks every ticket in the list as successful. It follows the same sequence as upLevel, with
	 * a single commit for the whole list.
	 */
	public void markSuccess(List tickeList) throws AppException, SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			whWtRecordSearchDOM.markSuccess(tickeList);
			// 提交事务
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
	 * Marks every ticket in the list as failed. It follows the same single-commit sequence as
	 * upLevel.
	 */
	public void markFail(List tickeList) throws AppException, SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			whWtRecordSearchDOM.markFail(tickeList);
			// 提交事务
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
	 * Moves every ticket in the list to automatic dispatch. It follows the same single-commit
	 * sequence as upLevel.
	 */
	public void markAuto(List tickeList) throws AppException, SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			whWtRecordSearchDOM.markAuto(tickeList);
			// 提交事务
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
	 * Delegates to the DOM method getVoDetail (capital V) and returns the detailed ticket object
	 * it builds.
	 */
	public NeTicketSVO getvoDetail(NeTicketSVO svo) throws AppException,
			SysException {
		WhWtRecordSearchDOM whWtRecordSearchDOM = new WhWtRecordSearchDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// Null until the DOM call returns. It is only returned on the success path, after the
			// commit.
			NeTicketSVO svo_detail=null;
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			svo_detail = whWtRecordSearchDOM.getVoDetail(svo);
			// 提交事务
			ConnectionFactory.commit();

			return svo_detail;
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
