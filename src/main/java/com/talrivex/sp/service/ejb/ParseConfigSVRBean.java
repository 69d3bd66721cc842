/*
 * Session bean behind ParseConfigSVR. Each of its four business methods opens a connection, turns
 * off auto-commit, makes one ParseConfigDOM call and commits. On failure it rolls back:
 * AppException and SysException are rethrown unchanged, and any other exception is wrapped in a
 * SysException. The connection is closed in finally on success and failure alike, so no database
 * state carries over between calls.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.ParseConfigDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ParseConfigSVRBean implements SessionBean {

	private static final long serialVersionUID = -4457370053938312121L;
	
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext context)
			throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
		
	}
	
	public List queryParseConfig(GenericVO parseConfig) throws AppException, SysException{
		ParseConfigDOM parseConfigDOM = new ParseConfigDOM();
		// Only setAutoCommit uses this handle. Commit, rollback and close act through
		// ConnectionFactory's static methods.
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// The query runs inside the transaction too; the commit just ends it before the list
			// is returned.
			List voList = parseConfigDOM.queryParseConfig(parseConfig);
			
			ConnectionFactory.commit();
			
			return voList;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	public void add(GenericVO param) throws AppException, SysException{
		ParseConfigDOM parseConfigDOM = new ParseConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// If the DOM throws, the rollback below undoes any partial insert made in this
			// transaction.
			parseConfigDOM.add(param);
			
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			// Wrapping with an empty code keeps the declared throws clause limited to AppException
			// and SysException.
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	public void unable(List voList,List errorList) throws AppException, SysException{
		ParseConfigDOM parseConfigDOM = new ParseConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// Both lists go to the DOM in one transaction. An exception anywhere in the batch
			// rolls back every change made for it.
			parseConfigDOM.unable(voList, errorList);
			
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}public void update(GenericVO param) throws AppException, SysException{
		ParseConfigDOM parseConfigDOM = new ParseConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			parseConfigDOM.update(param);
			
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	
}
