/*
 * Session bean for plan specifications: query by criteria, add and modify with an action-log
 * record, look up by key, and change validity for a list of ids. Each method logs its entry at
 * debug level and opens a connection through ConnectionFactory with autocommit off. It then
 * delegates to a new PlanSpecDOM and commits after the DOM returns. Any Exception is rolled back,
 * logged with its stack trace and rethrown as SysException code 1000000, so an AppException from
 * the DOM also reaches callers as a SysException. The connection is closed in finally on every
 * path that enters the try.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.PlanSpecDOM;
import com.talrivex.gis.vo.PlanSpecMVO;
import com.talrivex.gis.vo.PlanSpecSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class PlanSpecSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(PlanSpecSVRBean.class);

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.context = sessionContext;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询数据
	 * 
	 * @param mvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List query(PlanSpecMVO mvo) throws AppException, SysException {
		// This entry trace is written at debug level, so it appears only when this class's logger
		// is enabled for debug.
		log.debug("开始进入类PlanSpecSVRBean的query()方法！");

		// As in every method here, createConnection is outside the try, so a failure there skips
		// the rollback, the logging and closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Autocommit off keeps the DOM's work on this connection pending until conn.commit(),
			// which runs only after a normal return.
			conn.setAutoCommit(false);

			PlanSpecDOM planSpecDOM = new PlanSpecDOM();
			List list = planSpecDOM.query(mvo);

			conn.commit();
			return list;
		} catch (Exception e) {
			// The rollback comes first, then the logging, then the wrapping, so the original stack
			// trace is recorded even though callers only get the SysException.
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			// Every caught exception, AppException included, is rewrapped here with the original
			// kept as cause.
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 新增
	 * 
	 * @param svo
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void add(PlanSpecSVO svo, ActionLogSVO logVo) throws SysException,
			AppException {
		log.debug("开始进入类PlanSpecSVRBean的add()方法！");
 
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			PlanSpecDOM planSpecDOM = new PlanSpecDOM();
			// svo and logVo go to the DOM in one call, so the insert and any work on the log
			// record share this method's single commit or rollback.
			planSpecDOM.add(svo, logVo);

			conn.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 删除
	 * 
	 * @throws SysException
	 * @throws AppException
	 */
	public void unable(List idList, List ynList) throws SysException,
			AppException {
		log.debug("开始进入类PlanSpecSVRBean的unable()方法！");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			PlanSpecDOM planSpecDOM = new PlanSpecDOM();
			// idList and ynList are handed over together; any pairing between their entries is
			// left to PlanSpecDOM.unable.
			planSpecDOM.unable(idList, ynList);

			conn.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据主键查询
	 * 
	 * @return PlanSpecSVO
	 * @throws SysException
	 * @throws AppException
	 */
	public PlanSpecSVO findByPK(PlanSpecSVO svo) throws SysException,
			AppException {
		log.debug("开始进入类PlanSpecSVRBean的findByPK()方法！");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			PlanSpecDOM planSpecDOM = new PlanSpecDOM();
			// The value returned is the DOM's result held in svo1, not the svo argument, and it is
			// returned only after the commit.
			PlanSpecSVO svo1 = planSpecDOM.findByPK(svo);

			conn.commit();
			return svo1;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改
	 * 
	 * @param planSpecSVO
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void modify(PlanSpecSVO planSpecSVO, ActionLogSVO logVo)
			throws SysException, AppException {
		log.debug("开始进入类PlanSpecSVRBean的modify()方法！");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			PlanSpecDOM planSpecDOM = new PlanSpecDOM();
			// modify works like add: the update and the log record go through one DOM call under a
			// single commit.
			planSpecDOM.modify(planSpecSVO, logVo);

			conn.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
