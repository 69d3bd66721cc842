/*
 * Session bean that serves system error code data for both remote and local callers. Each business
 * method hands its value object or list to a new SysErrorCodeDOM, calling the DOM method of the
 * same name inside one database transaction. Every method runs the same steps: get a connection
 * from ConnectionFactory, switch off auto-commit, call the DOM, then commit. On failure it rolls
 * back and rethrows, and it always closes the connection in finally. The bean keeps no connection
 * between calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SysErrorCodeDOM;
import com.talrivex.na.vo.SysErrorCodeSVO;
import com.talrivex.pub.connection.ConnectionFactory;

import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>Title: 系统错误码服务</p>
 * <p>Description: 系统错误码服务</p>
 * @ ejb.bean display-name = "SysErrorCodeSVR"
 *           name = "SysErrorCodeSVR"
 *           jndi-name = "ejb/SysErrorCodeSVR"
 *           view-type = "both"
 */
public class SysErrorCodeSVRBean implements SessionBean {
	/**
	 * Container-supplied context, assigned in setSessionContext.
	 */
	private SessionContext context;

    /* 实现接口SessionBean中的方法 */
    public void ejbActivate() throws EJBException, java.rmi.RemoteException {
    }

    /**
     * Nothing to release here: each business method opens and closes its own connection within the
     * call.
     */
    public void ejbPassivate() throws EJBException, java.rmi.RemoteException {
    }

    public void ejbRemove() throws EJBException, java.rmi.RemoteException {
    }

    public void setSessionContext(SessionContext context)
    		throws EJBException {
        this.context = context;
    }

    /**
     * 容器创建新的session bean实例时将首先调用ejbCreate方法
     */

    public void ejbCreate() throws CreateException {}
    
    
    
	/**
	 * @ ejb.interface-method
	 *	view-type="both"
	 */
	public List querySysErrorCode(SysErrorCodeSVO svo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {

		SysErrorCodeDOM dom = null;
		List vos = null;

		dom = new SysErrorCodeDOM();
		// Obtained before the try, so a failure here propagates as is, with no rollback or close.
		// The later commit, rollback and closeConnection calls take no connection argument, so
		// they depend on ConnectionFactory acting on the one it handed out here.
		Connection conn = ConnectionFactory.createConnection();
		
			try {
				// 不自动提交
				conn.setAutoCommit(false);
				
				// The DOM is given only the value object, not conn.
				vos = dom.querySysErrorCode(svo);
				// Even this read is committed, which ends the transaction before finally closes
				// the connection. The list is handed back once finally has run.
				ConnectionFactory.commit();
				return vos;

			} catch (com.talrivex.pub.exception.AppException e) {
				// The DOM's own AppException and SysException are rethrown unchanged after
				// rollback.
				ConnectionFactory.rollback();
				throw e;
			} catch (com.talrivex.pub.exception.SysException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				// Any other exception is rolled back and wrapped in a SysException that keeps the
				// cause and leaves the first argument empty. This includes an SQLException from
				// setAutoCommit or a runtime exception.
				throw new com.talrivex.pub.exception.SysException("",
						"系统调用EJB组件时出错！", e);
			} finally {
				// Runs after both commit and rollback paths, so every call releases its
				// connection.
				ConnectionFactory.closeConnection();
			}

	}

	/**
	 * @ ejb.interface-method
	 *	view-type="both"
	 */
	public void addSysErrorCode(SysErrorCodeSVO svo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {
		SysErrorCodeDOM dom = null;

		dom = new SysErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
			try {
				// 不自动提交
				conn.setAutoCommit(false);
				
				// A successful add is only durable after the commit on the next line.
				dom.addSysErrorCode(svo);
				ConnectionFactory.commit();
			

			} catch (com.talrivex.pub.exception.AppException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (com.talrivex.pub.exception.SysException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new com.talrivex.pub.exception.SysException("",
						"系统调用EJB组件时出错！", e);
			} finally {
				ConnectionFactory.closeConnection();
			}

	}

	/**
	 * @ ejb.interface-method
	 *	view-type="both"
	 */
	public void unableSysErrorCode(List svos)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {

		SysErrorCodeDOM dom = null;

		dom = new SysErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
			try {
				// 不自动提交
				conn.setAutoCommit(false);
				
				// The whole list goes to the DOM in one call and is committed once.
				dom.unableSysErrorCode(svos);
				ConnectionFactory.commit();
			

			} catch (com.talrivex.pub.exception.AppException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (com.talrivex.pub.exception.SysException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new com.talrivex.pub.exception.SysException("",
						"系统调用EJB组件时出错！", e);
			} finally {
				ConnectionFactory.closeConnection();
			}

	}

	/**
	 * @ ejb.interface-method
	 *	view-type="both"
	 */
	public SysErrorCodeSVO updateInitSysErrorCode(SysErrorCodeSVO svo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {

		SysErrorCodeDOM dom = null;

		dom = new SysErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
			try {
				// 不自动提交
				conn.setAutoCommit(false);
				
				// The loaded value object is returned only if commit succeeds. A failed commit
				// goes through the catch blocks instead.
				SysErrorCodeSVO updateSvo = dom.updateInitSysErrorCode(svo);
				ConnectionFactory.commit();
				return updateSvo;

			} catch (com.talrivex.pub.exception.AppException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (com.talrivex.pub.exception.SysException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new com.talrivex.pub.exception.SysException("",
						"系统调用EJB组件时出错！", e);
			} finally {
				ConnectionFactory.closeConnection();
			}

	}

	/**
	 * @ ejb.interface-method
	 *	view-type="both"
	 */
	public void updateSysErrorCode(String updateFlag, SysErrorCodeSVO svo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {

		SysErrorCodeDOM dom = null;

		dom = new SysErrorCodeDOM();
		Connection conn = ConnectionFactory.createConnection();
		
			try {
				// 不自动提交
				conn.setAutoCommit(false);
				
				// updateFlag is passed to the DOM untouched.
				dom.updateSysErrorCode(updateFlag,svo);
				ConnectionFactory.commit();
			

			} catch (com.talrivex.pub.exception.AppException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (com.talrivex.pub.exception.SysException e) {
				ConnectionFactory.rollback();
				throw e;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new com.talrivex.pub.exception.SysException("",
						"系统调用EJB组件时出错！", e);
			} finally {
				ConnectionFactory.closeConnection();
			}

	}

}
