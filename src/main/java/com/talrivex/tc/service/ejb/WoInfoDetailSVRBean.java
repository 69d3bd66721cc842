/*
 * Session bean whose one business method runs a WoInfoDOM query inside a ConnectionFactory
 * transaction: connect, turn off auto-commit, query, commit. Any Exception rolls back and is
 * rethrown, and the finally block closes the connection.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.tc.component.domain.WoInfoDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WoInfoDetailSVRBean implements SessionBean{
	private static final long serialVersionUID = 9174780148260394126L;
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.context=sessionContext;		
	}
	
	public void ejbCreate() throws CreateException {
		
	}

	 public List getWorkAreasList(WorkAreaMVO vo) throws SysException,
			AppException {
		try {
			// commit, rollback and closeConnection take no connection argument, and WoInfoDOM is
			// not given conn, so ConnectionFactory decides which connection they use.
			Connection conn = ConnectionFactory.createConnection();
			WoInfoDOM woInfoDOM = new WoInfoDOM();
			// Auto-commit goes off before the query so that the explicit commit or rollback below
			// settles the outcome.
			conn.setAutoCommit(false);
			List list = woInfoDOM.getWorkAreasList(vo);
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
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}	
}
