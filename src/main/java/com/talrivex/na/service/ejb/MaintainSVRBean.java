/*
 * Session bean that runs each maintain operation in its own JDBC transaction around a MaintainDOM
 * call. Every business method follows the same sequence: it creates a fresh MaintainDOM, gets a
 * connection from ConnectionFactory, turns off auto-commit and delegates to the DOM. It then
 * commits on success, or rolls back and rethrows on failure, and closes the connection in finally.
 * The bean hands conn to neither the DOM nor the commit, rollback and close calls, which are all
 * static on ConnectionFactory.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.MaintainDOM;
import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>
 * Description:MaintainSVRBean
 * </p>
 */
public class MaintainSVRBean implements SessionBean {
	private SessionContext context;

	/**
	 * The lifecycle callbacks are empty because the bean keeps nothing between calls besides the
	 * session context, and each business method builds its own DOM and connection.
	 */
	public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void setSessionContext(javax.ejb.SessionContext sessionContext) throws javax.ejb.EJBException {
		context = sessionContext;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	/**
	 * 查询
	 * 
	 * @param maintainSVO
	 * @return List
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public java.util.List queryMaintain(MaintainSVO maintainSVO) throws AppException, SysException {
		MaintainDOM maintainDOM = new MaintainDOM();
		// createConnection runs before the try, so if it throws, the exception reaches the caller
		// directly, with no rollback and no closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			// Auto-commit is turned off even for this read, so the query goes through the same
			// explicit commit as the write methods; an SQLException from this call lands in the
			// general catch and comes back as a SysException.
			conn.setAutoCommit(false);
			result = maintainDOM.queryMaintain(maintainSVO);
			ConnectionFactory.commit();

		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other exception, for instance a RuntimeException from the DOM, is rolled back
			// and wrapped in a SysException built from an empty first argument, a fixed message
			// and the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after either commit or rollback, so every call that got past createConnection
			// releases its connection.
			ConnectionFactory.closeConnection();
		}
		// Null only if the DOM returned null, since every failure path throws before reaching this
		// line.
		return result;

	}

	/**
	 * 增加
	 * 
	 * @param maintainSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMaintain(MaintainSVO maintainSVO) throws AppException, SysException {
		MaintainDOM maintainDOM = new MaintainDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {

			conn.setAutoCommit(false);
			// The insert is committed only if addMaintain returns normally; otherwise it is rolled
			// back before the exception leaves.
			maintainDOM.addMaintain(maintainSVO);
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
	 * 逻辑删除
	 * 
	 * @param inString
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMaintain(java.util.List inString) throws AppException, SysException {
		MaintainDOM maintainDOM = new MaintainDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {

			conn.setAutoCommit(false);
			// A single commit follows the one DOM call for the whole list, and a throw from that
			// call leads to a single rollback for it.
			maintainDOM.unableMaintain(inString);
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
	 * 修改初始化
	 * 
	 * @param maintainSVO
	 * @return MaintainSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public MaintainSVO updateInitMaintain(MaintainSVO maintainSVO) throws AppException, SysException {
		MaintainDOM maintainDOM = new MaintainDOM();
		// result stays null if the DOM throws, and it is returned only after the commit has
		// succeeded.
		MaintainSVO result = null;
		Connection conn = ConnectionFactory.createConnection();
		try {

			conn.setAutoCommit(false);
			result = maintainDOM.updateInitMaintain(maintainSVO);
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
		return result;
	}

	/**
	 * 修改
	 * 
	 * @param maintainId
	 * @param maintainSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMaintain(String maintainId, MaintainSVO maintainSVO) throws AppException, SysException {
		MaintainDOM maintainDOM = new MaintainDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The id and value object go to the DOM as given and are not checked here, so null or
			// unknown ids are handled, if at all, by the DOM.
			maintainDOM.updateMaintain(maintainId, maintainSVO);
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
