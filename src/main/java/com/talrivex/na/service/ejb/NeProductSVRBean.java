/*
 * Session bean that wraps each NeProductDOM operation (query, add, unable, update-init and update)
 * in its own JDBC transaction. Each method opens a connection through ConnectionFactory and
 * disables auto-commit. It calls the matching DOM method on a newly created DOM, then commits. On
 * any exception it rolls back, and it always closes the connection in finally.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeProductDOM;
import com.talrivex.na.vo.NeProductSVO;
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
 * @ejb.bean name="NeProductSVR"
 *           jndi-name="ejb/NeProductSVR"
 */
public class NeProductSVRBean implements SessionBean {
	
	/**
	 * Stored when the container calls setSessionContext.
	 */
	private SessionContext context;

	/**
	 * With the context as its only field, the bean has nothing to persist or free in these
	 * lifecycle callbacks.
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
	public java.util.List queryNeProduct(NeProductSVO vo) throws AppException, SysException{
		
		NeProductDOM dom= new NeProductDOM();
		// Obtained outside the try, so a failure here skips both rollback and close.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Keeps the DOM's statements pending until the explicit commit, which is what makes
			// the later rollback meaningful.
			conn.setAutoCommit(false);
			List results=dom.queryNeProduct(vo);
			// The query commits before returning its list, ending the transaction even though it
			// only reads.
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
			// Executes on success and on failure alike, releasing the connection after the commit
			// or rollback.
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
	public void addNeProduct(NeProductSVO vo) throws AppException, SysException{
		
		NeProductDOM dom= new NeProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Only this call differs from the query method; the surrounding commit, rollback and
			// close steps are identical.
			dom.addNeProduct(vo);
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
	public void unableNeProduct(java.util.List keyValues) throws AppException, SysException{
		
		NeProductDOM dom= new NeProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// One DOM call receives the whole key list, so its work commits or rolls back as a
			// unit.
			dom.unableNeProduct(keyValues);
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
	public NeProductSVO updateInitNeProduct(NeProductSVO vo) throws AppException, SysException{
		
		NeProductDOM dom= new NeProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Returned only after the commit succeeds; if the commit throws, the caller gets the
			// exception instead of this SVO.
			NeProductSVO result=dom.updateInitNeProduct(vo);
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
	public void updateNeProduct(String keyValue, NeProductSVO vo) throws AppException, SysException{
	
		NeProductDOM dom= new NeProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Both arguments are forwarded unchanged; this method supplies only the transaction
			// boundary.
			dom.updateNeProduct(keyValue,vo);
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
