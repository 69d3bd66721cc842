/*
 * Session bean that serves the organisation-department operations by running each request in its
 * own manual JDBC transaction. Every business method follows one template: it opens a connection
 * from ConnectionFactory, turns off auto-commit, creates a fresh OrgDeptDOM or CertTypeDOM and
 * delegates to it, then commits through ConnectionFactory. On failure the factory rolls back and
 * the error is rethrown as SysException or AppException with a code. The finally block closes the
 * connection whether or not the call succeeded. Apart from the static logger, the methods read no
 * fields, so nothing carries over from one call to the next.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.CertTypeDOM;
import com.talrivex.sm.component.domain.OrgDeptDOM;
import com.talrivex.sm.vo.CertTypeSVO;
import com.talrivex.sm.vo.OrgDeptSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 描述：SMOrgDeptSVR-组织部门实现类
 * 
 */
public class SMOrgDeptSVRBean implements SessionBean {
	/**
	 * Fixed serial version, needed because SessionBean extends EnterpriseBean, which is
	 * Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Shared static logger; it writes only debug lines, and only after checking that debug is
	 * enabled.
	 */
	private static Logger log = Logger.getLogger(SMOrgDeptSVRBean.class);

	/**
	 * Context handed in by the container through setSessionContext.
	 */
	private SessionContext sessionContext;

	/**
	 * Lifecycle callbacks are empty because each business method opens and closes its own
	 * connection, so there is nothing to hold or release between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.sessionContext = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 实现bean接口
	 * 
	 */
	public List findOrgDeptByTree(OrgDeptSVO orgDeptSVO, String operId)
			throws SysException, AppException {
		// Assigned only inside the try; the return below compiles because every catch branch
		// throws.
		List list;
		Connection conn = null;
		try {
			// conn is used only to switch off auto-commit; commit, rollback and close go through
			// ConnectionFactory's static methods, and the DOM is given no connection argument.
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			// With auto-commit off, the DOM's work stays pending until the commit or rollback that
			// follows settles it as one unit.
			conn.setAutoCommit(false);
			list = orgDeptDOM.findOrgDeptByTree(orgDeptSVO);
			ConnectionFactory.commit();
		} catch (SysException e) {
			// The specific catches must precede the general Exception branch. For example, a
			// SysException from the DOM leads to a rollback and a debug line, then a new
			// SysException with code 20000 that wraps the original.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			// The rethrown AppException is built from the code and message only; the caught
			// exception is not attached to it.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			// Anything else, such as an SQLException from setAutoCommit or a runtime exception
			// from the DOM, becomes a SysException with an empty code and the cause attached.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after either commit or rollback, so the connection is released on the success
			// path and on every failure path.
			ConnectionFactory.closeConnection();
		}

		// 返回结果集合
		return list;

	}

	/**
	 * Same transaction template, returning the single OrgDeptSVO the DOM finds for orgDeptId, or
	 * whatever that call yields.
	 */
	public OrgDeptSVO findOrgDeptById(String orgDeptId, String operId)
			throws AppException, SysException {
		OrgDeptSVO orgDeptSVO;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			orgDeptSVO = orgDeptDOM.findOrgDeptById(orgDeptId);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// 返回查询结果
		return orgDeptSVO;
	}

	/**
	 * 功能：按条件查询证件类型
	 * 
	 * @param svo
	 *            操作VO
	 * @return List 证件类型列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List findCertTypeByVO(CertTypeSVO svo, String operId)
			throws AppException, SysException {
		// Uses CertTypeDOM instead of OrgDeptDOM, but keeps the same commit, rollback and close
		// sequence.
		List list;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			CertTypeDOM certTypeDOM = new CertTypeDOM();
			conn.setAutoCommit(false);
			list = certTypeDOM.findCertTypeByVO(svo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// 返回结果集合
		return list;
	}

	/**
	 * Declared to throw Exception, yet every Exception raised in the try leaves as SysException or
	 * AppException. The String from the DOM reaches the caller only if the commit also succeeded,
	 * because a failing commit jumps to the catches.
	 */
	public String addOrgDept(OrgDeptSVO orgDeptSVO, String operId)
			throws Exception {
		String resSeqId;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			resSeqId = orgDeptDOM.addOrgDept(orgDeptSVO);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// 返回新增结果
		return resSeqId;

	}

	/**
	 * The List is passed to the DOM unchanged along with the id, and whatever the DOM writes
	 * commits or rolls back as one transaction.
	 */
	public void delOrgDept(String orgDeptId, String operId, List list)
			throws SysException, AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			orgDeptDOM.delOrgDept(orgDeptId, list);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The SVO alone goes to the DOM, and a failure anywhere before the commit rolls back the whole
	 * change.
	 */
	public void modOrgDept(OrgDeptSVO orgDeptSVO) throws Exception {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			orgDeptDOM.modOrgDept(orgDeptSVO);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Even for this lookup, the commit ends the transaction before the connection is closed.
	 */
	public List findOrgDept(OrgDeptSVO orgDeptSVO, String operId)
			throws SysException, AppException {
		List list;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			list = orgDeptDOM.findOrgDept(orgDeptSVO);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// 返回结果集合
		return list;
	}

	/**
	 * Both ids go to the DOM in the order received, within one transaction, so a failure part-way
	 * through is rolled back.
	 */
	public void uniteOrgDept(String sourOrgId, String fromOrgId, String operId)
			throws SysException, AppException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			OrgDeptDOM orgDeptDOM = new OrgDeptDOM();
			conn.setAutoCommit(false);
			orgDeptDOM.uniteOrgDept(sourOrgId, fromOrgId);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new SysException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.findOrgDeptByTree");
			}
			// 包装并添加错误码抛出
			throw new AppException("20000",
					"SMOrgDeptSVRBean.findOrgDeptByTree方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

}
