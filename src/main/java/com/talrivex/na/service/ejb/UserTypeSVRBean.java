/*
 * Session bean that gives each user-type operation of UserTypeDOM its own transaction. Every
 * method creates a new UserTypeDOM and opens a connection through ConnectionFactory, then turns
 * off auto-commit, calls the DOM and commits. Any exception rolls back and rethrows, with anything
 * other than AppException or SysException wrapped in a SysException. closeConnection runs in
 * finally on every path that entered the try. The bean holds no per-call state, only the container
 * context.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.UserTypeDOM;
import com.talrivex.na.vo.UserTypeSVO;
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
* 该类实现了用户类型信息的公共服务组件功能服务
* <br>
*/
public class UserTypeSVRBean implements SessionBean {
	/**
	 * Stored by setSessionContext when the container creates the instance.
	 */
	private SessionContext context;
	
	/**
	 * Nothing to do on activation, passivation or removal: DOMs and connections are local to each
	 * method call and are released before it returns.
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
	 * 服务方法:用户类型信息查询。
	 * @param userTypeSVO
	 * 			业务参数实体对象
	 * @return List:用户类型信息实体对象列表
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public List queryUserType(UserTypeSVO userTypeSVO)
	throws AppException, SysException {
		// The connection is obtained before the try, so a failure here skips both rollback and
		// closeConnection and propagates as thrown.
		UserTypeDOM userTypeDOM = new UserTypeDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);

			// Runs between setAutoCommit(false) and the commit, so even this query is closed off
			// by an explicit commit.
			List list = userTypeDOM.queryUserType(userTypeSVO);

			// The factory commits without being given conn, which means it works on the connection
			// it tracks itself. conn is only used here to disable auto-commit.
			ConnectionFactory.commit();

			// The return happens after the commit. finally still runs closeConnection before
			// control reaches the caller.
			return list;
		} catch (AppException ex) {
			// Each catch branch rolls back before rethrowing, so nothing from a failed call is
			// committed by this method.
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// Unexpected exceptions, including an SQLException from setAutoCommit, are converted
			// into SysException with the fixed message and the original exception attached,
			// keeping the declared throws clause intact.
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 服务方法:新增用户类型信息。
	 * @param userTypeSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */	
	public void addUserType(UserTypeSVO userTypeSVO)
	throws AppException, SysException {
		UserTypeDOM userTypeDOM = new UserTypeDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// Commit follows only a normal return from the DOM. Any exception is caught below,
			// which rolls back and rethrows.
			userTypeDOM.addUserType(userTypeSVO);
			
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
	 * 服务方法:失效用户类型信息。
	 * @param userTypeIdList
	 * 			用户类型信息实体对象列表
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void unableUserType(List userTypeIdList)
	throws AppException, SysException{
		UserTypeDOM userTypeDOM = new UserTypeDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// One DOM call and one commit cover every entry in the list. An exception part way
			// through therefore ends in a rollback rather than committing the entries already
			// handled.
			userTypeDOM.unableUserType(userTypeIdList);
			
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
	 * 服务方法:初始化修改用户类型信息。
	 * @param userTypeSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public UserTypeSVO updateInitUserType(UserTypeSVO userTypeSVO)
	throws AppException, SysException {
		UserTypeDOM userTypeDOM = new UserTypeDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// The prepared object from the DOM is returned after committing. This read is wrapped
			// in the same transaction steps as the writes.
			UserTypeSVO svo = userTypeDOM.updateInitUserType(userTypeSVO);
			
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
	 * 服务方法:修改用户类型信息。
	 * @param origUserTypeId
	 * 			原始用户类型信息标识
	 * @param userTypeSVO
	 * 			业务参数实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void updateUserType(String origUserTypeId, UserTypeSVO userTypeSVO)
	throws AppException, SysException {
		UserTypeDOM userTypeDOM = new UserTypeDOM ();
		Connection conn = ConnectionFactory.createConnection();
		try {
			// 设置事务不自动提交
			conn.setAutoCommit(false);
			
			// origUserTypeId and userTypeSVO go to the DOM unchanged, inside the same
			// commit-or-rollback sequence.
			userTypeDOM.updateUserType(origUserTypeId, userTypeSVO);
			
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
