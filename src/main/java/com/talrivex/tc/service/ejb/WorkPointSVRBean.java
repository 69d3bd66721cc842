/*
 * Session bean implementing the work-point service; each business method wraps exactly one
 * WorkPointDOM call in a JDBC transaction driven through ConnectionFactory. Every method follows
 * the same order: create the connection, turn off autocommit, delegate to a fresh WorkPointDOM,
 * commit, and close the connection in finally. On failure it rolls back, rethrows AppException and
 * SysException unchanged, and wraps any other exception in a SysException. The Full and Base
 * method groups mirror each other, differing only in the value-object type and the DOM method they
 * call.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.component.domain.WorkPointDOM;
import com.talrivex.tc.vo.WorkPointBaseMVO;
import com.talrivex.tc.vo.WorkPointFullMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 工作地点创建析构类.
 */
public class WorkPointSVRBean implements SessionBean {
	/**
	 * Fixed serial version for the bean's Serializable form, which it has because SessionBean
	 * extends Serializable.
	 */
	private static final long serialVersionUID = 3172575252167129001L;
	/**
	 * Container-supplied session context, stored by setSessionContext.
	 */
	private SessionContext context;

	/**
	 * Left empty because the bean keeps no connection or other resource between calls; each
	 * business method opens and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	/**
	 * Nothing to release before passivation, since no connection outlives a single method call.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {

	}

	/**
	 * Nothing to clean up on removal; the only field is the container's own context.
	 */
	public void ejbRemove() throws EJBException, RemoteException {

	}

	/**
	 * Called by the container once, before ejbCreate and any business method.
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	/**
	 * No setup is needed; WorkPointDOM instances are created per call instead of being held by the
	 * bean.
	 */
	public void ejbCreate() throws CreateException {

	}	
	
	/**
     * 分页查询工作地点.
     * @param mVO 大对象
     * @param pagInfo 分页对象
     * @return PagView 小对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public PagView queryWorkPointFull(WorkPointFullMVO mVO, PagInfo pagInfo)
			throws AppException, SysException {
		// This placeholder is replaced by the DOM result on success; if an exception is thrown,
		// nothing is returned at all.
		PagView pagView = new PagView();
		WorkPointDOM workPointDOM = new WorkPointDOM();
		// Obtained before the try block, then configured and ended through the calls inside it.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With autocommit off, the DOM's statements stay pending until the commit or rollback
			// below; with it on, each statement would persist at once and a rollback would have
			// nothing to undo.
			conn.setAutoCommit(false);
			// The paging rules and the contents of the PagView are decided entirely by
			// WorkPointDOM; this method only adds transaction handling.
			pagView = workPointDOM.queryWorkPointFull(mVO, pagInfo);
			// The read-only query still commits, so the transaction is ended before the connection
			// is closed.
			ConnectionFactory.commit();
			return pagView;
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
			// Runs on every path, including after the return in the try block, so the connection
			// is closed whether the call commits or rolls back.
			ConnectionFactory.closeConnection();
		}
	}

	/**
     * 查询工作地点.
     * @param mVO 大对象
     * @return List 大对象列表
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public List queryWorkPointFull(WorkPointFullMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The list goes back exactly as the DOM built it; no null check or copy is made here.
			List list = workPointDOM.queryWorkPointFull(mVO);
			ConnectionFactory.commit();
			return list;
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
	
	/**
     * 创建工作地点.
     * @param mVO 大对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void addWorkPointFull(WorkPointFullMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The insert becomes permanent only when the commit below succeeds; an exception from
			// the DOM leads to a rollback instead.
			workPointDOM.addWorkPointFull(mVO);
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
	
	/**
     * 修改工作地点.
     * @param mVO 大对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void modWorkPointFull(WorkPointFullMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Same transaction pattern as the add: the update is kept only if the DOM returns
			// normally.
			workPointDOM.modWorkPointFull(mVO);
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
	
	/**
     * 删除工作地点.
     * @param msList mVO List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointFull(List msList) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list is handed to the DOM in one call, and commit comes only after it
			// returns, so an exception partway through the list rolls back the changes still
			// uncommitted on this transaction.
			workPointDOM.cancelWorkPointFull(msList);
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
	
	/**
     * 删除工作地点，并记录日志.
     * @param msList mVO List
     * @param actionLogList ActionLog List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointFull(List msList, List actionLogList)
			throws AppException, SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The deletions and the action-log entries go through one DOM call followed by one
			// commit, so both depend on the same commit or rollback decision.
			workPointDOM.cancelWorkPointFull(msList, actionLogList);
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
	
	/**
	 * 分页查询工作地点.
	 * @param mVO 大对象
	 * @param pagInfo 分页对象
	 * @return PagView 小对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */
	public PagView queryWorkPointBase(WorkPointBaseMVO mVO, PagInfo pagInfo)
			throws AppException, SysException {
		// Same flow as the paged Full query, but it takes WorkPointBaseMVO and calls the DOM's
		// Base query.
		PagView pagView = new PagView();
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			pagView = workPointDOM.queryWorkPointBase(mVO, pagInfo);
			ConnectionFactory.commit();
			return pagView;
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

	/**
	 * 查询工作地点.
	 * @param mVO 大对象
	 * @return List 大对象列表
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */
	public List queryWorkPointBase(WorkPointBaseMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Returns the DOM's list unchanged, as the Full variant does.
			List list = workPointDOM.queryWorkPointBase(mVO);
			ConnectionFactory.commit();
			return list;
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
	
	/**
	 * 创建工作地点.
	 * @param mVO 大对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */
	public void addWorkPointBase(WorkPointBaseMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Base counterpart of addWorkPointFull; the insert is kept only if the commit below is
			// reached.
			workPointDOM.addWorkPointBase(mVO);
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
	
	/**
	 * 修改工作地点.
	 * @param mVO 大对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */
	public void modWorkPointBase(WorkPointBaseMVO mVO) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Base counterpart of modWorkPointFull, with the same rollback on any exception.
			workPointDOM.modWorkPointBase(mVO);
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
	
	/**
     * 删除工作地点.
     * @param msList mVO List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointBase(List msList) throws AppException,
			SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Base counterpart of the list cancel: one DOM call and then a single commit for the
			// whole list.
			workPointDOM.cancelWorkPointBase(msList);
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
	
	/**
     * 删除工作地点，并记录日志.
     * @param msList mVO List
     * @param actionLogList ActionLog List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointBase(List msList, List actionLogList)
			throws AppException, SysException {
		WorkPointDOM workPointDOM = new WorkPointDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The Base deletions and their action logs share the single commit or rollback that
			// follows.
			workPointDOM.cancelWorkPointBase(msList, actionLogList);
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
			// Closes the connection on success and on failure alike, ending the last of the
			// mirrored methods.
			ConnectionFactory.closeConnection();
		}
	}
}
