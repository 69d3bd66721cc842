/*
 * Session bean exposing five fault-level data operations, each run as its own JDBC transaction
 * around a single FaultLevelDOM call. Every business method takes a connection from
 * ConnectionFactory, switches off auto-commit, delegates to a newly built DOM, and then commits
 * through ConnectionFactory. On failure it rolls back through the factory and rethrows, and the
 * finally block closes the connection. The bean keeps no data between calls beyond the container
 * context, so the methods can be called in any order.
 */
package com.talrivex.sg.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.component.domain.FaultLevelDOM;
import com.talrivex.sg.vo.FaultLevelMVO;
import com.talrivex.sg.vo.FaultLevelSVO;

import java.sql.Connection;
import java.util.List;

/**
 * Bean implementation class for Enterprise Bean: FaultLevelSVR
 */
public class FaultLevelSVRBean implements javax.ejb.SessionBean {
	/**
	 * SessionBean extends Serializable, so this pins the version of the bean's serialized form.
	 */
	private static final long serialVersionUID = 3172575252167129002L;
	private javax.ejb.SessionContext context;

	/**
	 * Lifecycle callbacks stay empty because no resource outlives a call; each business method
	 * opens and closes its own connection.
	 */
	public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	/**
	 * The container hands over its context before any business method runs, and the field keeps it
	 * for the bean's lifetime.
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx) throws javax.ejb.EJBException {
		context = ctx;
	}

	/**
	 * Matches the no-argument create() of the home interfaces; no setup is needed because each
	 * method builds its own DOM.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
	}

	/**
	 * Declared on both client interfaces; it returns without doing anything.
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException {
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param svo FaultLevelSVO
	 * @throws AppException
	 * @throws SysException
	 * @return List
	 */
	public List find(FaultLevelSVO svo) throws AppException, SysException {
		// The DOM is built outside the try, so an error in its constructor propagates unchanged,
		// with no rollback or close.
		FaultLevelDOM dom = new FaultLevelDOM();
		// This call is also outside the try; if it throws, this method attempts no rollback or
		// close.
		Connection connection = ConnectionFactory.createConnection();
		try {
			// Only this line uses the local reference; commit, rollback and close below go through
			// ConnectionFactory's static methods instead.
			connection.setAutoCommit(false);

			List allFaultLevelList = dom.find(svo);

			// Even a read is committed, which ends the transaction begun by disabling auto-commit
			// before the connection is closed.
			ConnectionFactory.commit();

			return allFaultLevelList;
		} catch (AppException appException) {
			// Application and system exceptions are rolled back and rethrown unchanged, so callers
			// keep their codes and messages; these catches must stay above the generic one.
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			// Any other failure, such as a SQLException from setAutoCommit or commit, becomes a
			// SysException with an empty code and the original cause attached.
			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void add(FaultLevelMVO mvo) throws AppException, SysException {
		FaultLevelDOM dom = new FaultLevelDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Whatever dom.add writes becomes visible only once the commit below succeeds.
			dom.add(mvo);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}		
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 * @return FaultLevelMVO
	 */
	public FaultLevelMVO updateInit(FaultLevelMVO mvo) throws AppException, SysException {
		FaultLevelDOM dom = new FaultLevelDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Runs in its own transaction, so nothing read here is locked or held for a later
			// update call.
			FaultLevelMVO faultLevelMVO = dom.updateInit(mvo);

			ConnectionFactory.commit();

			return faultLevelMVO;
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultLevelMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void update(FaultLevelMVO mvo) throws AppException, SysException {
		FaultLevelDOM dom = new FaultLevelDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			dom.update(mvo);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param list
	 * 			List
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List list) throws AppException, SysException {
		FaultLevelDOM dom = new FaultLevelDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// The whole list is handled in one transaction: a failure inside dom.unable rolls back
			// everything it already wrote. The list is passed on with no null or empty check.
			dom.unable(list);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
