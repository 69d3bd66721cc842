/*
 * Session bean that runs each user-service operation of UserSvcDOM inside its own database
 * transaction. Every service method follows the same sequence: build a fresh UserSvcDOM, open a
 * connection through ConnectionFactory, switch off auto-commit, delegate to the matching DOM
 * method, commit, and close in a finally block. On failure it rolls back first. AppException and
 * SysException are rethrown unchanged, and any other exception is wrapped in a SysException. Apart
 * from the container-supplied context, no state is kept between calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.UserSvcDOM;
import com.talrivex.na.vo.UserSvcSVO;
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
* 功能：<br>
* 该类实现了用户业务信息的公共服务组件功能服务
* <br>
*/
public class UserSvcSVRBean implements SessionBean {
	/**
	 * Container-supplied context, assigned in setSessionContext.
	 */
	private SessionContext context;
	
	/**
	 * The lifecycle hooks are empty because each service method creates and releases its own DOM
	 * and connection, so nothing lives between calls that would need saving, restoring or freeing.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}
	
	public void ejbPassivate() throws EJBException, RemoteException {
	}
	
	public void ejbRemove() throws EJBException, RemoteException {
	}
	
	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.context = sessionContext;
	}
	
	public void ejbCreate() throws CreateException {
	}
	
	/**
	 * 服务方法:用户业务信息查询。
	 * @param userSvcSVO
	 * 			业务参数实体对象
	 * @return List:用户业务信息实体对象列表
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public List queryUserSvc(UserSvcSVO userSvcSVO)
	throws AppException, SysException {
		// A new DOM per call keeps requests independent. The connection is opened before the try,
		// so if createConnection throws, neither rollback nor closeConnection runs and that
		// exception leaves the method directly.
		UserSvcDOM userSvcDOM = new UserSvcDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);

			List list = userSvcDOM.queryUserSvc(userSvcSVO);

			// Commit, rollback and close are static factory calls with no connection argument, so
			// they act on state held in ConnectionFactory. conn itself is used only to turn
			// auto-commit off. Even this read commits before returning.
			ConnectionFactory.commit();

			// The list is handed back after the commit, and the finally block still closes the
			// connection before the caller receives it.
			return list;
		} catch (AppException ex) {
			// Rolling back before rethrowing leaves the transaction uncommitted. Business and
			// system exceptions keep their own type so callers can tell them apart.
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// Anything else, such as an SQLException from setAutoCommit or a runtime error, is
			// turned into a SysException with the fixed message, and the original exception is
			// passed along with it.
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 服务方法:新增用户业务信息。
	 * @param userSvcSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */	
	public void addUserSvc(UserSvcSVO userSvcSVO)
	throws AppException, SysException {
		UserSvcDOM userSvcDOM = new UserSvcDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// Same sequence as queryUserSvc: the commit is reached only if the DOM returns
			// normally, otherwise a catch branch rolls back.
			userSvcDOM.addUserSvc(userSvcSVO);
			
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}	
	}
	
	/**
	 * 服务方法:失效用户业务信息。
	 * @param userSvcList
	 * 			用户业务信息实体对象列表
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void unableUserSvc(List userSvcList)
	throws AppException, SysException{
		UserSvcDOM userSvcDOM = new UserSvcDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// The whole list goes to one DOM call followed by one commit. An exception while
			// handling any entry therefore leads to a rollback instead of a commit of part of the
			// batch.
			userSvcDOM.unableUserSvc(userSvcList);
			
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}	
	
	/**
	 * 服务方法:初始化修改用户业务信息。
	 * @param userSvcSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public UserSvcSVO updateInitUserSvc(UserSvcSVO userSvcSVO)
	throws AppException, SysException {
		UserSvcDOM userSvcDOM = new UserSvcDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// The object built by the DOM is returned after the commit. This preparatory read
			// commits just as the writes do.
			UserSvcSVO svo = userSvcDOM.updateInitUserSvc(userSvcSVO);
			
			ConnectionFactory.commit();
			
			return svo;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}	
	}
	
	/**
	 * 服务方法:修改用户业务信息。
	 * @param origUserSvcIdStr
	 * 			原始用户业务信息标识ID
	 * @param userSvcSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void updateUserSvc(String origUserSvcIdStr, UserSvcSVO userSvcSVO)
	throws AppException, SysException {
		UserSvcDOM userSvcDOM = new UserSvcDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// Both arguments are passed to the DOM unchanged, inside the same commit-or-rollback
			// sequence as the other methods.
			userSvcDOM.updateUserSvc(origUserSvcIdStr, userSvcSVO);
			
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}	
	}		
}
