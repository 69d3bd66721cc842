/*
 * Session bean giving the group-spec operations a transaction each: every method creates a
 * GroupSpecDOM, opens a connection through ConnectionFactory, turns off auto-commit, delegates,
 * and commits, rolling back on any exception and closing the connection in finally. AppException
 * and SysException are rethrown unchanged; other exceptions, for example a SQLException from
 * setAutoCommit, are wrapped in a SysException carrying the cause. Reads such as find and
 * updateInit are committed too, so no transaction stays open at close.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.GroupSpecDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.GroupSpecSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class GroupSpecSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;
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

	public void replaceWithRealBusinessMethod() throws EJBException {
	}

	/**
	 * Returns whatever list the DOM builds from the SVO; the commit before return ends the
	 * transaction before finally closes the connection.
	 */
	public List find(GroupSpecSVO svo) throws AppException, SysException {
		GroupSpecDOM dom = new GroupSpecDOM();
		// Opened outside the try: if this throws, neither rollback nor closeConnection runs and
		// the exception is not wrapped.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = dom.find(svo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// First argument is empty; the original exception is kept as cause.
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		} finally {
			// Runs after commit or after the rethrow, so an opened connection is always closed.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The MVO is handed to the DOM unchecked; its changes are committed only if dom.add returns
	 * normally.
	 */
	public void add(GroupSpecMVO mvo) throws AppException, SysException {
		GroupSpecDOM dom = new GroupSpecDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.add(mvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the MVO produced by the DOM, which may be a different object from the one passed in,
	 * so callers should use the returned value.
	 */
	public GroupSpecMVO updateInit(GroupSpecMVO mvo) throws AppException,
			SysException {
		GroupSpecDOM dom = new GroupSpecDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			GroupSpecMVO retMvo = dom.updateInit(mvo);
			ConnectionFactory.commit();
			return retMvo;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Same transaction shape as add, delegating to dom.update.
	 */
	public void update(GroupSpecMVO mvo) throws AppException, SysException {
		GroupSpecDOM dom = new GroupSpecDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.update(mvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The whole list is handled in one DOM call and one commit, so an exception leaves none of it
	 * committed by this bean.
	 */
	public void unable(List list) throws AppException, SysException {
		GroupSpecDOM dom = new GroupSpecDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.unable(list);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

}
