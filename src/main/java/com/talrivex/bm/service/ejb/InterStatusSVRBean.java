/*
 * A session bean with one business method, which runs InterStatusDOM.initCtrlView on a connection
 * opened through ConnectionFactory. Autocommit is off; the method commits on success and rolls
 * back on any exception, then closes the connection in finally. AppException and SysException pass
 * up unchanged, and other exceptions become a SysException with an empty code and the cause kept.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.InterStatusDOM;
import com.talrivex.bm.vo.InterStatusMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InterStatusSVRBean implements SessionBean{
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
	
	/**
	 * 初始化接口状态监控 界面Tree
	 * @param interStatusMVO
	 * @return HashMap
	 * @throws SysException
	 * @throws AppException
	 */
	public HashMap initIMMonitorView(InterStatusMVO interStatusMVO)throws SysException,AppException{
		// The client-facing name is initIMMonitorView, but the DOM method called is initCtrlView;
		// its HashMap comes back unchanged.
		Connection conn = ConnectionFactory.createConnection();
		InterStatusDOM interStatusDOM = new InterStatusDOM();
		// This stays null only if initCtrlView itself returns null, since every failure path
		// throws.
		HashMap map = null;
		try {
			conn.setAutoCommit(false);
			map = interStatusDOM.initCtrlView(interStatusMVO);
			ConnectionFactory.commit();
		} catch(AppException app){
			ConnectionFactory.rollback();
			throw app;
		} catch(SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用initIMMonitorView时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}
}
