/*
 * Each WorkReportDOM operation (plain query, paged query, add, void and modify) runs in its own
 * transaction. Every method takes a connection from ConnectionFactory, disables auto-commit,
 * delegates to a new DOM and commits. On failure it rolls back, passes AppException and
 * SysException through, and logs any other exception before wrapping it in SysException code
 * 1000000. The finally block closes the connection, and the bean keeps no state between calls
 * besides its session context.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.WorkReportDOM;
import com.talrivex.gis.vo.WorkReportMVO;
import com.talrivex.gis.vo.WorkReportSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 维护计划执行情况业务逻辑类
 */
public class WorkReportSVRBean implements SessionBean {

	/**
	 * Needed because SessionBean is Serializable through EnterpriseBean.
	 */
	private static final long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(WorkReportSVRBean.class);
	
	private SessionContext context;

	/**
	 * Empty because no connection or DOM outlives a single business call.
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

	public void ejbCreate() throws CreateException {
	}
    
    /**
     * 查询
     * @param mvo 查询条件值对象 
     * @return 结果集
     * @throws AppException, SysException
     */
	public List query(WorkReportMVO mvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkReportSVRBean的query()方法！");
		// Outside the try, so a failure here skips both rollback and closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkReportDOM dom = new WorkReportDOM();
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
			// Runtime exceptions from the DOM also end up here and leave as SysException with the
			// original as its cause.
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			// Closes the connection after commit or after any rethrow.
			ConnectionFactory.closeConnection();
		}
	}

	/**
     * 分页查询
     * @param mvo 查询条件值对象 
     * @param pagInfo 分页信息值对象
     * @return 结果集
     * @throws AppException, SysException
     */
	public PagView query(WorkReportMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// Uses the same entry message as the unpaged overload, so the debug log alone cannot tell
		// the two apart.
		log.debug("开始进入类WorkReportSVRBean的query()方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkReportDOM dom = new WorkReportDOM();
			// PagInfo goes straight to the DOM, which builds the returned PagView; this bean
			// neither reads nor checks the paging fields.
			PagView result = dom.query(mvo, pagInfo);
			conn.commit();
			return result;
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
     * @param svo 维护计划执行情况值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException
     */
    public void add(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		
		log.debug("开始进入类WorkReportSVRBean的add方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkReportDOM dom = new WorkReportDOM();
			// The report and its action-log object are handled by one DOM call in one transaction,
			// so they commit or roll back together.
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
	public void unable(List unableList, List otherList) throws AppException, SysException {
		
		log.debug("开始进入类WorkReportSVRBean的unable方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkReportDOM dom = new WorkReportDOM();
			// Both lists share one transaction; an exception on any element rolls back the work
			// done for all of them.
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
     * @param svo 维护计划执行情况值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException
     */
	public void modify(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException,
			SysException {
		
		log.debug("开始进入类WorkReportSVRBean的modify方法！");
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WorkReportDOM dom = new WorkReportDOM();
			// Mirrors add: the change and its action-log object commit together or not at all.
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
}
