/*
 * Gives bodies to the action-log service's three queries, each run through ActionLogDOM inside one
 * ConnectionFactory transaction. Every method creates a new DOM, opens a connection, turns
 * auto-commit off, calls the DOM, commits, and closes the connection in finally. AppException and
 * SysException are rolled back and rethrown as they are, and any other exception is rolled back
 * and wrapped in SysException. Although these calls only read, the commit still runs before the
 * result is returned.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogMVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ActionLogSVRBean implements SessionBean {
    private static final long serialVersionUID = -4457370053938312121L;
    private SessionContext context;
    
    public void ejbActivate() throws EJBException, RemoteException{}
    
    public void ejbPassivate() throws EJBException, RemoteException{}

    public void ejbRemove() throws EJBException, RemoteException{}

    public void setSessionContext(SessionContext context) throws EJBException{
    	this.context = context;
    }

    public void ejbCreate() throws CreateException {}
    
    /***************************************************************************
	 * 根据操作模块获取日志列表
	 * 
	 * @param actionModule
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List findActionLogListByActionModule(String actionModule)
			throws SysException, AppException {
		ActionLogDOM actionLogDom = new ActionLogDOM();

		// ConnectionFactory's commit, rollback and close take no connection argument, so the
		// factory decides which connection they end; conn is used here only to turn off
		// auto-commit.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The module string is passed to the DOM unchanged; no null or empty check is done
			// here, so ActionLogDOM decides how those cases behave.
			List actionLogList = actionLogDom
					.findActionLogListByActionModule(actionModule);
			ConnectionFactory.commit();
			return actionLogList;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// The first argument passed to SysException is empty, and the cause is kept so the
			// original stack trace travels with the error.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * The PagInfo goes straight to the DOM, which builds the PagView; this bean neither checks
	 * page bounds nor computes totals.
	 */
	public PagView findActionLogList(ActionLogMVO mvo, PagInfo pagInfo)
			throws SysException, AppException {
		ActionLogDOM actionLogDom = new ActionLogDOM();

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			PagView pagView = actionLogDom
					.findActionLogList(mvo, pagInfo);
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
	 * Works like the module lookup but filters by an ActionLogMVO; the parameter is named
	 * differently from the paged method's, but it has the same type.
	 */
	public List find(ActionLogMVO mto) throws SysException, AppException {
		ActionLogDOM actionLogDom = new ActionLogDOM();

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List actionLogList = actionLogDom
					.find(mto);
			ConnectionFactory.commit();
			return actionLogList;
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
