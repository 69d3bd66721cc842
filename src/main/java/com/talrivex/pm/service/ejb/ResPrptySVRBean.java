/*
 * Runs resource property requests as a session bean. Every public method follows one pattern: a
 * new ResPrptyDOM, a connection from ConnectionFactory with auto-commit off, one delegated DOM
 * call, then commit. AppException and SysException roll back and are rethrown as is; any other
 * exception, EJBException included, rolls back and becomes a SysException. closeConnection runs in
 * finally, so no connection or DOM outlives a call.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ResPrptyDOM;
import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptySVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ResPrptySVRBean implements SessionBean {

	private static final long serialVersionUID = 7146599445726685249L;

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx;
	}

	public void ejbCreate() throws CreateException {
	}
	
	/**
	 * 根据条件查询资源属性信息
	 */
	public List queryResPrpty(ResPrptyMVO resprptymvo)
			 throws EJBException,SysException ,AppException{
		ResPrptyDOM component = new ResPrptyDOM();
		// Taken before the try: if it throws, the exception propagates at once with no rollback
		// and no closeConnection.
		Connection con = ConnectionFactory.createConnection();
		List result;
		try {
			// Turning auto-commit off groups the DOM's statements on this connection so the commit
			// or rollback below settles them together; reads are wrapped the same way as writes.
			con.setAutoCommit(false);
			result = component.queryResPrpty(resprptymvo);
			// The commit goes through ConnectionFactory rather than con, like the rollback and
			// close calls.
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// EJBException, though declared, is unchecked; one raised by the component is caught
			// here and rewrapped as a SysException with an empty code, a fixed message and the
			// cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after commit or after rollback on every caught path.
			ConnectionFactory.closeConnection();
		}
		// Reached only when the query and commit succeed, after the connection is closed.
		return result;
	}
	
	/**
	 * 根据ID查询资源属性信息
	 */
	public ResPrptyMVO queryResPrptyMVO(ResPrptyMVO resprptymvo)
			throws AppException, SysException {
		ResPrptyDOM component = new ResPrptyDOM();
		Connection con = ConnectionFactory.createConnection();
		ResPrptyMVO result;
		try {
			con.setAutoCommit(false);
			result = component.queryResPrptyMVO(resprptymvo);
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
	 * 新增资源属性
	 */
	public void addResPrpty(ResPrptyMVO resprptymvo,ActionLogSVO action_log)
			throws EJBException, SysException, AppException {
		ResPrptyDOM component = new ResPrptyDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			 // The action log object goes to the component with the data, so whatever it writes
			 // for either lands in the same commit or rollback.
			 component.addResPrpty(resprptymvo,action_log);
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
	 * 修改资源属性初始化
	 */
	public ReportBeanList updateResPrptyInit(ResPrptyMVO resprptymvo)
			throws EJBException, SysException, AppException {
		ResPrptyDOM component = new ResPrptyDOM();
		Connection con = ConnectionFactory.createConnection();
		ReportBeanList result;
		try {
			con.setAutoCommit(false);
			result = component.updateResPrptyInit(resprptymvo);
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
	 * 修改资源属性
	 */
	public ResPrptySVO updateResPrpty(ResPrptyMVO resprptymvo,
			ActionLogSVO action_log) throws EJBException, SysException, AppException {
		ResPrptyDOM component = new ResPrptyDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			component.updateResPrpty(resprptymvo,action_log);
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
		// Returns the argument itself rather than a reloaded record; this compiles only because
		// ResPrptyMVO is assignable to ResPrptySVO.
		return resprptymvo;
	}
	/**
	 * 删除资源属性
	 */
	public void disableResPrpty(List idlist,
			List timelist) throws EJBException, SysException, AppException {
		ResPrptyDOM component = new ResPrptyDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			 // The id and timestamp lists go to the component unchanged; a failure partway is
			 // rolled back along with anything done before it.
			 component.disableResPrpty(idlist,timelist);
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
