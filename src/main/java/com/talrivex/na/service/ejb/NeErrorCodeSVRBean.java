/*
 * Session bean that runs each error code operation of NeErrorCodeDOM inside one JDBC transaction.
 * Each method builds a new NeErrorCodeDOM, opens a connection through ConnectionFactory, disables
 * auto-commit and calls the matching DOM method. It then commits; on any exception it rolls back
 * and rethrows, and the finally block closes the connection. Commit, rollback and close are static
 * ConnectionFactory calls that never receive conn, which is used only to switch off auto-commit.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeErrorCodeDOM;
import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * <p>
 * Description:NeErrorCodeSVRBean
 * </p>
 * 
 */
public class NeErrorCodeSVRBean implements SessionBean {
	private SessionContext context;

	/**
	 * Log4j logger bound to this class; the methods shown rethrow or wrap failures rather than
	 * writing them to this logger.
	 */
	private Logger log = Logger.getLogger(NeErrorCodeSVRBean.class);

	/**
	 * Lifecycle callbacks do nothing, because no business method keeps state in the bean between
	 * calls.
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
	 * @param neErrorCodeSVO
	 * @return List
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public java.util.List queryNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException {
		NeErrorCodeDOM neErrorCodeDOM = new NeErrorCodeDOM();
		// Obtained before the try, so an exception from createConnection skips both rollback and
		// closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			// Turning off auto-commit for the read as well keeps every method on one create,
			// commit and close sequence.
			conn.setAutoCommit(false);
			result = neErrorCodeDOM.queryNeErrorCode(neErrorCodeSVO);
			ConnectionFactory.commit();

		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other failure, such as a NullPointerException from the DOM, is rolled back and
			// turned into a SysException carrying the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		// Returned only after the commit succeeded; it is null only when the DOM returned null.
		return result;

	}

	/**
	 * 增加
	 * 
	 * @param neErrorCodeSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public void addNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException {
		NeErrorCodeDOM neErrorCodeDOM = new NeErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The new error code stays only if both addNeErrorCode and the commit succeed;
			// otherwise it is rolled back.
			neErrorCodeDOM.addNeErrorCode(neErrorCodeSVO);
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
	public void unableNeErrorCode(java.util.List inString) throws AppException, SysException {
		NeErrorCodeDOM neErrorCodeDOM = new NeErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// One DOM call handles the whole list, and is followed by one commit or, if it throws,
			// one rollback.
			neErrorCodeDOM.unableNeErrorCode(inString);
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
	 * @param neErrorCodeSVO
	 * @return NeErrorCodeSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public NeErrorCodeSVO updateInitNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException {
		NeErrorCodeDOM neErrorCodeDOM = new NeErrorCodeDOM();
		// Stays null on any failure, because every failure path throws instead of returning.
		NeErrorCodeSVO result = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			result = neErrorCodeDOM.updateInitNeErrorCode(neErrorCodeSVO);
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
	 * @param errorCodeId
	 * @param neErrorCodeSVO
	 * @exception AppException
	 * @exception SysException
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateNeErrorCode(String errorCodeId, NeErrorCodeSVO neErrorCodeSVO) throws AppException,
			SysException {
		NeErrorCodeDOM neErrorCodeDOM = new NeErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// errorCodeId and the value object go to the DOM unchanged; this bean checks neither
			// for null.
			neErrorCodeDOM.updateNeErrorCode(errorCodeId, neErrorCodeSVO);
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
