/*
 * Runs the thread-status query in one transaction: it opens a connection through
 * ConnectionFactory, turns auto-commit off, and asks a new ThreadStatusDOM for the list. Commit,
 * rollback and close go through ConnectionFactory's static methods rather than the local
 * connection.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.ThreadStatusDOM;
import com.talrivex.bm.vo.ThreadStatusMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ThreadStatusSVRBean implements SessionBean {

	private static final long serialVersionUID = -1388890054133806933L;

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

	public void ejbCreate() throws CreateException {
	}

	public java.util.List queryThreadStatus(ThreadStatusMVO inVO)
			throws EJBException, SysException, AppException {
		ThreadStatusDOM dom = new ThreadStatusDOM();
		java.sql.Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, the query's work ends only at the commit or rollback below.
			conn.setAutoCommit(false);
			List result = dom.queryThreadStatus(inVO);
			ConnectionFactory.commit();
			return result;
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
			// The close runs on every path, after the commit or rollback.
			ConnectionFactory.closeConnection();
		}
	}
}
