/*
 * Session bean that runs two operations, each in its own transaction on a ConnectionFactory
 * connection with auto-commit off. lockOrReleaseProc hands the map to WorkFlowQueryDOM and returns
 * its result, and synProcInstId sends the properties to the SYN_PROC_INST_ID interface through the
 * SPS delegate. Both commit on success and roll back on any exception. AppException and
 * SysException are rethrown unchanged, other exceptions are wrapped in SysException, and the
 * connection is closed in finally.
 */
package com.talrivex.wm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.component.domain.SPSDelegateDOM;
import com.talrivex.wm.component.domain.WorkFlowQueryDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WorkProcessSVRBean implements SessionBean {
	private static final long serialVersionUID = 6279115923154307732L;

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
	
	public String  lockOrReleaseProc(Map param) throws  AppException,SysException {	
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			WorkFlowQueryDOM workFlowQueryDOM = new WorkFlowQueryDOM();			
			String result = workFlowQueryDOM.lockOrReleaseProc(param);	
			// The commit goes through the local connection handle, while rollback and close go
			// through ConnectionFactory.
			conn.commit();
			return result;
		} catch (AppException e) {			
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e)  {			
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {			
			ConnectionFactory.rollback();
			// Other exceptions land here, for example a SQLException from setAutoCommit or commit.
			throw new SysException("","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}
	
	public void  synProcInstId(Properties prop) throws  AppException,SysException {	
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			SPSDelegateDOM.getDelegate().callInterface(
					"SYN_PROC_INST_ID", prop);
			conn.commit();
		} catch (AppException e) {			
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e)  {			
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {			
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}
	
}
