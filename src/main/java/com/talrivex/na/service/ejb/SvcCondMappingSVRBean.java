/*
 * Gives each SvcCondMappingDOM operation its own JDBC transaction, in the same order in every
 * business method: new DOM, connection from ConnectionFactory, auto-commit off, the matching DOM
 * call, commit, then closeConnection in finally. A failure triggers a rollback before the
 * exception leaves. AppException and SysException pass through unchanged, while anything else is
 * wrapped in a SysException with an empty code and the original exception as cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SvcCondMappingDOM;
import com.talrivex.na.vo.SvcCondMappingSVO;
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

public class SvcCondMappingSVRBean implements SessionBean{
	private SessionContext context;
	/**
	 * Empty constructor.
	 */
	public SvcCondMappingSVRBean() {
	}
	
	/**
	 * No lifecycle work is needed, since no connection or other resource outlives a single
	 * business call.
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
	
	public List querySvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException{
		SvcCondMappingDOM svcCondMappingDOM = new SvcCondMappingDOM();	
		// An exception here happens outside the try and reaches the caller without rollback or
		// closeConnection. The DOM is built without conn, so conn is used only to switch
		// auto-commit off.
		Connection conn = ConnectionFactory.createConnection();
		try {			
			// Holds the statements on this connection until the commit; with auto-commit on, each
			// would be final at once and rollback would have nothing to undo.
			conn.setAutoCommit(false);
			List svcCondMappingSVOList = svcCondMappingDOM.querySvcCondMapping(svcCondMappingSVO);
			// Even the query path commits, ending the transaction begun above before the
			// connection is closed.
			ConnectionFactory.commit();
			return svcCondMappingSVOList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch(Exception ex) {
			// The generic branch comes last so AppException and SysException keep their own
			// handlers; an SQLException from setAutoCommit lands here.
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			// Executes after the return value is fixed and after every rollback, releasing the
			// connection on all paths past createConnection.
			ConnectionFactory.closeConnection();
		}	
	}
	
	public void addSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException{
		SvcCondMappingDOM svcCondMappingDOM = new SvcCondMappingDOM();		
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			svcCondMappingDOM.addSvcCondMapping(svcCondMappingSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch(Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}	
	}
	
	public void unableSvcCondMapping(List svcCondMappingDOMList) throws AppException, SysException{
		SvcCondMappingDOM svcCondMappingDOM = new SvcCondMappingDOM();		
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			// One DOM call and one commit cover the entire list, so any failure rolls the whole
			// list back together.
			svcCondMappingDOM.unableSvcCondMapping(svcCondMappingDOMList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch(Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}	
	}
	
	public SvcCondMappingSVO updateInitSvcCondMapping(SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException{
		SvcCondMappingDOM svcCondMappingDOM = new SvcCondMappingDOM();	
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			// The parameter is overwritten with the DOM's result, and that object is what the
			// caller gets back.
			svcCondMappingSVO = svcCondMappingDOM.updateInitSvcCondMapping(svcCondMappingSVO);
			ConnectionFactory.commit();
			return svcCondMappingSVO;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch(Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}	
	}
	
	public void updateSvcCondMapping(String oldIntroId,SvcCondMappingSVO svcCondMappingSVO) throws AppException, SysException{
		SvcCondMappingDOM svcCondMappingDOM = new SvcCondMappingDOM();	
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			svcCondMappingDOM.updateSvcCondMapping(oldIntroId,svcCondMappingSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch(Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}	
	}
}
