/*
 * Runs each network-element service-type operation (query, add, invalidate, load for edit, update)
 * as its own database transaction around a NeSvcTypeDOM call. Every business method follows the
 * same order: get a connection from ConnectionFactory, turn off auto-commit, delegate to a new
 * DOM, commit through the factory, and on failure roll back and rethrow. The finally block then
 * closes the connection on every exit path. The bean keeps no per-client data between calls, so
 * the container lifecycle methods have nothing to do.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeSvcTypeDOM;
import com.talrivex.na.vo.NeSvcTypeSVO;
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

public class NeSvcTypeSVRBean implements SessionBean {
	/**
	 * Set by the container through setSessionContext before any business method runs.
	 */
	private SessionContext context;
	private Logger log = Logger.getLogger(NeSvcTypeSVRBean.class);

	/**
	 * Each business method opens and closes its own connection, so there is nothing to release on
	 * passivation or to restore on activation.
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
	 * 说明:  网元服务类型信息查询
	 * 
	 * @param NeSvcTypeSVO of.
	 * @return List NeSvcTypeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public List queryNeSvcType(NeSvcTypeSVO svo) throws AppException,
			SysException {
		// A new DOM is built for every call, and none is kept on the bean.
		NeSvcTypeDOM dom = new NeSvcTypeDOM();
		// createConnection is called before the try, so if it throws, neither rollback nor
		// closeConnection runs for this call.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Auto-commit is turned off inside the try, so a SQLException here, or a
			// NullPointerException from a null conn, reaches the generic catch, is rolled back and
			// comes out as SysException.
			conn.setAutoCommit(false);
			List ret = dom.queryNeSvcType(svo);
			// Commit goes through the factory, not through conn; even this read-only query
			// commits, to end the transaction opened above before the connection is closed.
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
	 * 说明:  网元服务类型信息新增
	 * 
	 * @param NeSvcTypeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void addNeSvcType(NeSvcTypeSVO svo) throws AppException, SysException {
		NeSvcTypeDOM dom = new NeSvcTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Nothing is committed unless addNeSvcType returns normally; if it throws, the commit
			// is skipped and control goes to rollback.
			dom.addNeSvcType(svo);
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
	 * 说明:  网元服务类型信息无效化
	 * 
	 * @param List NeSvcTypeInfo.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void unableNeSvcType(List neSvcTypeInfoList) throws AppException,
			SysException {
		NeSvcTypeDOM dom = new NeSvcTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list is handled in one transaction: a single commit after the DOM call
			// returns, or a single rollback if it throws.
			dom.unableNeSvcType(neSvcTypeInfoList);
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
	 * 说明:  网元服务类型信息修改初始化操作
	 * 
	 * @param NeSvcTypeSVO of.
	 * @return NeSvcTypeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public NeSvcTypeSVO updateInitNeSvcType(NeSvcTypeSVO neSvcTypeSVO)
			throws AppException, SysException {
		NeSvcTypeDOM dom = new NeSvcTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The parameter is replaced by what the DOM returns, so the caller gets the DOM's
			// object, which may not be the one passed in.
			neSvcTypeSVO = dom.updateInitNeSvcType(neSvcTypeSVO);
			ConnectionFactory.commit();
			return neSvcTypeSVO;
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
	 * 说明:  网元服务类型信息修改操作
	 * 
	 * @param String key.
	 * @param NeSvcTypeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void updateNeSvcType(String neSvcTypeId, NeSvcTypeSVO neSvcTypeSVO)
			throws AppException, SysException {
		NeSvcTypeDOM dom = new NeSvcTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The id and value object go to the DOM as given; this method checks neither of them
			// before delegating.
			dom.updateNeSvcType(neSvcTypeId, neSvcTypeSVO);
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
