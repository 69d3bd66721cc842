/*
 * Session bean that runs each CustVocaDOM operation inside one database transaction. Every
 * business method follows the same order: open a connection through ConnectionFactory, turn off
 * auto-commit, call a new CustVocaDOM, commit, and close the connection in finally. On failure it
 * rolls back first and then rethrows. Of the container callbacks, only setSessionContext does
 * anything, storing the context.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.CustVocaDOM;
import com.talrivex.sm.vo.CustVocaMVO;
import com.talrivex.sp.vo.CustVocaSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

public class CustVocaSVRBean implements javax.ejb.SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container through setSessionContext before any business method runs.
	 */
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	/**
	 * @ejb.create-method
	 * @throws CreateException
	 */

	public void ejbCreate() throws CreateException {
	}

	public void replaceWithRealBusinessMethod() throws EJBException {
	}

	/**
	 * Returns the domain's list unchanged. The commit still runs for this read, so the transaction
	 * is ended before the connection is closed.
	 */
	public List find(CustVocaSVO svo) throws AppException, SysException {
		CustVocaDOM dom = new CustVocaDOM();

		// commit, rollback and closeConnection take no connection argument, so they depend on the
		// state ConnectionFactory keeps from this call.
		Connection conn = ConnectionFactory.createConnection();
		// 取消自动提交功能，以便可对事务进行控制
		try {

			// Must run before the domain call so that its statements share one transaction, which
			// the commit or rollback below ends as a unit.
			conn.setAutoCommit(false);

			List results = dom.find(svo);

			ConnectionFactory.commit();

			return results;

		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other failure, such as an SQLException from setAutoCommit, is rolled back and
			// rethrown as a SysException with an empty code that keeps the cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);

		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void add(CustVocaMVO mvo) throws AppException, SysException {
		CustVocaDOM dom = new CustVocaDOM();

		Connection conn = ConnectionFactory.createConnection();
		// 取消自动提交功能，以便可对事务进行控制
		try {

			conn.setAutoCommit(false);

			dom.add(mvo);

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

	public CustVocaMVO updateInit(CustVocaMVO mvo) throws AppException,
			SysException {
		CustVocaDOM dom = new CustVocaDOM();

		Connection conn = ConnectionFactory.createConnection();
		// 取消自动提交功能，以便可对事务进行控制
		try {

			conn.setAutoCommit(false);

			// Returns whatever object the domain's updateInit builds from the given one, after the
			// commit.
			CustVocaMVO updateMVO = dom.updateInit(mvo);

			ConnectionFactory.commit();

			return updateMVO;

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

	public void update(CustVocaMVO mvo) throws AppException, SysException {
		CustVocaDOM dom = new CustVocaDOM();

		Connection conn = ConnectionFactory.createConnection();
		// 取消自动提交功能，以便可对事务进行控制
		try {

			conn.setAutoCommit(false);

			dom.update(mvo);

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
	 * The whole list goes to one domain call under a single transaction, so a failure anywhere in
	 * it rolls back the work done in that call.
	 */
	public void unable(List vos) throws AppException, SysException {
		CustVocaDOM dom = new CustVocaDOM();

		Connection conn = ConnectionFactory.createConnection();
		// 取消自动提交功能，以便可对事务进行控制
		try {

			conn.setAutoCommit(false);

			dom.unable(vos);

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
