/*
 * Wraps each SvcCodeMappingDOM operation in its own JDBC transaction. Every business method builds
 * a new DOM, gets a connection from ConnectionFactory, turns auto-commit off, calls the DOM method
 * of the same name, commits, and closes the connection in finally. On failure it rolls back first.
 * AppException and SysException are rethrown unchanged, and any other exception becomes a
 * SysException with an empty code and the original as cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SvcCodeMappingDOM;
import com.talrivex.na.vo.SvcCodeMappingSVO;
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

public class SvcCodeMappingSVRBean implements SessionBean{
	private SessionContext context;
	/**
	 * Empty constructor.
	 */
	public SvcCodeMappingSVRBean() {
	}
	
	/**
	 * Lifecycle callbacks are empty because each business method gets and releases its connection
	 * within the call, so nothing is held across passivation or removal.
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
	
	public List querySvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException{
		SvcCodeMappingDOM svcCodeMappingDOM = new SvcCodeMappingDOM();	
		// createConnection sits before the try, so an exception from it reaches the caller with no
		// rollback or close. conn itself is never handed to the DOM; only its auto-commit flag is
		// set here.
		Connection conn = ConnectionFactory.createConnection();
		try {			
			// Without this, each statement on the connection would commit on its own and the
			// rollback below could not undo it.
			conn.setAutoCommit(false);
			List svcCodeMappingSVOList = svcCodeMappingDOM.querySvcCodeMapping(svcCodeMappingSVO);
			ConnectionFactory.commit();
			return svcCodeMappingSVOList;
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
			// Runs after the commit and return, and after each rollback, so closeConnection
			// follows every call that got past createConnection.
			ConnectionFactory.closeConnection();
		}	
	}
	
	public void addSvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException{
		SvcCodeMappingDOM svcCodeMappingDOM = new SvcCodeMappingDOM();		
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			svcCodeMappingDOM.addSvcCodeMapping(svcCodeMappingSVO);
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
	
	/**
	 * The list goes to the DOM in one call with one commit, so a failure rolls back the whole
	 * batch instead of part of it.
	 */
	public void unableSvcCodeMapping(List svcCodeMappingDOMList) throws AppException, SysException{
		SvcCodeMappingDOM svcCodeMappingDOM = new SvcCodeMappingDOM();		
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			svcCodeMappingDOM.unableSvcCodeMapping(svcCodeMappingDOMList);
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
	
	public SvcCodeMappingSVO updateInitSvcCodeMapping(SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException{
		SvcCodeMappingDOM svcCodeMappingDOM = new SvcCodeMappingDOM();	
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			// The caller receives the object the DOM returns, which need not be the instance
			// passed in.
			svcCodeMappingSVO = svcCodeMappingDOM.updateInitSvcCodeMapping(svcCodeMappingSVO);
			ConnectionFactory.commit();
			return svcCodeMappingSVO;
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
	
	public void updateSvcCodeMapping(String oldIntroId,SvcCodeMappingSVO svcCodeMappingSVO) throws AppException, SysException{
		SvcCodeMappingDOM svcCodeMappingDOM = new SvcCodeMappingDOM();	
		Connection conn = ConnectionFactory.createConnection();
		try {			
			conn.setAutoCommit(false);
			svcCodeMappingDOM.updateSvcCodeMapping(oldIntroId,svcCodeMappingSVO);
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
