/*
 * Session bean whose 20 business methods each wrap one call to the SoMonitorDOM method of the same
 * name in a transaction. Each opens a connection through ConnectionFactory, turns off auto-commit,
 * runs the DOM call, commits and returns the result. On failure it rolls back: AppException and
 * SysException pass through unchanged, and anything else is wrapped in a SysException. Once the
 * connection is open, it is closed in finally. The ten query methods take only the criteria VO and
 * return a ReportBeanList; the ten showDetails methods also take a key, a product id and a
 * PagInfo, and return a Map. The methods keep no data between calls.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.SoMonitorDOM;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SoMonitorSVRBean implements SessionBean {

	/**
	 * SessionBean extends EnterpriseBean, which is Serializable, so a fixed value keeps the
	 * serialized form stable when the class is recompiled.
	 */
	private static final long serialVersionUID = -1388896039133806933L;

	/**
	 * The container uses this public no-argument constructor to create the instance, then calls
	 * setSessionContext and ejbCreate in that order.
	 */
	public SoMonitorSVRBean() {
	}

	/**
	 * The container supplies this context through setSessionContext before any business method
	 * runs.
	 */
	private SessionContext context;

	/**
	 * Passivation and activation have nothing to save or restore, because every business method
	 * opens and closes its own connection and holds nothing between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Empty for the same reason: nothing is left open for the container to close when it discards
	 * the instance.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.context = ctx;
	}

	/**
	 * This no-argument ejbCreate pairs with the no-argument create() of both home interfaces.
	 * There is nothing to prepare, because each call builds its own DOM.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * <p>
	 * Description: 施工监控-施工分布:竣工统计查询
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 竣工统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryStsProd(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// A new DOM is built per call and is handed no connection; conn below is used here only to
		// switch off auto-commit.
		SoMonitorDOM dom = new SoMonitorDOM();
		// The connection is opened before the try. If createConnection throws, that exception
		// leaves the method directly, with no rollback, no closeConnection and no wrapping into
		// SysException.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, the DOM's work forms one unit that the commit below ends. A
			// SQLException from this line is caught by the last handler, rolled back and rethrown
			// as a SysException.
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryStsProd(mvo);
			// Commit goes through ConnectionFactory rather than conn, and it runs before return,
			// so a failing commit is still caught, rolled back and wrapped.
			ConnectionFactory.commit();
			return ret;
		} catch (AppException e) {
			// Application and system exceptions are rolled back and rethrown as-is, so callers
			// keep the original type and message. These handlers must come before the Exception
			// handler, or the compiler rejects them as unreachable.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Every other failure, checked or runtime, is wrapped. For example, a SQLException
			// from setAutoCommit reaches the caller as a SysException with an empty first
			// argument, the fixed message and the SQLException as its cause.
			ConnectionFactory.rollback();
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// This runs after the return value has been computed or after the rethrow, so the
			// connection is released on success and on failure alike.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 移机、改造、申装、拆机统计
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 移机、改造、申装、拆机统计
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryStsChgServ(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// Same transaction wrapper as queryStsProd; only the delegated DOM method differs. A
		// change to commit, rollback or wrapping has to be repeated in every copy in this class.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryStsChgServ(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各种规节点统计
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryStsStep(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The DOM's ReportBeanList is returned after commit without being filtered or rebuilt
			// here.
			ReportBeanList ret = dom.queryStsStep(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各地市产品统计
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryStsWorkArea(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The bean performs no check on mvo, null included, before passing it to the DOM.
			ReportBeanList ret = dom.queryStsWorkArea(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各业务类型延时统计
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryStsWorkType(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// The rollback in each handler ends the transaction that setAutoCommit(false) began,
		// before finally closes the connection.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryStsWorkType(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各规节点延时信息
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryOverTimeProd(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// This is the first of the five delay queries and uses the same wrapper, delegating to the
		// DOM method of the same name.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryOverTimeProd(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 申装各节点延时信息
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryOverTimeChgServ(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// The wrapper is unchanged; only dom.queryOverTimeChgServ is called inside the
		// transaction.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryOverTimeChgServ(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各规节点延时信息
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryOverTimeStep(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// This delegates to dom.queryOverTimeStep; exceptions follow the same three-way split as
		// in queryStsProd.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryOverTimeStep(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各地市延时信息
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryOverTimeWorkArea(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// This delegates to dom.queryOverTimeWorkArea; a runtime failure there surfaces as a
		// SysException, not as the raw exception.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryOverTimeWorkArea(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 各业务类型延时信息
	 * </p>
	 * 
	 * @param mvo
	 *            条件VO
	 * @return 统计信息
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList queryOverTimeWorkType(MonitorQueryMVO mvo)
			throws EJBException, SysException, AppException {
		// This is the last of the ReportBeanList queries; the result of dom.queryOverTimeWorkType
		// is returned only once commit has succeeded.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ReportBeanList ret = dom.queryOverTimeWorkType(mvo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布(施工分布-竣工统计查询-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsStsProd(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// The detail methods pass workArea, productId and pagInfo through untouched. PagInfo is
		// read only by the DOM, and the Map it builds is returned unchanged.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsStsProd(mvo, workArea, productId, pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：移机、改造、申装、拆机(施工分布-竣工统计查询-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsStsChgServ(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// Same detail-query wrapper, delegating to dom.showDetailsStsChgServ with the same four
		// arguments in the same order.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom
					.showDetailsStsChgServ(mvo, workArea, productId, pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-现状统计(施工分布-竣工统计查询-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsStsStep(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This delegates to dom.showDetailsStsStep; the second and third arguments keep their
		// positions, so the DOM's order must match this call.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsStsStep(mvo, workArea, productId, pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-地市分布(施工分布-竣工统计查询-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsStsWorkArea(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This delegates to dom.showDetailsStsWorkArea; a failure there is rolled back before the
		// Map would be returned.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsStsWorkArea(mvo, workArea, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-业务类型(施工分布-竣工统计查询-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsStsWorkType(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This delegates to dom.showDetailsStsWorkType, with the same commit-then-return order as
		// the other detail methods.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom
					.showDetailsStsWorkType(mvo, workArea, productId, pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-各规范节点延时(施工监控-延时监控-查看明细)、施工分布-延时统计(智能报修-进度监控
	 * - 查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param startFlag
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsOutTimeProd(MonitorQueryMVO mvo, int startFlag,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// Unlike the String-keyed detail methods, this one takes startFlag as an int and passes it
		// to the DOM unchanged.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsOutTimeProd(mvo, startFlag, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-申请类型延时(施工监控-延时监控-查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param startFlag
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsOutTimeChgServ(MonitorQueryMVO mvo, int startFlag,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// Like showDetailsOutTimeProd, this takes an int startFlag as its second argument and
		// delegates to dom.showDetailsOutTimeChgServ.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsOutTimeChgServ(mvo, startFlag, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-规范节点延时(施工监控-延时监控-查看明细)、施工分布-规范节点延时统计(智能报修-进度监控
	 * - 查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsOutTimeStep(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This returns to String keys: workArea and productId go to dom.showDetailsOutTimeStep
		// inside the same transaction wrapper.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsOutTimeStep(mvo, workArea, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-地市分布延时(施工监控-延时监控-查看明细)、施工分布-本地网延时统计(智能报修-进度监控 -
	 * 查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsOutTimeWorkArea(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This delegates to dom.showDetailsOutTimeWorkArea; AppException and SysException from
		// there reach the caller unwrapped.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsOutTimeWorkArea(mvo, workArea, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Description: 进度监控：施工分布-业务类型延时(施工监控-延时监控-查看明细)、施工分布-业务类型延时统计(智能报修-进度监控 -
	 * 查看明细)
	 * </p>
	 * 
	 * @param mvo
	 * @param workArea
	 * @param productId
	 * @param pagInfo
	 * @return
	 */
	public Map showDetailsOutTimeWorkType(MonitorQueryMVO mvo, String workArea,
			String productId, PagInfo pagInfo) throws EJBException,
			SysException, AppException {
		// This is the last detail method, delegating to dom.showDetailsOutTimeWorkType; any other
		// failure becomes a SysException with the fixed message.
		SoMonitorDOM dom = new SoMonitorDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map ret = dom.showDetailsOutTimeWorkType(mvo, workArea, productId,
					pagInfo);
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
			// EJB组件运行产生错误
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
