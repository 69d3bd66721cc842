/*
 * Exposes network-element vendor operations (query, add, invalidate, load for edit, update) by
 * running each NefeathercodeDOM call inside one transaction. For every method, ConnectionFactory
 * supplies the connection, auto-commit is switched off, the DOM does the work, and the factory
 * commits. On failure the factory rolls back, after which AppException and SysException are
 * rethrown and any other exception is wrapped as SysException. The connection is closed in finally
 * whatever the outcome. Each call is independent: the bean keeps no data between calls and its
 * lifecycle methods are empty.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NefeathercodeDOM;
import com.talrivex.na.vo.NefeathercodeSVO;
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

import org.apache.log4j.Logger;

public class NefeathercodeSVRBean implements SessionBean {
	/**
	 * Assigned by the container in setSessionContext; it is the only state set on the bean after
	 * construction.
	 */
	private SessionContext context;
	private Logger log = Logger.getLogger(NefeathercodeSVRBean.class);

	/**
	 * No per-call resource outlives a business method, so activation has nothing to reopen.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.context = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	/**    
	 * 说明:  网元厂商信息查询
	 * 
	 * @param NefeathercodeSVO of.
	 * @return List NefeathercodeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public List queryNefeathercode(NefeathercodeSVO nefeathercodeSVO)
			throws AppException, SysException {
		// A new NefeathercodeDOM per call keeps requests from sharing DOM state.
		NefeathercodeDOM dom = new NefeathercodeDOM();
		// Obtained before the try block, so a failure to get a connection leaves this method
		// without rollback or close.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Putting setAutoCommit inside the try means its SQLException, or a
			// NullPointerException from a null conn, is rolled back and rethrown as SysException.
			conn.setAutoCommit(false);
			List ret = dom.queryNefeathercode(nefeathercodeSVO);
			// The commit is issued through the factory; the query still commits so the transaction
			// ends cleanly before the close in finally.
			ConnectionFactory.commit();
			return ret;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**    
	 * 说明:  网元厂商信息新增
	 * 
	 * @param NefeathercodeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void addNefeathercode(NefeathercodeSVO nefeathercodeSVO)
			throws AppException, SysException {
		NefeathercodeDOM dom = new NefeathercodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The commit on the next line is reached only if the add returns without throwing.
			dom.addNefeathercode(nefeathercodeSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**    
	 * 说明:  网元厂商信息无效化
	 * 
	 * @param List NefeathercodeInfo.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void unableNefeathercode(List nefeathercodeInfoList)
			throws AppException, SysException {
		NefeathercodeDOM dom = new NefeathercodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// One DOM call handles the whole list, so the list is committed or rolled back as a
			// single unit.
			dom.unableNefeathercode(nefeathercodeInfoList);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**    
	 * 说明:  网元厂商信息修改初始化操作
	 * 
	 * @param NefeathercodeSVO of.
	 * @return NefeathercodeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public NefeathercodeSVO updateInitNefeathercode(
			NefeathercodeSVO nefeathercodeSVO) throws AppException, SysException {
		NefeathercodeDOM dom = new NefeathercodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The result reassigns the parameter, so the caller receives the DOM's returned
			// object, which may be a different instance or null.
			nefeathercodeSVO = dom.updateInitNefeathercode(nefeathercodeSVO);
			ConnectionFactory.commit();
			return nefeathercodeSVO;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**    
	 * 说明:  网元厂商信息修改操作
	 * 
	 * @param String key.
	 * @param NefeathercodeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void updateNefeathercode(String nefeathercodeId,
			NefeathercodeSVO nefeathercodeSVO) throws AppException,
			SysException {
		NefeathercodeDOM dom = new NefeathercodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Both the id and the value object go to the DOM unchecked; any validation belongs to
			// the DOM.
			dom.updateNefeathercode(nefeathercodeId, nefeathercodeSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

}
