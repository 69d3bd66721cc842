/*
 * Serves work-order monitoring reports as EJB session-bean operations, each one wrapping a single
 * WoMonitorDOM call in its own database transaction. Ten query methods take a MonitorQueryMVO and
 * return a ReportBeanList broken down by product, business, status step, area or work-order type,
 * either for monitored orders (Sts) or for overdue ones (OutTime). Ten showDetails methods also
 * take a start time, an end time and a PagInfo, and return the Map the DOM builds. Every business
 * method runs the same steps in the same order: create a DOM, open a connection through
 * ConnectionFactory, switch off auto-commit, call the DOM, commit, and close in finally. On
 * failure, each method rolls back through ConnectionFactory before the exception leaves the bean.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.WoMonitorDOM;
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

/**
 * The container calls the lifecycle methods below. Only setSessionContext does anything, so the
 * only state the bean holds between calls is that context, and every business method sets up and
 * releases its own resources.
 */
public class WoMonitorSVRBean implements SessionBean {

    private static final long serialVersionUID = -5387940741974427237L;
    /**
     * Context supplied by the container and assigned in setSessionContext.
     */
    private SessionContext context;
    public WoMonitorSVRBean() {}
    public void ejbActivate() throws EJBException,
					  RemoteException {
    }
    public void ejbPassivate() throws EJBException,
					    RemoteException {
    }
    public void ejbRemove() throws EJBException,
					   RemoteException {
    }
    public void setSessionContext(SessionContext arg0) throws EJBException {
    	context=arg0;
    }
    /**
     * Empty: creating an instance opens nothing, because each business method gets a fresh
     * connection when it is called.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * 工单监控—按产品分布
     */
    public ReportBeanList queryStsProd(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	// A new DOM is built for each call, so no DOM state carries over between requests or is
    	// shared by concurrent calls into this bean.
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    // The connection is obtained before the try block. If createConnection throws, that
	    // exception propagates unchanged: no rollback runs, the finally block is never entered,
	    // and nothing is wrapped in a SysException.
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			// Turning off auto-commit makes everything the DOM does a single transaction, ended by
			// the commit or rollback below. This is the only direct use of conn, since neither the
			// DOM call nor the ConnectionFactory commit, rollback and close calls are handed it.
			conn.setAutoCommit(false);
			ReportBeanList dd = woDOM.queryStsProd(vo);
			// The commit comes before the return, so the caller receives dd only if the commit
			// succeeds. A commit that throws falls into the catch blocks and is rolled back like
			// any other failure.
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	// AppException and SysException are rolled back and rethrown as they are. They are
	    	// caught ahead of the generic Exception clause so that they reach the caller with
	    	// their own type instead of being wrapped.
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	// Any other exception, such as an SQLException from setAutoCommit or a runtime error
	    	// inside the DOM, is rolled back and wrapped in a SysException with an empty first
	    	// argument, a fixed message and the original as its cause. For example, a
	    	// NullPointerException in woDOM.queryStsProd skips the commit, is rolled back here,
	    	// leaves as a SysException, and the finally block still closes the connection.
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    // Runs on success and on every exception path that starts inside the try, so the
    	    // connection is released whether commit or rollback ended the transaction.
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 工单监控—按业务分布
     */
    public ReportBeanList queryStsChgServ(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	// The transaction handling below is a copy of the one in queryStsProd. A change to commit,
    	// rollback or exception wrapping has to be made in every business method of this class.
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Business-distribution query. vo is passed to the DOM unchanged, so which of its
			// fields filter the report is decided inside WoMonitorDOM.
			ReportBeanList dd = woDOM.queryStsChgServ(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 监控工单—按工单状态分布
     */
    public ReportBeanList queryStsStep(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Status-step breakdown of monitored orders. Its result is returned only after the
			// commit succeeds, exactly as in the methods above.
			ReportBeanList dd = woDOM.queryStsStep(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 监控工单—按区域分布
     */
    public ReportBeanList queryStsWorkArea(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Area breakdown of monitored orders, passed through from the DOM without change.
			ReportBeanList dd = woDOM.queryStsWorkArea(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 监控工单—按工单类型分布
     */
    public ReportBeanList queryStsWorkType(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Work-order-type breakdown of monitored orders, passed through from the DOM without
			// change.
			ReportBeanList dd = woDOM.queryStsWorkType(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 超时工单—按区域分布
     */
    public ReportBeanList queryOutTimeWorkArea(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// The OutTime methods of this bean call DOM methods named OverTime, here
			// queryOverTimeWorkArea. Renaming either side means keeping this pairing in step by
			// hand.
			ReportBeanList dd = woDOM.queryOverTimeWorkArea(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 超时工单—按工单类型分布
     */
    public ReportBeanList queryOutTimeWorkType(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue orders by work-order type, served by the DOM's queryOverTimeWorkType.
			ReportBeanList dd = woDOM.queryOverTimeWorkType(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 超时工单—按产品分布
     */
    public ReportBeanList queryOutTimeProd(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue orders by product, served by the DOM's queryOverTimeProd.
			ReportBeanList dd = woDOM.queryOverTimeProd(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 超时工单—按业务分布
     */
    public ReportBeanList queryOutTimeChgServ(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue orders by business, served by the DOM's queryOverTimeChgServ.
			ReportBeanList dd = woDOM.queryOverTimeChgServ(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 超时工单—按状态分布
     */
    public ReportBeanList queryOutTimeStep(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue orders by status step, served by the DOM's queryOverTimeStep.
			ReportBeanList dd = woDOM.queryOverTimeStep(vo);
			ConnectionFactory.commit();
			return dd;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示监控DETAIL明细—按产品分布
     */
    public Map showDetailsStsProd(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// The detail methods pass startTime, endTime and page straight to the DOM without
			// parsing or checking them, so their format and any null handling are decided there.
			// The Map is returned to the caller just as the DOM produced it.
			Map map = woDOM.showDetailsStsProd(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示监控DETAIL明细—按业务分布
     */
    public Map showDetailsStsChgServ(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Business-distribution details, with the same pass-through of the time range and
			// paging arguments as showDetailsStsProd.
			Map map = woDOM.showDetailsStsChgServ(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示监控DETAIL明细—按工单状态分布
     */
    public Map showDetailsStsStep(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Status-step details for monitored orders, delegated with all four arguments
			// unchanged.
			Map map = woDOM.showDetailsStsStep(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示监控DETAIL明细—按区域分布
     */
    public Map showDetailsStsWorkArea(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Area details for monitored orders, delegated with all four arguments unchanged.
			Map map = woDOM.showDetailsStsWorkArea(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示监控DETAIL明细—按工单类型分布
     */
    public Map showDetailsStsWorkType(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Work-order-type details for monitored orders, delegated with all four arguments
			// unchanged.
			Map map = woDOM.showDetailsStsWorkType(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示超时工单DETAIL明细—按区域分布
     */
    public Map showDetailsOutTimeWorkArea(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// The overdue detail methods map to DOM methods with an OT prefix, here
			// showDetailsOTWorkArea rather than an OutTime or OverTime name.
			Map map = woDOM.showDetailsOTWorkArea(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示超时工单DETAIL明细—按工单类型分布
     */
    public Map showDetailsOutTimeWorkType(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue work-order-type details, served by showDetailsOTWorkType.
			Map map = woDOM.showDetailsOTWorkType(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示超时工单DETAIL明细—按产品分布
     */
    public Map showDetailsOutTimeProd(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue product details, served by showDetailsOTProd.
			Map map = woDOM.showDetailsOTProd(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示超时工单DETAIL明细—按工单状态分布
     */
    public Map showDetailsOutTimeStep(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue status-step details, served by showDetailsOTStep.
			Map map = woDOM.showDetailsOTStep(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }

    /**
     * 显示超时工单DETAIL明细—按业务分布
     */
    public Map showDetailsOutTimeChgServ(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException {
    	WoMonitorDOM woDOM=new WoMonitorDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try
	    {
			conn.setAutoCommit(false);
			// Overdue business details, served by showDetailsOTChgServ. The finally block below
			// closes the connection whichever way the call ends.
			Map map = woDOM.showDetailsOTChgServ(vo, startTime,endTime,page);
			ConnectionFactory.commit();
			return map;
	    }
	    catch(AppException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(SysException ae)
	    {
	    	ConnectionFactory.rollback();
	    	throw ae;
	    }
	    catch(Exception e)
	    {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", e);
	    }
	    finally
	    {
    	    ConnectionFactory.closeConnection();
	    }
    }
}
