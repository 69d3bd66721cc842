/*
 * Session bean that looks up, inserts, updates and disables service departments through
 * ServDeptDOM, running each call in one database transaction. Every business method takes the same
 * steps in the same order: open a connection with ConnectionFactory, turn autocommit off, call a
 * new domain object, then commit. On an exception it rolls back and rethrows as SysException or
 * AppException, and finally always closes the connection. The domain object is never given the
 * connection, and commit, rollback and close are static ConnectionFactory calls that take no
 * connection argument.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.ServDeptDOM;
import com.talrivex.sm.vo.ServDeptSVO;

import java.sql.SQLException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMServDeptSVRBean implements SessionBean {
	private static Log log = LogFactory
			.getLog(SMServDeptSVRBean.class.getName());
	/**
	 * Set by setSessionContext and stays null until the container calls it.
	 */
	SessionContext sessionContext = null;
	private static final long serialVersionUID = 1L;

	public void ejbCreate() throws CreateException {
	};

	public void ejbRemove() {
	};

	public void ejbActivate() {
	};

	public void ejbPassivate() {
	};

	public void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	};

	

	/**
	 * 查询服务部门列表
	 * 
	 * @param serDeptSVO
	 *            查询条件
	 * 
	 * @return 服务部门列表
	 */
	public List queryServDept(ServDeptSVO serDeptSVO)throws Exception {
		// A SQLException from any step in this try, such as setAutoCommit, is turned into
		// SysException code 100000 by the first handler, so callers never get a raw SQLException.
		try {
			java.sql.Connection conn = null;
			conn = ConnectionFactory.createConnection();
			ServDeptDOM domain = new ServDeptDOM();
			conn.setAutoCommit(false);
			// The list is built here, and commit runs before return. finally closes the connection
			// only after the return value is fixed, so the caller still gets the full list.
			List serDeptList =domain.queryServDept(serDeptSVO);
			ConnectionFactory.commit();
			return serDeptList;
		} catch (SQLException sqle) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("cannot get database connection");
            throw new SysException("100000",
                    "无法获得数据库连接", sqle);
		} catch (SysException sye) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMServDeptSVRBean.queryServDept");
            // The original SysException is kept as the cause of the new code-20000 SysException.
            throw new SysException("20000", "SMServDeptSVRBean.queryServDept方法发生错误", sye);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMServDeptSVRBean.queryServDept");
			// This replaces the AppException with a fixed code and message and drops the cause, so
			// the domain's own message is lost here. addServDept keeps it through getErrMsg.
			throw new AppException("20000", "SMServDeptSVRBean.queryServDept方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other exception type ends up here. Rollback still runs before the wrap, and the
			// original is kept as the cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on every path, after either commit or rollback, so the connection is released
			// even when a handler throws.
			ConnectionFactory.closeConnection();
		}
	};

	/**
	 * 新增服务部门
	 * 
	 * @param serDeptSVO
	 *            需要新增的服务部门
	 */
	public void addServDept(ServDeptSVO serDeptSVO, String processId)
			throws SysException, AppException, SQLException,DataCacheException{
		try {
			java.sql.Connection conn = null;
			conn = ConnectionFactory.createConnection();
			ServDeptDOM domain = new ServDeptDOM();
			conn.setAutoCommit(false);
			// The insert runs after autocommit is turned off, so if add throws, nothing is
			// committed and the matching handler rolls back.
			domain.add(serDeptSVO);
			ConnectionFactory.commit();
		} catch (SQLException sqle) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("cannot get database connection");
			throw new SysException("100000",
					"无法获得数据库连接", sqle);
		} catch (SysException sye) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误",
				sye);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	};

	/**
	 * 修改服务部门
	 * 
	 * @param serDeptSVO
	 *            需要修改的服务部门
	 */
	public void updateServDept(ServDeptSVO serDeptSVO, String processId)
			throws SysException, AppException,DataCacheException {
		// This method has no SQLException handler. A SQLException here goes to the generic
		// Exception branch and becomes a SysException without code 100000, unlike addServDept.
		try {
			java.sql.Connection conn = null;
			conn = ConnectionFactory.createConnection();
			ServDeptDOM domain = new ServDeptDOM();
			conn.setAutoCommit(false);
			domain.update(serDeptSVO);
			ConnectionFactory.commit();
		} catch (SysException sye) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误",
				sye);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	};
	/**
	 * 废除服务部门
	 * @param servDepartIds 废除的主键
	 * @param servDepartStatus 未使用
	 * @param updatedEmployeeAttrs 修改属性的集合
	 */
	public void unableServDepts(java.lang.String[] servDepartIds,java.lang.String servDepartStatus,
			List updatedEmployeeAttrs) throws SysException, AppException,DataCacheException {
		try {
			java.sql.Connection conn = null;
			conn = ConnectionFactory.createConnection();
			ServDeptDOM domain = new ServDeptDOM();
			conn.setAutoCommit(false);
			// All ids and the attribute list go to the domain in one call under one commit, so the
			// whole batch is kept or rolled back together.
			domain.unadleServDepts(servDepartIds,updatedEmployeeAttrs);
			ConnectionFactory.commit();
		} catch (SysException sye) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误",
				sye);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled())
				log.debug("SMRegionSVRBean.findAreas");
			throw new AppException("20000", ae.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	};
	
};
