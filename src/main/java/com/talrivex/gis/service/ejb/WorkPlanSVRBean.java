/*
 * Each business method runs one operation of a freshly created WorkPlanDOM inside its own
 * transaction. The operations are tree building, plan query, add, void and modify, router query,
 * add and delete, and work-plan lookups. Every method takes a connection from ConnectionFactory,
 * turns off auto-commit, delegates to the DOM and commits. On an exception it rolls back, rethrows
 * AppException and SysException as they are, and logs and wraps anything else in a SysException
 * with code 1000000; the finally block then closes the connection. Apart from the session context,
 * instances keep no state between calls.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.WorkPlanDOM;
import com.talrivex.gis.vo.NetRouterTreeMVO;
import com.talrivex.gis.vo.WorkPlanMVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 维护计划业务逻辑类
 */
public class WorkPlanSVRBean implements SessionBean {

	/**
	 * SessionBean is Serializable through EnterpriseBean, so a fixed id keeps serialized instances
	 * compatible across recompiles.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * One logger shared by all instances, used for the entry debug lines and for stack traces of
	 * unexpected exceptions.
	 */
	private static Logger log = Logger.getLogger(WorkPlanSVRBean.class);
	
	/**
	 * Context supplied by the container through setSessionContext, which runs before ejbCreate and
	 * before any business method.
	 */
	private SessionContext context;

	/**
	 * The lifecycle callbacks do nothing because each business call opens and closes its own
	 * connection, so no resource is held across activation, passivation or removal.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext sc) throws EJBException {
		this.context = sc;
	}

	/**
	 * Matches the home's no-argument create(); no setup is needed here because each method builds
	 * its own DOM.
	 */
	public void ejbCreate() throws CreateException {
	}
	
	/**
	 * 初始化树
	 * @param mvo 查询条件值对象
	 * @return 结果集
	 * @throws AppException, SysException
	 */
	public String initTree(NetRouterTreeMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的initTree()方法！");
		// createConnection sits outside the try, so if it throws, neither rollback nor
		// closeConnection runs and the exception is not caught here.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, everything done on this connection forms one transaction that
			// ends at the commit below or at a rollback in a catch block.
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// The DOM receives no connection, and rollback and closeConnection take none either,
			// so ConnectionFactory decides which connection they use, not this local variable.
			String result = dom.initTree(mvo);
			// Reached only when the DOM returned normally; a failing commit throws SQLException,
			// which falls into the generic catch and is rolled back and wrapped.
			conn.commit();
			return result;
		} catch (AppException e) {
			// AppException and SysException are caught before Exception so they reach the caller
			// with their own code and message, after the rollback discards partial changes.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			// Anything else, including runtime exceptions such as a NullPointerException from the
			// DOM, is rolled back, logged in full and replaced by SysException code 1000000, with
			// the original kept as the cause.
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on the success path and after every rethrow, so the connection is released
			// whether the call committed or rolled back.
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * 查询
     * @param mvo 查询条件值对象 
     * @return 结果集
     * @throws AppException, SysException
     */
	public List query(WorkPlanMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的query()方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Read-only, yet it still commits, ending the transaction the same way as the write
			// methods before the connection is closed.
			List list = dom.query(mvo);
			conn.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
     * 新增
     * @param svo 维护计划值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException
     */
	public void add(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的add方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// The plan object and the action-log object go to a single DOM call inside this one
			// transaction, so whatever is written for them commits or rolls back as a unit.
			dom.add(svo, actionLogSvo);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
    /**
     * 作废
     * @param unableList 要作废的值对象list
     * @param otherList 其它要作废的表值对象list
     * @throws AppException, SysException
     */
	public void unable(List unableList, List otherList)
			throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的unable方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Both lists are handled by one DOM call, so an exception on any element rolls back
			// the work done for every element of both lists.
			dom.unable(unableList, otherList);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
     * 修改
     * @param svo 维护计划值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException
     */
	public void modify(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException,
			SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的modify方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Same shape as add: the modification and its action-log object share one transaction.
			dom.modify(svo, actionLogSvo);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * 查询路由
     * @param mvo 查询条件值对象 
     * @return 结果集
     * @throws AppException, SysException
     */
	public List queryRouter(WorkPlanMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的queryRouter()方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Only the DOM method differs from query; the returned list comes straight from the
			// DOM.
			List list = dom.queryRouter(mvo);
			conn.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	 /**
     * 新增路由
     * @param addList 要新增的路由list
     * @throws AppException, SysException
     */
	public void addRouter(List addList) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的addRouter方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Every entry of addList is inserted within this one transaction, so a failure partway
			// through leaves none of the list committed.
			dom.addRouter(addList);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	 /**
     * 按计划查询路由
     * @param mvo 查询条件值对象 
     * @return 结果集
     * @throws AppException, SysException
     */
	public List queryRouterByPlan(WorkPlanMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的queryRouterByPlan()方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Same transaction shell as queryRouter, with the plan-based lookup delegated to the
			// DOM.
			List list = dom.queryRouterByPlan(mvo);
			conn.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	 /**
     * 删除路由
     * @param delList 要删除的路由list
     * @throws AppException, SysException
     */
	public void delRouter(List delList)
			throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的delRouter方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Deletions for the whole delList share one transaction, so any failure restores every
			// entry in the list.
			dom.delRouter(delList);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
     * 查询工单
     * @param mvo 查询条件值对象
     * @return 结果集
     * @throws AppException, SysException
     */
	public Map queryWorkPlan(WorkPlanMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的queryWorkPlan方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Returns a Map instead of a List; its keys and values come unchanged from the DOM.
			Map map = dom.queryWorkPlan(mvo);
			conn.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	
	 /**
    * 查询工单集合
    * @param mvo 工单查询条件值对象 
    * @return 结果集
    * @throws AppException, SysException
    */
	public List queryWorkPlanList(WorkPlanMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkPlanSVRBean的queryWorkPlanList方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkPlanDOM dom = new WorkPlanDOM();
			// Last of the read paths; like the others it commits before the finally block closes
			// the connection.
			List list = dom.queryWorkPlanList(mvo);
			conn.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}  catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
