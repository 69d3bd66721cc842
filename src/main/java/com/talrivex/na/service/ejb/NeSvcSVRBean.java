/*
 * Session bean that performs each NeSvcDOM operation inside its own JDBC transaction. Each
 * business method creates a DOM and gets a connection from ConnectionFactory, with auto-commit
 * disabled. It delegates to the same-named DOM method and commits. Every exception triggers a
 * rollback, and finally closes the connection.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeSvcDOM;
import com.talrivex.na.vo.NeSvcSVO;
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

/**
 * 说明：SVR服务
 * @ejb.bean name="NeSvcSVR"
 *           jndi-name="ejb/NeSvcSVR"
 */
public class NeSvcSVRBean implements SessionBean {
	
	/**
	 * Context handed in by the container through setSessionContext.
	 */
	private SessionContext context;

	/**
	 * The bean holds no state besides the context, so these callbacks have nothing to do.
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
	
	/**
	 * 说明：查询所有数据
	 * @ejb.interface-method
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public java.util.List queryNeSvc(NeSvcSVO vo) throws AppException, SysException{
		
		NeSvcDOM dom= new NeSvcDOM();
		// Acquired before entering try; rollback and close assume this call succeeded.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Needed so that the DOM's changes wait for the commit below and can still be rolled
			// back.
			conn.setAutoCommit(false);
			List results=dom.queryNeSvc(vo);
			// The commit runs before the list is returned, so a commit failure reaches the caller
			// as an exception.
			ConnectionFactory.commit();
			return results;
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch(SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} 
		finally {
			// Closes the connection on every path, after either commit or rollback.
			ConnectionFactory.closeConnection();
		}
		
	}
	
		/**
	 * 说明：增加数据
	 * @ejb.interface-method
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addNeSvc(NeSvcSVO vo) throws AppException, SysException{
		
		NeSvcDOM dom= new NeSvcDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Same wrapper as the query, with no result to return.
			dom.addNeSvc(vo);
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch(SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} 
		finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	
		/**
	 * 说明：删除数据
	 * @ejb.interface-method
	 * @param keyValues
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableNeSvc(java.util.List keyValues) throws AppException, SysException{
		
		NeSvcDOM dom= new NeSvcDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The full key list is handled in a single DOM call and therefore a single
			// transaction.
			dom.unableNeSvc(keyValues);
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch(SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} 
		finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	
		/**
	 * 说明：更新初始化数据
	 * @ejb.interface-method
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public NeSvcSVO updateInitNeSvc(NeSvcSVO vo) throws AppException, SysException{
		
		NeSvcDOM dom= new NeSvcDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The result is only returned once the commit has gone through.
			NeSvcSVO result=dom.updateInitNeSvc(vo);
			ConnectionFactory.commit();
			return result;
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch(SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} 
		finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	
		/**
	 * 说明：更新数据
	 * @ejb.interface-method
	 * @param keyValue
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateNeSvc(String keyValue, NeSvcSVO vo) throws AppException, SysException{
	
		NeSvcDOM dom= new NeSvcDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// keyValue and vo pass straight to the DOM.
			dom.updateNeSvc(keyValue,vo);
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch(SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} 
		finally {
			ConnectionFactory.closeConnection();
		}
		
	}
}
