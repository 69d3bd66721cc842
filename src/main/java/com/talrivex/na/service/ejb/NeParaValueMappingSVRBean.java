/*
 * Session bean that runs the query, add, unable, update-init and update requests for parameter
 * value mappings, each inside one JDBC transaction. Each business method builds a fresh
 * NeParaValueMappingDOM and opens a connection through ConnectionFactory. It turns auto-commit
 * off, delegates to the DOM method of the same name, then commits. Any exception rolls the work
 * back, and the connection is closed on every path.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeParaValueMappingDOM;
import com.talrivex.na.vo.NeParaValueMappingSVO;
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
 * @ejb.bean name="NeParaValueMappingSVR"
 *           jndi-name="ejb/NeParaValueMappingSVR"
 */
public class NeParaValueMappingSVRBean implements SessionBean {
	
	/**
	 * Container-supplied context, stored by setSessionContext.
	 */
	private SessionContext context;

	/**
	 * The bean's only field is the context, so activation, passivation and removal have no state
	 * to save or release.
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
	public java.util.List queryNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException{
		
		NeParaValueMappingDOM dom= new NeParaValueMappingDOM();
		// Opened before the try block, so the rollback and close calls below only run once a
		// connection has been obtained.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Without this, each DOM statement would commit on its own and the rollback in the
			// catch clauses could undo nothing.
			conn.setAutoCommit(false);
			List results=dom.queryNeParaValueMapping(vo);
			// Commit comes before the return, so a read also ends its transaction explicitly, and
			// a failing commit means the list is never handed back.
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
			// Runs after a successful commit as well as after any rollback, so the connection is
			// released whether the method returns or throws.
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
	public void addNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException{
		
		NeParaValueMappingDOM dom= new NeParaValueMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Same transaction pattern as the query; only the DOM call differs and nothing is
			// returned.
			dom.addNeParaValueMapping(vo);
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
	public void unableNeParaValueMapping(java.util.List keyValues) throws AppException, SysException{
		
		NeParaValueMappingDOM dom= new NeParaValueMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole keyValues list goes to the DOM in one call, so all the work done for it
			// shares this transaction and one failure rolls back every entry.
			dom.unableNeParaValueMapping(keyValues);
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
	public NeParaValueMappingSVO updateInitNeParaValueMapping(NeParaValueMappingSVO vo) throws AppException, SysException{
		
		NeParaValueMappingDOM dom= new NeParaValueMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The result is held until the commit succeeds, so the caller never receives an SVO
			// whose change was rolled back.
			NeParaValueMappingSVO result=dom.updateInitNeParaValueMapping(vo);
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
	public void updateNeParaValueMapping(String keyValue, NeParaValueMappingSVO vo) throws AppException, SysException{
	
		NeParaValueMappingDOM dom= new NeParaValueMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// keyValue and vo go to the DOM unchanged; the method adds only the transaction
			// boundary.
			dom.updateNeParaValueMapping(keyValue,vo);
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
