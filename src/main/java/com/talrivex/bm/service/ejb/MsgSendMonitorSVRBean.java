/*
 * A session bean whose two methods each create a MsgDOM and call it between
 * ConnectionFactory.createConnection and closeConnection. queryMsgSendExp returns the DOM's
 * PagView with no transaction handling. sendMsgAgain turns autocommit off, commits on success and
 * rolls back on failure. In both methods, AppException and SysException pass up unchanged, and
 * other exceptions become a SysException with an empty code and the cause kept.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.nm.component.domain.MsgDOM;
import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MsgSendMonitorSVRBean implements SessionBean {

	private static final long serialVersionUID = 3807452507382231053L;
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {}

	public void ejbPassivate() throws EJBException, RemoteException {}

	public void ejbRemove() throws EJBException, RemoteException {}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}


	public void ejbCreate() throws CreateException {}

	
	public PagView queryMsgSendExp(MsgMVO msgMVO, PagInfo pagInfo)
			throws AppException, SysException {
		// The connection is opened outside the try, so only failures after this line reach the
		// close in finally; the Connection object itself is not kept.
		ConnectionFactory.createConnection();
		MsgDOM msgDOM = new MsgDOM();
		try{
			// Returning from inside try still runs finally, so the connection closes after the
			// PagView is built and before the caller receives it.
			return msgDOM.queryMsgSendExp(msgMVO, pagInfo);
		} catch(AppException ex) {
			throw ex;
		} catch(SysException ex) {
			throw ex;
		} catch(Exception ex) {
			throw new SysException("", "系统调用业务组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	public PagView sendMsgAgain(Map map) throws AppException,
			SysException {
		Connection conn = ConnectionFactory.createConnection();
		MsgDOM msgDOM = new MsgDOM();
		try{
			conn.setAutoCommit(false);
			// The PagView is taken before the commit and returned only after the commit succeeds;
			// if the commit throws, the catches roll back instead.
			PagView pv = msgDOM.sendMsgAgain(map);
			ConnectionFactory.commit();
			return pv;
		} catch(AppException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch(SysException app) {
			ConnectionFactory.rollback();
			throw app;
		} catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}
}
