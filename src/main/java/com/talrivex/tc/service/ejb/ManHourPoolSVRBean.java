/*
 * Session bean that runs each man-hour pool operation as one database transaction, leaving the
 * pool logic to a new ManHourPoolInitDOM created per call. Every business method follows the same
 * order: open a connection through ConnectionFactory, turn off auto-commit, call the matching DOM
 * method, commit, and close the connection in finally. An AppException or SysException is rolled
 * back and rethrown unchanged, and any other exception is rolled back and wrapped in a
 * SysException with an empty code. The DOM is not handed the connection; commit, rollback and
 * close go through ConnectionFactory's static methods, not through the local conn.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.component.domain.ManHourPoolInitDOM;
import com.talrivex.tc.vo.ManefiPoolSVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tc.vo.TaskOrderSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 工时分配与预占用
 * 
 * @ejbSession <{com.talrivex.tc.service.ejb.ManHourPoolSVR}>
 */
public class ManHourPoolSVRBean implements SessionBean {
	private static final long serialVersionUID = 93607265671073291L;
	/**
	 * Context that the container hands in through setSessionContext.
	 */
	private SessionContext context;

	/**
	 * Empty because the bean keeps no connection or DOM between calls; each method opens and
	 * closes its own, so activation, passivation and removal have nothing to restore or release.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext newContext) throws EJBException {
		this.context = newContext;
	}

	/**
	 * @ejbCreate
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * Runs the DOM's one-argument init, which takes no day count, in its own transaction.
	 */
	public void manHourPoolInit(WorkAreaSVO svo) throws AppException, SysException {
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			// Auto-commit is turned off so that work on this connection waits for the commit below
			// and can be undone by the rollback branches.
			conn.setAutoCommit(false);
			manHourPoolInitDOM.manHourPoolInit(svo);
			// Reached only if the DOM call returns normally; any exception skips the commit and
			// goes to a rollback branch.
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
			// Runs on every exit path, so the connection is released after a commit, after a
			// rollback, and when a wrapped SysException is thrown.
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Same transaction pattern as the one-argument init, with dayNum passed through as a String;
	 * the local interface documents it as the number of days to initialise.
	 */
	public void manHourPoolInit(WorkAreaSVO workAreaSVO, String dayNum) throws AppException, SysException {
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			manHourPoolInitDOM.manHourPoolInit(workAreaSVO, dayNum);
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
	 * Clears pool data through the DOM's clearManhourPool; if that fails, the rollback undoes the
	 * partial clear.
	 */
	public void manHourPoolClear() throws AppException, SysException {
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			manHourPoolInitDOM.clearManhourPool();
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

	public boolean isHoliDay(Calendar cDate) throws AppException, SysException {
		// falg starts as false but is returned only after the DOM call succeeds, so the caller
		// always gets the DOM's answer.
		boolean falg = false;
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			falg = manHourPoolInitDOM.isHoliDay(cDate);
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

		return falg;

	}

	public PagView queryManhourList(ManhourPoolMVO manhourPoolMVO, PagInfo pagInfo) throws AppException, SysException {
		// The new PagView is overwritten by the DOM's result; on any exception the method throws
		// instead, so this placeholder is never returned.
		PagView pagView = new PagView();
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			pagView = manHourPoolInitDOM.queryManhourList(manhourPoolMVO, pagInfo);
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

		return pagView;
	}

	/**
	 * Unpaged form of the query above; it returns the DOM's list as it comes, with no PagInfo
	 * involved.
	 */
	public List queryManhourList(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		List list = new ArrayList();
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			list = manHourPoolInitDOM.queryManhourList(manhourPoolMVO);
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

		return list;
	}

	public Map queryManhourCalendar(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		ManHourPoolInitDOM manHourPoolInitDOM = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			Map map = manHourPoolInitDOM.queryManhourCalendar(manhourPoolMVO);
			ConnectionFactory.commit();
			// Returning inside the try still runs finally, so the connection is closed after the
			// commit and before the caller gets the map.
			return map;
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
	 * Books a staff member's hours against a work order and task order; whatever the DOM writes in
	 * this transaction is committed or rolled back as one unit.
	 */
	public void manHourPoolUsed(WoSVO wo, TaskOrderSVO to, StaffSVO staff) throws AppException, SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.manHourPoolUsed(wo, to, staff);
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
	 * Parameters are named date and num here rather than poolDate and useInterval, and they are
	 * passed to the DOM in the same order.
	 */
	public void manHourPoolUsedByTo(TaskOrderSVO to, StaffSVO staff, Date date, Integer num) throws AppException,
			SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.manHourPoolUsedByTo(to, staff, date, num);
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

	public List findManefiPoolByManhourPool(ManefiPoolSVO manefiPool) throws AppException, SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = new ArrayList();
		try {
			conn.setAutoCommit(false);
			// Delegates to the DOM's findToByManHourPool, whose name differs from this method's.
			list = dom.findToByManHourPool(manefiPool);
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

		return list;
	}

	public String isHaveTimeDo(WoSVO wo, StaffMVO staff) throws AppException, SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		// flag starts as null, and the returned value is whatever String the DOM produces, null
		// included.
		String flag = null;
		try {
			conn.setAutoCommit(false);
			flag = dom.isHaveTimeDo(wo, staff);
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

		return flag;
	}

	public Map initUpdatePool(Map paramMap) throws AppException, SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		Map resultMap = new HashMap();
		try {
			conn.setAutoCommit(false);
			// The result is the DOM's map, not paramMap, and the empty HashMap above is only a
			// placeholder that a successful call replaces.
			resultMap = dom.initUpdatePool(paramMap);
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

		return resultMap;
	}

	/**
	 * 维护工时
	 * 
	 * @param manhourPoolMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateManhourPool(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		// Updates the pool from the given MVO; a failure in the DOM rolls back every change made
		// in this call.
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateManhourPool(manhourPoolMVO);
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
	 * 预占用管理,占用时间点监控
	 * 
	 * @param manhourPoolMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map manhourPoolMonitor(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		ManHourPoolInitDOM dom = new ManHourPoolInitDOM();
		Connection conn = ConnectionFactory.createConnection();
		Map map = new HashMap();
		try {
			conn.setAutoCommit(false);
			// As with the other queries, the empty HashMap is replaced by the DOM's map before the
			// commit, and an exception means nothing is returned.
			map = dom.manhourPoolMonitor(manhourPoolMVO);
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

		return map;
	}
}
