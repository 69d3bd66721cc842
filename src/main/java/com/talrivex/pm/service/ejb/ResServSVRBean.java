/*
 * Session bean that runs each reusable-resource operation in its own connection and transaction.
 * Every public business method opens a connection through ConnectionFactory, turns off
 * auto-commit, makes one call to a new ResServDOM, and commits if that call returns normally. If
 * the call throws an AppException or SysException, the method rolls back and rethrows the same
 * exception. Any other exception is rolled back and wrapped in a SysException with an empty code.
 * The finally block closes the connection on every path, so nothing but the stored SessionContext
 * carries over from one call to the next.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ResServDOM;
import com.talrivex.pm.vo.ResServMVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The lifecycle callbacks do nothing, since no connection or DOM outlives a business call and
 * there is nothing to restore on activation or release on removal.
 */
public class ResServSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * The container supplies this context through setSessionContext, and none of the business
	 * methods here read it.
	 */
	private SessionContext context;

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

	public ResServSVRBean() {

	}

	/**
	 * 重用资源查询
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryResServ(ResServMVO mvo) throws AppException, SysException {
		// A fresh ResServDOM is built for each call, and the bean keeps no DOM in a field.
		ResServDOM dom = new ResServDOM();
		// The connection comes from ConnectionFactory. Only setAutoCommit uses conn directly,
		// while commit, rollback and close go through the factory's static methods, which take no
		// connection argument.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, the commit below decides whether the work is kept, and it is
			// reached only when the DOM call returns without throwing.
			conn.setAutoCommit(false);
			List list = dom.queryResServ(mvo);
			// The list is fetched before the commit but returned only after the commit succeeds.
			// If the commit throws, a catch below rolls back and the caller gets an exception
			// instead of the list.
			ConnectionFactory.commit();
			return list;
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			// This runs after a return, a throw or a rethrow alike, so the connection is released
			// on every path.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 重用资源新增
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void addResServ(ResServSVO resServSVO, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The resource and its action-log object go to the DOM in a single call, so the pair
			// ends in one commit or one rollback.
			dom.addResServ(resServSVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 重用资源修改
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateResServ(ResServSVO resServSVO, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateResServ(resServSVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 重用资源失效
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableResServ(List list1,List list2)
			throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Both lists are handed to the DOM unchanged, and nothing here checks them for null or
			// emptiness, so ResServDOM decides how those cases behave.
			dom.unableResServ(list1,list2);
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 查询重用资源树
	 * @throws AppException
	 * @throws SysException
	 */
	public List getResServTreeList() throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = dom.getResServTreeList();
			ConnectionFactory.commit();
			return list;
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 已有的产品属性
	 * @throws AppException
	 * @throws SysException
	 */
	public List selResPrpty(String resServId) throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = dom.selResPrpty(resServId);
			ConnectionFactory.commit();
			return list;
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 可用的产品属性
	 * @throws AppException
	 * @throws SysException
	 */
	public List selUnResPrpty(String resServId) throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = dom.selUnResPrpty(resServId);
			ConnectionFactory.commit();
			return list;
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * delResPrpty and addResPrpty each open and commit their own transaction. A caller that
	 * deletes and then re-adds properties gets two commits, and a failure in the add does not undo
	 * the delete.
	 */
	public void delResPrpty(String resServId) throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.delResPrpty(resServId);
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	/**
	 * The whole list goes to the DOM in one call, followed by a single commit, or by a rollback if
	 * the DOM throws.
	 */
	public void addResPrpty(List list) throws AppException, SysException {
		ResServDOM dom = new ResServDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addResPrpty(list);
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}		
	}

}
