/*
 * Runs two service-order process operations inside a session bean, each in its own short
 * transaction. Both methods take a connection from ConnectionFactory, switch off auto-commit and
 * delegate to a fresh ServiceDiviseDOM. They then commit, or roll back on any exception, and close
 * the connection in finally. Commit, rollback and close go through ConnectionFactory's static
 * methods rather than through conn, and the DOM is never handed conn.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.ServiceDiviseDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ServiceDiviseSVRBean implements SessionBean {
	private static final long serialVersionUID = -26027646193385126L;

	private SessionContext context;

	/**
	 * Connections are opened and closed inside each business method, so these lifecycle hooks have
	 * nothing to release or restore.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 根据工单行ID，查找该工单行可选的流程型工单信息
	 * 
	 * @param soId
	 *            工单行ID
	 * @return 可选的流程型工单列表
	 * @throws AppException
	 *             应用内部异常
	 * @throws SysException
	 *             系统内部异常
	 */
	public List querySoProcess(String soId) throws AppException, SysException {
		ServiceDiviseDOM serviceDiviseDOM = new ServiceDiviseDOM();
		List re = null;
		// Taken before the try, so a failure here propagates without reaching rollback or
		// closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			re = serviceDiviseDOM.querySoProcess(soId);
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on every path, after either the commit or the rollback.
			ConnectionFactory.closeConnection();
		}
		return re;
	}

	/**
	 * 根据工单行ID与流程型工单ID，为该工单行对应的产品选择流程型工单
	 * 
	 * @param soId
	 *            工单行ID
	 * @param processId
	 *            流程型工单ID
	 * @throws AppException
	 *             应用内部异常
	 * @throws SysException
	 *             系统内部异常
	 */
	public void chooseSoProcess(String soId, String processId)
			throws AppException, SysException {
		ServiceDiviseDOM serviceDiviseDOM = new ServiceDiviseDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			serviceDiviseDOM.chooseSoProcess(soId, processId);
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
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
