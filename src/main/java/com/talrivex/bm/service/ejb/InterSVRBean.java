/*
 * Business methods each wrap one InterDOM call in its own database transaction. Each one opens a
 * connection through ConnectionFactory, turns autocommit off, delegates to a new InterDOM,
 * commits, and closes the connection in finally. The read-style calls (getInterList, getInterMVO,
 * getSysApiList) follow the same sequence as add, update and unable, so they also end in a commit.
 * On failure the method rolls back; AppException and SysException pass up unchanged, and any other
 * exception becomes a SysException with an empty code and a fixed message. The lifecycle callbacks
 * do nothing.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.InterDOM;
import com.talrivex.bm.vo.ExtInterMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SysApiMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Its public business methods match InterSVRLocal's signatures one for one; the class does not
 * implement that interface, as EJB 2.x session beans do not.
 */
public class InterSVRBean implements SessionBean {

	/**
	 * SessionBean is Serializable through EnterpriseBean, so this pins the serial version of the
	 * bean's state.
	 */
	private static final long serialVersionUID = 7981230708921219172L;
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	/**
	 * The container calls this before ejbCreate, and the context is kept for the bean's lifetime.
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}
	
	public void ejbCreate() throws CreateException {
			   
	}
		
	/**
	 * 根据条件获取接口List
	 * @param extInterMVO 接口业务VO
	 * @return List list
	 * @throws SysException 
	 * @throws AppException 
	 */
	public List getInterList(ExtInterMVO extInterMVO)
			throws SysException, AppException {
		// The connection is opened before the try, so if creating it throws, the exception leaves
		// directly and no rollback or close runs.
		Connection conn = ConnectionFactory.createConnection();
		InterDOM domain = new InterDOM();
		List list;
		try {
			// Autocommit must be off before the DOM call, so that statements on this connection
			// wait for the commit or rollback below instead of committing one by one.
			conn.setAutoCommit(false);
			list = domain.getInterList(extInterMVO);
			// commit, rollback and closeConnection take no connection argument and rely on what
			// ConnectionFactory keeps from createConnection, so createConnection must come first
			// and closeConnection last.
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用getInterList时出错！", e);
		} finally {
			// This runs after a commit and after every rollback, so the connection is released on
			// every path that got past createConnection.
			ConnectionFactory.closeConnection();
		}
		// Only reached once commit has succeeded, which is why list needs no default value.
		return list;
	}
	
	/**
	 * 查询接口详细信息
	 * @param extInterMVO 接口信息VO
	 * @return ExtInterMVO 接口信息VO
	 * @throws SysException
	 * @throws AppException
	 */
	public ExtInterMVO getInterMVO(ExtInterMVO extInterMVO) throws SysException,
			AppException {
		Connection conn = ConnectionFactory.createConnection();
		InterDOM interDOM = new InterDOM();
		ExtInterMVO interMVO;
		try {
			conn.setAutoCommit(false);
			interMVO = interDOM.getInterMVO(extInterMVO);
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用getInterMVO时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return interMVO;
	}

	/**
	 * 新增接口
	 * @param extInterMVO 接口信息VO
	 * @param actionLogSVO 操作日志VO
	 * @return String
	 * @throws SysException
	 * @throws AppException
	 */
	public String add(ExtInterMVO extInterMVO,ActionLogSVO actionLogSVO)
			throws SysException, AppException {
		Connection conn = ConnectionFactory.createConnection();
		InterDOM domain = new InterDOM();
		// The empty default is never returned, because every failing path throws; on success the
		// caller gets the String that InterDOM.add returns.
		String interId = "";
		try {
			conn.setAutoCommit(false);
			// The action log VO goes to the DOM in the same call, so it falls inside the same
			// commit or rollback bracket as the insert.
			interId = domain.add(extInterMVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用add时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return interId;
	}

	/**
	 * 修改接口信息
	 * @param extInterMVO 接口信息VO
	 * @param actionLogSVO 操作日志VO
	 * @return String
	 * @throws SysException
	 * @throws AppException
	 */
	public String update(ExtInterMVO extInterMVO,ActionLogSVO actionLogSVO)
			throws SysException, AppException {
		Connection conn = ConnectionFactory.createConnection();
		InterDOM domain = new InterDOM();
		String interIdMax = "";
		try {
			conn.setAutoCommit(false);
			interIdMax = domain.update(extInterMVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用update时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return interIdMax;
	}

	/**
	 * 失效接口
	 * @param list 列表
	 * @param list1 列表
	 * @throws SysException
	 * @throws AppException
	 */
	public void unable(List list, List list1) throws SysException,
			AppException {
		Connection conn = ConnectionFactory.createConnection();
		InterDOM domain = new InterDOM();
		try {
			conn.setAutoCommit(false);
			// Neither list is checked here for null or emptiness; both go to InterDOM.unable as
			// given.
			domain.unable(list,list1);
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用unable时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * 查询接口API信息
	 * @param sysApiMVO 接口API信息VO
	 * @return List
	 * @throws SysException
	 * @throws AppException
	 */
	public List getSysApiList(SysApiMVO sysApiMVO) throws SysException,
			AppException {
		Connection conn = ConnectionFactory.createConnection();
		InterDOM domain = new InterDOM();
		List list = null;
		try {
			conn.setAutoCommit(false);
			list = domain.getSysApiList(sysApiMVO);
			ConnectionFactory.commit();
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw sys;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用unable时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return list;
	}
}
