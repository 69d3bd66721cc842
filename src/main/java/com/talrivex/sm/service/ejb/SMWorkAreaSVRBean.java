/*
 * Runs work-area, exchange, district, work-type and maintenance-group operations as session-bean
 * methods, each wrapping exactly one domain-object call in its own database transaction. Each
 * method follows the same order: open a connection through ConnectionFactory, build a WorkAreaDOM,
 * WorkAreaExchDOM, ExchDOM, DistrictDOM or WorkTypeDOM, switch autocommit off (all but
 * findWorkAreasByVO do this), make the DOM call, then commit. Commit, rollback and close take no
 * connection argument, so they act on whatever connection ConnectionFactory is holding from
 * createConnection. Failures are rolled back and rethrown as SysException or AppException, mostly
 * under code 20000. The finally block closes the connection on every path.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.DistrictDOM;
import com.talrivex.sm.component.domain.ExchDOM;
import com.talrivex.sm.component.domain.WorkAreaDOM;
import com.talrivex.sm.component.domain.WorkAreaExchDOM;
import com.talrivex.sm.component.domain.WorkTypeDOM;
import com.talrivex.sm.vo.ChannelMVO;
import com.talrivex.sm.vo.DistrictLevelSVO;
import com.talrivex.sm.vo.DistrictMVO;
import com.talrivex.sm.vo.DistrictSVO;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkAreaExchMVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/********************************************************************
 * 工区相关SVR；
 ********************************************************************/
public class SMWorkAreaSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Class-wide logger. The catch branches use it only for short debug lines, each guarded by
	 * isDebugEnabled, so with debug off a failure leaves no log entry here and the rethrown
	 * exception is the only record.
	 */
	private static Log log = LogFactory.getLog(SMWorkAreaSVRBean.class);
	/**
	 * Context handed in by the container through setSessionContext. It is read only in the
	 * AppException branches of setDefaultWorkArea and findWorkAreasByVO, where it marks the
	 * transaction rollback-only, so it must be set before those methods run.
	 */
	SessionContext sessionContext;

	/**
	 * The lifecycle callbacks below have nothing to set up or release, because no business method
	 * keeps a connection or DOM beyond its own call.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * The container calls this before any business method. If the field were still null when an
	 * AppException branch calls setRollbackOnly, that branch would throw NullPointerException
	 * instead of the intended AppException.
	 */
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Returns the work areas that WorkAreaDOM.findWorkAreasBySystemStaff finds for the filter VO,
	 * system and staff, inside one transaction. The list comes back exactly as the DOM built it,
	 * whether that is empty or not, and is only handed out after the commit succeeds.
	 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO wa, String system, String staff, String token) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			// Autocommit is turned off before the DOM call so that work on this connection waits
			// for the explicit commit below, or for the rollback in a catch branch, instead of
			// being committed statement by statement.
			con.setAutoCommit(false);
			List result = dom.findWorkAreasBySystemStaff(wa, system, staff);
			// If commit itself throws, control jumps to the matching catch, the work is rolled
			// back, and the caller gets an exception rather than the list.
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreasBySystemStaff");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreasBySystemStaff");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after the commit or rollback on every path, including after the return value
			// has already been computed, so the connection is never left open by this method.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Same transaction and error mapping as findWorkAreasBySystemStaff, but it calls the DOM's
	 * findSingleWorkAreasBySystemStaff and takes no token.
	 */
	public List findSingleWorkAreasBySystemStaff(WorkAreaSVO wa, String system, String staff) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			List result = dom.findSingleWorkAreasBySystemStaff(wa, system, staff);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findSingleWorkAreasBySystemStaff");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findSingleWorkAreasBySystemStaff方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findSingleWorkAreasBySystemStaff");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findSingleWorkAreasBySystemStaff方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Filters work areas by the given type through WorkAreaDOM. The empty list created first is
	 * always replaced by the DOM result before the return, and every catch branch throws, so the
	 * caller never receives that initial list.
	 */
	public List findWorkAreasByType(WorkAreaSVO wa, String type) throws AppException, SysException {
		List result = new ArrayList();
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			result = dom.findWorkAreasByType(wa, type);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			// These catch branches roll back and rethrow without the debug logging that most
			// neighbouring methods do.
			ConnectionFactory.rollback();
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkAreasByType方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkAreasByType方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Plain work-area search with only the filter VO passed to WorkAreaDOM.findWorkAreas. The
	 * result list is returned after commit, and failures carry this method's name in their
	 * messages.
	 */
	public List findWorkAreas(WorkAreaSVO wa, String token) throws SysException, AppException {
		List result = new ArrayList();
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			result = dom.findWorkAreas(wa);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreas");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkAreas方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreas");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkAreas方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Paged work-area query. The filter and the PagInfo go to WorkAreaDOM.findWorkAreasByPage
	 * together, and the PagView it builds is returned unchanged after the commit.
	 */
	public PagView findWorkAreasByPage(WorkAreaSVO wa, PagInfo pi, String token) throws SysException, AppException {
		try {
			// 從連接池中獲得connection
			Connection con = ConnectionFactory.createConnection();
			// 業務功能dom
			WorkAreaDOM dom = new WorkAreaDOM();
			// 将事物自动提交置为false
			con.setAutoCommit(false);
			// 调用具体的数据库函数
			PagView pagView = dom.findWorkAreasByPage(wa, pi);
			// 提交
			ConnectionFactory.commit();
			// 返回分页查询结果
			return pagView;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Lists work types matching the WorkTypeSVO, but the query goes through WorkAreaDOM.
	 * findWorkTypesByVo, further down, reaches work types through WorkTypeDOM instead.
	 */
	public List findWorkTypes(WorkTypeSVO wt, String token) throws SysException, AppException {
		List result = new ArrayList();
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			result = dom.findWorkTypes(wt);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * This findByPk overload takes a WorkAreaSVO plus token and returns the WorkAreaMVO produced
	 * by WorkAreaDOM.findByPk. The other two overloads take an ExchSVO and return an ExchSVO.
	 */
	public WorkAreaMVO findByPk(WorkAreaSVO wa, String token) throws SysException, AppException {
		// Declared without a value. This compiles because the only read, the return, comes after
		// the DOM assignment, and every other path throws.
		WorkAreaMVO result;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			result = dom.findByPk(wa);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * ExchSVO overload without a token, resolved through WorkAreaDOM. The overload with a token
	 * resolves the same type through ExchDOM, so which DOM handles the lookup depends only on
	 * whether a token argument is passed.
	 */
	public ExchSVO findByPk(ExchSVO exch) throws SysException, AppException {
		ExchSVO result;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			result = dom.findByPk(exch);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findByPk");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findByPk方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findByPk");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findByPk方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Inserts a work area from a WorkAreaSVO through WorkAreaDOM.addWorkArea and commits. Nothing
	 * is returned, so the caller learns of success only from the absence of an exception.
	 */
	public void addWorkArea(WorkAreaSVO wa, String token) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.addWorkArea(wa);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			// Unlike most methods here, the DOM's own text is kept. An AppException whose
			// getErrMsg returns "x" reaches the caller as AppException("20000", "x").
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Deletes the work areas named in workAreaIds, passing the exchs list to the same DOM call.
	 * Whatever the DOM does with both arguments is followed by a single commit, or by a single
	 * rollback on failure.
	 */
	public void delWorkArea(String[] workAreaIds, String token, List exchs) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.delWorkArea(workAreaIds, exchs);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			// Keeps the DOM's message under code 20000, as addWorkArea does.
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the id string produced by the no-argument WorkAreaDOM.getWorkAreaId. The value is
	 * returned only after the commit has succeeded.
	 */
	public String getWorkAreaId(String type) throws SysException, AppException, SQLException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			String workAreaId = dom.getWorkAreaId();
			ConnectionFactory.commit();
			return workAreaId;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Updates a work area described by a WorkAreaSVO through WorkAreaDOM.modWorkArea.
	 * updateWorkArea, further down, is the WorkAreaMVO-based counterpart.
	 */
	public void modWorkArea(WorkAreaSVO wa, String token) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.modWorkArea(wa);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			// Application errors use code 3210042 instead of 20000 and keep the DOM's text.
			// updateWorkArea maps its errors the same way.
			throw new AppException("3210042", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes the HashSet and PagInfo to WorkAreaDOM.findWorkAreaBySet and returns the PagView it
	 * builds. Although the signature declares Exception, each catch branch rethrows only
	 * SysException or AppException.
	 */
	public PagView findWorkAreaBySet(HashSet hashSet, PagInfo pi, String flag) throws Exception {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			PagView view = dom.findWorkAreaBySet(hashSet, pi);
			ConnectionFactory.commit();
			return view;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Reads work-area and exchange data through WorkAreaExchDOM. This method has a single catch,
	 * so even an AppException from the DOM comes out as a SysException with code 20000, with the
	 * original kept as its cause.
	 */
	public List findWorkAreaExchs(WorkAreaExchMVO mvo, String flag) throws SysException, AppException {
		List result = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			result = dom.findWorkAreaExchs(mvo);
			ConnectionFactory.commit();
			return result;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the list that WorkAreaExchDOM.findExchsUnSel builds from the MVO, using the usual
	 * three-branch error mapping.
	 */
	public List findExchsUnSel(WorkAreaExchMVO mvo, String flag) throws SysException, AppException {
		List result = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			result = dom.findExchsUnSel(mvo);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Hands the exchange ids and one work-area id to WorkAreaExchDOM.addExchWorkArea and returns
	 * the string the DOM reports. The return sits after the try, so the commit and the close have
	 * both run by then.
	 */
	public String addExchWorkArea(String[] exchIds, String workAreaId, String flag) throws SysException, AppException {
		String result = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			result = dom.addExchWorkArea(exchIds, workAreaId);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addExchWorkArea");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.addExchWorkArea方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addExchWorkArea");
			}
			// Any AppException from the DOM is replaced by a fixed message. It says that when
			// assigning work areas to an exchange, only one work area may be chosen under each
			// work-area type, so every application error here is reported in those words.
			throw new AppException("20000", "给局向分配工区时，只能在每个工区类型下面选择一个工区！");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		// Reached only when the try completed without throwing. result still holds null if the DOM
		// returned null.
		return result;
	}

	/**
	 * Returns the work-area list that WorkAreaExchDOM.findWorkAreaUnSel builds from the MVO.
	 * Failures carry this method's name.
	 */
	public List findWorkAreaUnSel(WorkAreaExchMVO mvo, String flag) throws SysException, AppException {
		List result = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			result = dom.findWorkAreaUnSel(mvo);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreaUnSel");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkAreaUnSel方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkAreaUnSel");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkAreaUnSel方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes the id array to WorkAreaExchDOM.delWorkAreaExch in one transaction. delExchWorkArea
	 * takes the same kind of array but calls a different DOM method, so the two are not
	 * interchangeable.
	 */
	public void delWorkAreaExch(String[] id, String flag) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			dom.delWorkAreaExch(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Same shape as delWorkAreaExch but calls the DOM's delExchWorkArea and takes no flag. Its
	 * error messages name this method.
	 */
	public void delExchWorkArea(String[] id) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			dom.delExchWorkArea(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delExchWorkArea");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.delExchWorkArea方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delExchWorkArea");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.delExchWorkArea方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Takes the same arguments as addExchWorkArea but calls the DOM's addWorkAreaExch and returns
	 * nothing. An AppException here gets the generic fixed message, not the one-work-area-per-type
	 * text.
	 */
	public void addWorkAreaExch(String[] exchIds, String workAreaId, String flag) throws SysException, AppException {

		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaExchDOM dom = new WorkAreaExchDOM();
			con.setAutoCommit(false);
			dom.addWorkAreaExch(exchIds, workAreaId);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Exchange lookup through ExchDOM.findByPk. vo1 starts as null and is returned only after the
	 * DOM assignment, so the caller sees null only when the DOM itself returns null.
	 */
	public ExchSVO findByPk(ExchSVO vo, String token) throws SysException, AppException {
		ExchSVO vo1 = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			vo1 = dom.findByPk(vo);
			ConnectionFactory.commit();
			return vo1;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Writes the exchange VO through ExchDOM.update in its own transaction. A DOM AppException
	 * loses its text and becomes the fixed code-20000 message.
	 */
	public void update(ExchSVO vo, String token) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			dom.update(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Deletes exchanges by id through ExchDOM.deleteExchs. As in addWorkArea, an AppException
	 * keeps its DOM message, so the DOM's own explanation of a failed delete reaches the caller.
	 */
	public void deleteExchs(String[] id, String token) throws SysException, AppException {
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			dom.deleteExchs(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Inserts an exchange and returns the id string from ExchDOM.add. The id is returned only
	 * after the commit succeeds; if the commit fails, the rollback path runs and no id is
	 * returned.
	 */
	public String add(ExchSVO vo, String token) throws SysException, AppException, SQLException {
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			String exchId = dom.add(vo);
			ConnectionFactory.commit();
			return exchId;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Paged exchange query that combines the ExchSVO filter with a HashSet and the PagInfo, and
	 * returns the PagView from ExchDOM. It uses the same SQLException-first catch order as
	 * getWorkAreaId.
	 */
	public PagView findExchMVOByPage(ExchSVO vo, HashSet hset, PagInfo pi, String token) throws Exception {
		PagView view = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			view = dom.findExchMVOByPage(vo, hset, pi);
			ConnectionFactory.commit();
			return view;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Unpaged exchange search that returns the list ExchDOM.findByVo builds from the VO.
	 */
	public List findByVo(ExchSVO vo, String token) throws SysException, AppException {
		List result = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			ExchDOM dom = new ExchDOM();
			con.setAutoCommit(false);
			result = dom.findByVo(vo);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the district tree as the string DistrictDOM.findDistrictTree builds. The bean passes
	 * the text through without parsing or checking it.
	 */
	public String findDistrictTree(DistrictSVO vo, String token) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			String json = dom.findDistrictTree(vo);
			ConnectionFactory.commit();
			return json;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Returns whatever object DistrictDOM.findById gives back. Assigning it to the parameter svo
	 * does not change the caller's own reference, because Java passes references by value.
	 */
	public DistrictSVO findDistrictById(DistrictSVO svo, String token) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			svo = dom.findById(svo);
			ConnectionFactory.commit();
			return svo;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Takes the same DistrictSVO input as findDistrictById but returns the DistrictMVO built by
	 * DistrictDOM.findMVOById.
	 */
	public DistrictMVO findDistrictMVOById(DistrictSVO svo) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			DistrictMVO mvo = dom.findMVOById(svo);
			ConnectionFactory.commit();
			return mvo;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Inserts a district through DistrictDOM.addDistrictSVO. An AppException here loses the DOM's
	 * message, whereas updateDistrictSVO keeps it.
	 */
	public void addDistrictSVO(DistrictSVO vo, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			dom.addDistrictSVO(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void updateDistrictSVO(DistrictSVO vo, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			dom.updateDistrictSVO(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			// Keeps the DOM's error text under code 20000, unlike addDistrictSVO.
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Returns the PagView that DistrictDOM.findDistrictsByPage builds from the filter, the HashSet
	 * and the PagInfo. An SQLException from setAutoCommit maps to code 100000.
	 */
	public PagView findDistrictsByPage(DistrictSVO vo, HashSet hset, PagInfo pi, String token) throws Exception {
		PagView pagView = null;
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			pagView = dom.findDistrictsByPage(vo, hset, pi);
			ConnectionFactory.commit();
			return pagView;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Returns DistrictDOM.findDistrictLevel's list for the given DistrictLevelSVO. The empty
	 * starting list is always replaced before the return, or the method throws.
	 */
	public List findDistrictLevel(DistrictLevelSVO wa, String token) throws SysException, AppException {
		List result = new ArrayList();
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			result = dom.findDistrictLevel(wa);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Deletes the district described by the VO in one transaction. deleteDistricts below takes an
	 * id array instead; in both, a single DOM call sits between the autocommit switch and the
	 * commit.
	 */
	public void deleteDistrict(DistrictSVO vo, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			dom.deleteDistrict(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Batch form of deleteDistrict. The whole id array goes to DistrictDOM.deleteDistricts in one
	 * call, followed by one commit, or by one rollback on failure.
	 */
	public void deleteDistricts(String[] id, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			DistrictDOM dom = new DistrictDOM();
			con.setAutoCommit(false);
			dom.deleteDistricts(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Inserts a work type through WorkTypeDOM.add. An AppException is reported with the fixed
	 * code-20000 message, not the DOM's text.
	 */
	public void addWorkType(WorkTypeSVO vo, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			dom.add(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Returns the WorkTypeSVO from WorkTypeDOM.findByPk. Reassigning the parameter wt does not
	 * change the caller's reference.
	 */
	public WorkTypeSVO findWorkTypeByPk(WorkTypeSVO wt, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			wt = dom.findByPk(wt);
			ConnectionFactory.commit();
			return wt;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Updates a work type through WorkTypeDOM.mod in its own transaction.
	 */
	public void modWorkType(WorkTypeSVO vo, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			dom.mod(vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Deletes work types by id through WorkTypeDOM.delWorkType. The whole array is handled by one
	 * DOM call before the single commit.
	 */
	public void delWorkType(String[] id, String flag) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			dom.delWorkType(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Paged work-type query that returns the PagView from WorkTypeDOM.findWorkTypesByPage. An
	 * SQLException from setAutoCommit is rewrapped under code 100000.
	 */
	public PagView findWorkTypesByPage(WorkTypeSVO vo, HashSet hset, PagInfo pi, String token) throws Exception {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			PagView v = dom.findWorkTypesByPage(vo, hset, pi);
			ConnectionFactory.commit();
			return v;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Passes the VO to WorkTypeDOM.getWorkTypeId and returns the id string after the commit.
	 * SQLException is caught first and mapped to code 100000, as in getWorkAreaId.
	 */
	public String getWorkTypeId(WorkTypeSVO vo, String token) throws SysException, AppException, SQLException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			String workTypeId = dom.getWorkTypeId(vo);
			ConnectionFactory.commit();
			return workTypeId;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", e);
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the list WorkTypeDOM.findByVo builds from the VO, in its own transaction.
	 */
	public List findWorkTypesByVo(WorkTypeSVO vo, String token) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkTypeDOM dom = new WorkTypeDOM();
			con.setAutoCommit(false);
			List voList = dom.findByVo(vo);
			ConnectionFactory.commit();
			return voList;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the string WorkAreaDOM.findChannel builds from the ChannelMVO, passed through
	 * unchanged.
	 */
	public String findChannel(ChannelMVO channelMVO) throws AppException, SysException {
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			String json = dom.findChannel(channelMVO);
			ConnectionFactory.commit();
			return json;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Hands the staff id, system id and work-area id to WorkAreaDOM.setDefaultWorkArea and
	 * commits. Nothing is returned.
	 */
	public void setDefaultWorkArea(String staffId, String systemId, String workAreaId) throws AppException, SysException 
	{
		try
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.setDefaultWorkArea(staffId, systemId, workAreaId);
			ConnectionFactory.commit();
		}
		catch(SysException e)
		{
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){ log.debug("SMWorkAreaSVRBean.findWorkTypes"); }
			throw new SysException("20000","SMWorkAreaSVRBean.findWorkTypes方法发生错误",e);
		}
		catch(AppException e)
		{
			// For an AppException this branch calls sessionContext.setRollbackOnly instead of
			// ConnectionFactory.rollback, which marks the container's transaction for rollback.
			// The finally block still closes the connection.
			sessionContext.setRollbackOnly();
			if(log.isDebugEnabled()){ log.debug("SMWorkAreaSVRBean.findWorkTypes"); }
			throw new AppException("20000","SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		}
		catch(Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询工区
	 * @param vo 工区查询条件VO
	 * @return 工区列表
	 * @throws AppException
	 * @throws SysException 
	 */
	public List findWorkAreasByVO(GenericVO vo) throws AppException, SysException  
	{
		// Starts as an empty list so the return after the try always has a value. On success it
		// holds the list from WorkAreaDOM.findWorkAreaByVO.
		List tempList=new ArrayList();
		Connection con = null;
		try
		{
			// This method opens the connection and goes straight to the DOM call without the
			// setAutoCommit(false) step the other methods use, then calls commit. The query
			// therefore runs in whatever commit mode the connection arrives with.
			con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			tempList = dom.findWorkAreaByVO(vo);
			ConnectionFactory.commit();
		} 
		catch (SysException e) 
		{
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		}
		catch (AppException e) 
		{
			// As in setDefaultWorkArea, an AppException marks the session context rollback-only
			// rather than calling ConnectionFactory.rollback.
			sessionContext.setRollbackOnly();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findWorkTypes方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();
		}
		// Reached only after the commit succeeded, because every catch branch throws.
		return tempList;
	}

	/**
	 * 添加工区
	 * @param mvo 工区MVO
	 * @param token 
	 * @throws SysException
	 * @throws AppException 
	 */
	public void add(WorkAreaMVO mvo, String token) throws SysException,
			AppException {
		// Inserts a work area from a WorkAreaMVO through WorkAreaDOM.add. addWorkArea is the
		// WorkAreaSVO-based counterpart and calls a different DOM method.
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.add(mvo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			throw new SysException("20000",
					"SMWorkAreaSVRBean.findWorkTypes方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findWorkTypes");
			}
			// Keeps the DOM's message under code 20000, so the DOM's own text reaches the caller.
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 更新工区
	 * @param mvo 工区MVO
	 * @param token 
	 * @throws SysException
	 * @throws AppException 
	 */
	public void updateWorkArea(WorkAreaMVO mvo, String token)
			throws SysException, AppException {
		// MVO-based work-area update through WorkAreaDOM.updateWorkArea. An AppException maps to
		// code 3210042 with the DOM's message, matching modWorkArea.
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.updateWorkArea(mvo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.updateWorkArea");
			}
			throw new SysException("20000",
					"SMWorkAreaSVRBean.updateWorkArea方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.updateWorkArea");
			}
			throw new AppException("3210042", e
					.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 获取工区ID
	 * @param mvo
	 * @return 工区ID
	 * @throws SysException
	 * @throws AppException
	 * @throws SQLException 
	 */
	public String getWorkAreaId(WorkAreaMVO mvo) throws SysException, AppException, SQLException
	{
		// Overload that passes the MVO to WorkAreaDOM.getWorkAreaId. The String overload above
		// calls the DOM method without arguments. An SQLException maps to code 100000.
		try
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			String workAreaId = dom.getWorkAreaId(mvo);
			ConnectionFactory.commit();
			return workAreaId;
		} 
		catch (SQLException e) 
		{
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接",e);
		}
		catch (SysException e) 
		{
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.getWorkAreaId");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.getWorkAreaId方法发生错误", e);
		}
		catch (AppException e) 
		{
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.getWorkAreaId");
			}
			throw new AppException("20000","SMWorkAreaSVRBean.getWorkAreaId方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询已选维护组
	 * @param mvo 工区VO
	 * @param token 
	 * @return 已选维护组
	 * @throws SysException
	 * @throws AppException
	 */
	public List findMaintsSelected(WorkAreaMVO mvo, String token)
			throws SysException, AppException {
		// con is declared before the try but used only inside it. The single catch turns every
		// failure, including an AppException from the DOM, into a SysException with code 20000.
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			List tmpList = dom.findMaintsSelected(mvo);
			ConnectionFactory.commit();
			return tmpList;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findMaintsSelected");
			}
			throw new SysException("20000",
					"SMWorkAreaSVRBean.findMaintsSelected方法发生错误", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询可选维护组
	 * @param mvo 工区VO
	 * @param token 
	 * @return 可选维护组
	 * @throws SysException
	 * @throws AppException
	 */
	public List findMaintsUnSel(WorkAreaMVO mvo, String token)
			throws SysException, AppException {
		// Returns the list WorkAreaDOM.findMaintsUnSel builds from the MVO, using the usual
		// three-branch error mapping.
		try {
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			List tmpList = dom.findMaintsUnSel(mvo);
			ConnectionFactory.commit();
			return tmpList;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findMaintsUnSel");
			}
			throw new SysException("20000", "SMWorkAreaSVRBean.findMaintsUnSel方法发生错误", e);

		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.findMaintsUnSel");
			}
			throw new AppException("20000", "SMWorkAreaSVRBean.findMaintsUnSel方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 保存工区与维护组关系
	 * @param ids 维护组ID
	 * @param workAreaId 工区ID
	 * @param token 
	 * @throws SysException
	 * @throws AppException
	 */
	public void addWorkAreaMaint(String[] ids, String workAreaId, String token) throws SysException, AppException
	{
		// Hands the maintenance-group ids and one work-area id to WorkAreaDOM.addWorkAreaMaint as
		// a single call. One commit follows, and on failure all of that work is rolled back
		// together.
		try 
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.addWorkAreaMaint(ids, workAreaId);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addWorkAreaMaint");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.addWorkAreaMaint方法发生错误",e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addWorkAreaMaint");
			}
			throw new AppException("20000","SMWorkAreaSVRBean.addWorkAreaMaint方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Overload that passes the whole WorkAreaMVO instead of a bare work-area id. Transaction
	 * handling and error mapping are the same as in the String overload.
	 */
	public void addWorkAreaMaint(String[] ids, WorkAreaMVO mvo, String token) throws SysException, AppException
	{
		try 
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.addWorkAreaMaint(ids, mvo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addWorkAreaMaint");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.addWorkAreaMaint方法发生错误",e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.addWorkAreaMaint");
			}
			throw new AppException("20000","SMWorkAreaSVRBean.addWorkAreaMaint方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 解除工区与维护组关系
	 * @param id
	 * @param token 
	 * @throws SysException
	 * @throws AppException
	 */
	public void delWorkAreaMaint(String[] id, String token) throws SysException, AppException
	{
		// Passes the id array alone to WorkAreaDOM.delWorkAreaMaint in one transaction. A DOM
		// AppException loses its text.
		try 
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.delWorkAreaMaint(id);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delWorkAreaMaint");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.delWorkAreaMaint方法发生错误",e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delWorkAreaMaint");
			}
			throw new AppException("20000","SMWorkAreaSVRBean.delWorkAreaMaint方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 删除工区与维护组关系
	 * @param id
	 * @param vo
	 * @param token 
	 * @throws SysException
	 * @throws AppException
	 */
	public void delWorkAreaMaint(String[] id, WorkAreaMVO vo, String token) throws SysException, AppException
	{
		// Overload that also passes a WorkAreaMVO to the DOM's delWorkAreaMaint along with the
		// ids. Its error mapping is identical to the id-only overload.
		try 
		{
			Connection con = ConnectionFactory.createConnection();
			WorkAreaDOM dom = new WorkAreaDOM();
			con.setAutoCommit(false);
			dom.delWorkAreaMaint(id, vo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delWorkAreaMaint");
			}
			throw new SysException("20000","SMWorkAreaSVRBean.delWorkAreaMaint方法发生错误",e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMWorkAreaSVRBean.delWorkAreaMaint");
			}
			throw new AppException("20000","SMWorkAreaSVRBean.delWorkAreaMaint方法发生错误");
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}
}
