/*
 * Session bean that runs each system-role call as its own short JDBC transaction around a new
 * SysRoleDOM. Every business method follows one sequence: open a connection from
 * ConnectionFactory, create the DOM, turn off auto-commit, make one DOM call and commit, then
 * close the connection in finally. The DOM is handed no connection, and commit, rollback and close
 * are called on the factory without one, so these steps are tied together only through
 * ConnectionFactory. Failures are rolled back and rethrown as SysException or AppException, mostly
 * with code "20000", or with an empty code for anything else.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.SysRoleDOM;
import com.talrivex.sm.vo.SysRoleSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class SMSeTacticSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Written to only at debug level, and only with a method name, just before a caught
	 * SysException or AppException is rewrapped.
	 */
	private static Logger log = Logger.getLogger(SMSeTacticSVRBean.class);

	private SessionContext sessionContext;

	/**
	 * The lifecycle callbacks are empty because no connection or DOM outlives a business call;
	 * each method opens and closes its own.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.sessionContext = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Searches roles by the example VO. The result is whatever SysRoleDOM.findSysRole returns,
	 * which replaces the empty list created first.
	 */
	public List findSysRole(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException {
		List sysRoleSVOS = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			// Auto-commit is turned off before the DOM call so its work stays uncommitted until
			// the explicit commit, and a failure can be rolled back instead.
			conn.setAutoCommit(false);
			sysRoleSVOS = sysRoleDOM.findSysRole(sysRoleSVO);
			ConnectionFactory.commit();
		} catch (SysException se) {
			// Roll back before wrapping, so nothing from the failed DOM call is committed. The new
			// SysException keeps the original exception as its cause.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRole");
			}
			throw new SysException("20000", "SMSeTacticSVRBean.findSysRole方法发生错误",
					se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRole");
			}
			// Only the message is carried over, under code 20000; the original AppException is not
			// chained.
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other failure, such as a SQLException from setAutoCommit, becomes a SysException
			// with an empty code.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on success and after every rethrow, so the connection is closed on whichever
			// path is taken.
			ConnectionFactory.closeConnection();
		}
		return sysRoleSVOS;
	}

	/**
	 * Inserts one role and then returns an id read from the same VO after commit. The result is
	 * therefore whatever the VO holds once SysRoleDOM.addSysRole has run.
	 */
	public String addSysRole(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleDOM.addSysRole(sysRoleSVO);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.addSysRole");
			}
			throw new SysException("20000", "SMSeTacticSVRBean.addSysRole方法发生错误",
					se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.addSysRole");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return sysRoleSVO.getSysRoleId();
	}

	public List findLatestSysRole(HashSet obj1, String obj)
			throws SysException, AppException, Exception {
		List sysRoleSVOS = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleSVOS = sysRoleDOM.findLatestSysRole(obj1);
			ConnectionFactory.commit();
		} catch (SQLException se) {
			// Only this method catches SQLException on its own, ahead of the other catches. A
			// failing setAutoCommit or DOM SQL call is reported here with code 100000 and a
			// connection message instead of an empty code.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", se);
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findLatestSysRole");
			}
			throw new SysException("20000",
					"SMSeTacticSVRBean.findLatestSysRole方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findLatestSysRole");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);

		} finally {
			ConnectionFactory.closeConnection();
		}
		return sysRoleSVOS;
	}

	/**
	 * Both lists go to SysRoleDOM.delSysRole under a single commit, so a failure rolls back the
	 * whole call rather than part of it.
	 */
	public void delSysRole(List list, String obj, List list1)
			throws SysException, AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleDOM.delSysRole(list, list1);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.delSysRole");
			}
			throw new SysException("20000", "SMSeTacticSVRBean.delSysRole方法发生错误",
					se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.delSysRole");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Same transaction sequence, wrapping one SysRoleDOM.modSysRole call.
	 */
	public void modSysRole(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleDOM.modSysRole(sysRoleSVO);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.modSysRole");
			}
			throw new SysException("20000", "SMSeTacticSVRBean.modSysRole方法发生错误",
					se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.modSysRole");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Returns the DOM's result for the key carried in the VO; nothing here checks for a missing
	 * match.
	 */
	public SysRoleSVO findSysRoleById(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException {
		SysRoleSVO sysRoleSVO2 = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleSVO2 = sysRoleDOM.findSysRoleById(sysRoleSVO);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new SysException("20000",
					"SMSeTacticSVRBean.findSysRoleById方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return sysRoleSVO2;
	}

	/**
	 * The filter VO, the HashSet and the PagInfo go to the DOM unchanged, and its PagView is
	 * returned. The method declares Exception, though every catch rethrows as SysException or
	 * AppException.
	 */
	public PagView findSysRolesByPage(SysRoleSVO sysRoleSVO, HashSet obj1,
			PagInfo pagInfo, String obj) throws Exception {
		PagView pagView = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			pagView = sysRoleDOM.findSysRolesByPage(sysRoleSVO, obj1, pagInfo);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new SysException("20000",
					"SMSeTacticSVRBean.findSysRoleById方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return pagView;
	}

	/**
	 * The list starts as null rather than empty, but on the only path that returns, it holds the
	 * DOM's result.
	 */
	public List findSysRoleMVO(SysRoleSVO sysRoleSVO1, String obj)
			throws SysException, AppException {
		List sysRoleSVOS = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleSVOS = sysRoleDOM.findSysRoleMVO(sysRoleSVO1);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new SysException("20000",
					"SMSeTacticSVRBean.findSysRoleById方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return sysRoleSVOS;
	}

	/**
	 * Hands the single list to SysRoleDOM.delSysUserRoles and commits; this is separate from
	 * delSysRole, which takes a second list.
	 */
	public void delSysUserRoles(List list, String obj) throws SysException,
			AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			SysRoleDOM sysRoleDOM = new SysRoleDOM();
			conn.setAutoCommit(false);
			sysRoleDOM.delSysUserRoles(list);
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new SysException("20000",
					"SMSeTacticSVRBean.findSysRoleById方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSeTacticSVRBean.findSysRoleById");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

}
