/*
 * Wraps calls to the domain objects SchedulePlanDOM, StaffDOM and StaffWorkAreaDOM, so that each
 * business call runs as one JDBC transaction. Every public method follows the same sequence: it
 * gets a connection from ConnectionFactory, turns auto-commit off, makes a single DOM call,
 * commits, and returns the DOM's result unchanged. On failure it rolls back, rethrows AppException
 * or SysException as they are, and wraps anything else in a SysException. In every case it closes
 * the connection in finally. The methods keep no state between calls and need no particular call
 * order; the only field besides the serial version is the container-supplied session context.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.StaffDOM;
import com.talrivex.sm.component.domain.StaffWorkAreaDOM;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.tc.component.domain.SchedulePlanDOM;
import com.talrivex.tc.vo.HolidayMVO;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;
import com.talrivex.tc.vo.SchedulePlanMVO;
import com.talrivex.tc.vo.TimesliceSpecMVO;
import com.talrivex.tc.vo.WorkDayMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 调度组建参数配置
 */
public class SchedulePlanSVRBean implements SessionBean {

    /**
     * A fixed value keeps the serialized form stable across builds; the bean is Serializable
     * because javax.ejb.EnterpriseBean, which SessionBean extends, extends java.io.Serializable.
     */
    private static final long serialVersionUID = 3172575252167129001L;

    /**
     * Stores the context the container passes to setSessionContext. Transactions in this class are
     * driven by explicit JDBC commit and rollback calls, not through this context.
     */
    private SessionContext context;

    /**
     * Activation needs no work: no connection or DOM object outlives a single business call,
     * because each method opens and closes its own.
     */
    public void ejbActivate() throws EJBException, RemoteException {}

    /**
     * Passivation has nothing to save or release for the same reason; the bean holds no connection
     * between calls.
     */
    public void ejbPassivate() throws EJBException, RemoteException {}

    /**
     * Removal also has nothing to free; the only instance state is the context reference.
     */
    public void ejbRemove() throws EJBException, RemoteException {}

    public void setSessionContext(SessionContext newContext) throws EJBException {
        // The container calls this once, before ejbCreate and any business method.
        this.context = newContext;
    }

    /**
     * Needs no per-instance setup, because every business method builds its DOM objects and
     * connection afresh when it is called.
     */
    public void ejbCreate() throws CreateException {}

    /** ################ 预占窗口方案设置Begin ################ */
    /**
     * 查询预占窗口方案
     * 
     * @param timesliceSpecMVO
     * @param pagInfo
     * @return PagView
     * @throws AppException
     * @throws SysException
     * 
     */
    public PagView queryTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO, PagInfo pagInfo) throws AppException,
            SysException {
        // Paged form of the query. The DOM builds a PagView from the criteria and the page
        // settings in pagInfo, and that result replaces this empty PagView before it is returned.
        PagView pagView = new PagView();
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        // The connection is obtained outside the try. If obtaining it fails, the exception leaves
        // the method at once, and neither the rollback nor closeConnection runs for it.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Auto-commit is switched off before any DOM work. The DOM's statements are then not
            // committed one by one, and the single commit or rollback below settles all of them
            // together.
            conn.setAutoCommit(false);
            pagView = schedulePlanDOM.queryTimesliceSpec(timesliceSpecMVO, pagInfo);
            // The commit goes through ConnectionFactory, not through conn; conn is used here only
            // to turn auto-commit off. A pure read is committed as well, which ends its
            // transaction before the connection is closed.
            ConnectionFactory.commit();
            // The return value is computed after the commit has succeeded; the finally block then
            // closes the connection before control reaches the caller.
            return pagView;
        } catch (AppException e) {
            // These two specific catches must come before catch (Exception e). Java rejects a
            // catch for a superclass placed ahead of its subclasses. This order also keeps
            // AppException and SysException from being wrapped.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            // Any other exception, such as a SQLException from setAutoCommit or a runtime error in
            // the DOM, is rolled back and wrapped in a SysException. The wrapper has an empty code
            // and a fixed message and keeps the original as its cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs on every path, after the commit or after a rollback, so the connection is
            // released even when an exception is rethrown.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询预占窗口方案
     * 
     * @param timesliceSpecMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List queryTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
        // Unpaged overload: it takes the same criteria object, but the DOM returns the whole List
        // instead of one page, under the same transaction handling as the paged form.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.queryTimesliceSpec(timesliceSpecMVO);
            ConnectionFactory.commit();
            return list;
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
     * 查询workarea下所有staff
     * 
     * @param StaffMVO
     * @return List
     * @throws SysException
     * @throws AppException
     */
    public List findStaffMember(StaffMVO StaffMVO) throws SysException, AppException {
        // Delegates to StaffDOM instead of SchedulePlanDOM. The list starts empty, but the only
        // way past the catch blocks is a successful DOM call, so the value returned is whatever
        // the DOM produced.
        List staffList = new ArrayList();
        try {
            // Here the connection is obtained inside the try, unlike in the SchedulePlanDOM
            // wrappers. A failure to create it is therefore rolled back through ConnectionFactory,
            // and closeConnection still runs for it.
            Connection conn = ConnectionFactory.createConnection();
            StaffDOM dom = new StaffDOM();
            conn.setAutoCommit(false);
            staffList = dom.findStaffMember(StaffMVO);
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
        // The return comes after the try statement, so finally has already closed the connection
        // when the list goes back to the caller.
        return staffList;
    }

    /**
     * 从工单归属区域中删除该工号
     * 
     * @param id
     * @param staffId
     * @throws SysException
     * @throws AppException
     */
    public void delStaffWorkAreaByVo(String id, String staffId) throws SysException, AppException {
        try {
            // As in findStaffMember, the connection is created inside the try. Any failure,
            // including one while obtaining the connection, reaches the rollback and the close in
            // finally.
            Connection conn = ConnectionFactory.createConnection();
            StaffWorkAreaDOM staffWorkAreaDom = new StaffWorkAreaDOM();
            conn.setAutoCommit(false);
            // Passes the pair of id and staffId to StaffWorkAreaDOM. If the DOM throws partway
            // through, the rollback undoes whatever it had already changed.
            staffWorkAreaDom.delStaffWorkAreaByVo(id, staffId);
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
     * 新增预占窗口方案
     * 
     * @param timesliceSpecMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void addTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
        // The insert runs in its own transaction. Nothing is returned, so callers learn of a
        // failure only through AppException or SysException.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.addTimesliceSpec(timesliceSpecMVO);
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
     * 修改预占窗口方案
     * 
     * @param timesliceSpecMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void modTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
        // The update is committed once, after the DOM returns, or rolled back as a whole if the
        // DOM throws.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.modTimesliceSpec(timesliceSpecMVO);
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
     * 作废预占窗口方案
     * 
     * @param msList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelTimesliceSpec(List msList) throws AppException, SysException {
        // msList reaches the DOM in one call, so cancelling several entries is one transaction. If
        // the DOM throws partway through, the rollback also undoes entries it had already
        // cancelled.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelTimesliceSpec(msList);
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
     * 作废预占窗口方案
     * 
     * @param msList
     * @param RelaTaskList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelTimesliceSpec(List msList, List RelaTaskList) throws AppException, SysException {
        // This two-list overload forwards msList and RelaTaskList to the DOM overload of the same
        // arity. Changes made for both lists share the single commit at the end.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelTimesliceSpec(msList, RelaTaskList);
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

    /** ################ 预占窗口方案设置End ################ */

    /** ################ 节假日设置Begin ################ */
    /**
     * 查询节假日
     * 
     * @param holidayMVO
     * @param pagInfo
     * @return PagView
     * @throws AppException
     * @throws SysException
     * 
     */
    public PagView queryHoliday(HolidayMVO holidayMVO, PagInfo pagInfo) throws AppException, SysException {
        // Paged holiday lookup; the PagView built by the DOM from holidayMVO and pagInfo replaces
        // the empty one created here.
        PagView pagView = new PagView();
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            pagView = schedulePlanDOM.queryHoliday(holidayMVO, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
     * 查询节假日
     * 
     * @param holidayMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List queryHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
        // Unpaged holiday lookup, returning the DOM's whole List. An empty result is still
        // committed and returned normally; only exceptions trigger the rollback.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.queryHoliday(holidayMVO);
            ConnectionFactory.commit();
            return list;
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
     * 新增节假日
     * 
     * @param holidayMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void addHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
        // Adding a holiday is a single transaction. Validation failures the DOM reports as
        // AppException reach the caller with their original code, after the rollback.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.addHoliday(holidayMVO);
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
     * 修改节假日
     * 
     * @param holidayMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void modHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
        // The holiday update commits only after the DOM call completes; no partial update is
        // committed if it throws.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.modHoliday(holidayMVO);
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
     * 作废节假日
     * 
     * @param msList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelHoliday(List msList) throws AppException, SysException {
        // The whole list of holidays to cancel goes to the DOM at once and is committed or rolled
        // back as one unit.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelHoliday(msList);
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
     * 作废节假日
     * 
     * @param msList
     * @param RelaTaskList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelHoliday(List msList, List RelaTaskList) throws AppException, SysException {
        // Both lists are handed to the two-argument DOM overload inside the same transaction, so
        // their changes succeed or fail together.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelHoliday(msList, RelaTaskList);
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

    /** ################ 节假日设置End ################ */

    /** ################ 工作日设置Begin ################ */
    /**
     * 查询工作日
     * 
     * @param workDayMVO
     * @param pagInfo
     * @return PagView
     * @throws AppException
     * @throws SysException
     * 
     */
    public PagView queryWorkDay(WorkDayMVO workDayMVO, PagInfo pagInfo) throws AppException, SysException {
        // Paged work-day query; the result is the DOM's PagView for workDayMVO and the page
        // settings in pagInfo.
        PagView pagView = new PagView();
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            pagView = schedulePlanDOM.queryWorkDay(workDayMVO, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
     * 查询工作日
     * 
     * @param workDayMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List queryWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
        // Unpaged work-day query returning the DOM's List under the same commit, rollback and
        // close sequence.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.queryWorkDay(workDayMVO);
            ConnectionFactory.commit();
            return list;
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
     * 新增工作日
     * 
     * @param workDayMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void addWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
        // Adds a work day in one transaction; any exception other than AppException or
        // SysException reaches the caller as a wrapped SysException.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.addWorkDay(workDayMVO);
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
     * 修改工作日
     * 
     * @param workDayMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void modWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
        // Updates a work day; the single commit after the DOM call makes the update visible only
        // if the DOM returned normally.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.modWorkDay(workDayMVO);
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
     * 作废工作日
     * 
     * @param msList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelWorkDay(List msList) throws AppException, SysException {
        // The list of work days to cancel is processed by one DOM call and settled by one commit
        // or one rollback.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelWorkDay(msList);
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
     * 作废工作日
     * 
     * @param msList
     * @param RelaTaskList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelWorkDay(List msList, List RelaTaskList) throws AppException, SysException {
        // Forwards both lists to the two-argument DOM overload; a failure in either part rolls
        // back both.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelWorkDay(msList, RelaTaskList);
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
     * 判断日期是否为节假日
     * 
     * @param workDayMVO
     * @return boolean
     * @throws AppException
     * @throws SysException
     */
    public boolean isHoliday(WorkDayMVO workDayMVO) throws AppException, SysException {
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        // flag starts as false, but every path either returns the DOM's answer or throws, so the
        // initial value never reaches the caller.
        boolean flag = false;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The DOM decides the answer from workDayMVO; this wrapper only adds the transaction,
            // and a lookup failure surfaces as an exception, not as false.
            flag = schedulePlanDOM.isHoliday(workDayMVO);
            ConnectionFactory.commit();
            return flag;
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
     * 工作日时间段查询
     * 
     * @param workDayMVO
     * @return GenericVO
     * @throws AppException
     * @throws SysException
     * 
     */
    public GenericVO queryWorkDayTimeslice(WorkDayMVO workDayMVO) throws AppException, SysException {
        // Returns the DOM's GenericVO unchanged; the wrapper contributes only the transaction
        // around the lookup.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            GenericVO vo = schedulePlanDOM.queryWorkDayTimeslice(workDayMVO);
            ConnectionFactory.commit();
            return vo;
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
     * 修改工作日时间段
     * 
     * @param workDayMVO
     * @param timesliceLists
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void SetWorkDayTime(WorkDayMVO workDayMVO, List timesliceLists) throws AppException, SysException {
        // The work day and its list of timeslices go to the DOM in one call, so the day and all
        // its periods are committed together or rolled back together.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.SetWorkDayTime(workDayMVO, timesliceLists);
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

    /** ################ 工作日设置End ################ */

    /** ################ 调度计划设置Begin ################ */
    /**
     * 查询调度计划信息
     * 
     * @param SchedulePlanMVO
     * @return Map
     * @throws AppException
     * @throws SysException
     * 
     */
    public Map querySchedulePlan(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // This overload returns a Map built by the DOM, not a List or a PagView; the keys and
        // values are whatever the DOM puts in it.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            Map map = schedulePlanDOM.querySchedulePlan(SchedulePlanMVO);
            ConnectionFactory.commit();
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
     * 查询调度计划
     * 
     * @param SchedulePlanMVO
     * @param pagInfo
     * @return PagView
     * @throws AppException
     * @throws SysException
     * 
     */
    public PagView querySchedulePlan(SchedulePlanMVO SchedulePlanMVO, PagInfo pagInfo) throws AppException,
            SysException {
        // Paged schedule-plan query. It shares its name with the Map overload above, and Java
        // picks between them by whether a PagInfo is passed.
        PagView pagView = new PagView();
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            pagView = schedulePlanDOM.querySchedulePlan(SchedulePlanMVO, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
     * 查询调度计划(快速查询)
     * 
     * @param SchedulePlanMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List querySchedulePlanLists(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // Returns the DOM's List for the given criteria in one read transaction. It is separate
        // from querySchedulePlanList, whose name differs only by the final s and which calls a
        // different DOM method.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.querySchedulePlanLists(SchedulePlanMVO);
            ConnectionFactory.commit();
            return list;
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
     * 根据调度方案编码查询调度计划
     * 
     * @param SchedulePlanMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List querySchedulePlanList(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // Calls the DOM's querySchedulePlanList, not querySchedulePlanLists. A change to one of
        // these wrappers does not affect the other.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.querySchedulePlanList(SchedulePlanMVO);
            ConnectionFactory.commit();
            return list;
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
     * 调度计划信息查询，关联查询调度计划配置信息
     * 
     * @param SchedulePlanMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * 
     */
    public List querySchedulePlanInfo(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // The DOM returns a List that joins plan data with related configuration; the wrapper
        // passes it through unchanged.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            List list = schedulePlanDOM.querySchedulePlanInfo(SchedulePlanMVO);
            ConnectionFactory.commit();
            return list;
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
     * 新增调度计划
     * 
     * @param SchedulePlanMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void addSchedulePlan(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // Adding a schedule plan is a single transaction; all rows the DOM writes for it are
        // committed together.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.addSchedulePlan(SchedulePlanMVO);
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
     * 修改调度计划
     * 
     * @param SchedulePlanMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void modSchedulePlan(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // The plan update is committed after the DOM returns and rolled back as a whole if it
        // throws.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.modSchedulePlan(SchedulePlanMVO);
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
     * 复制调度计划
     * 
     * @param SchedulePlanMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void copySchedulePlan(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // The copy runs inside one transaction, so a failure midway leaves no partial copy
        // committed.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.copySchedulePlan(SchedulePlanMVO);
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
     * 作废调度计划
     * 
     * @param msList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelSchedulePlan(List msList) throws AppException, SysException {
        // All plans in msList are cancelled through one DOM call and settled by a single commit or
        // rollback.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelSchedulePlan(msList);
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
     * 作废调度计划
     * 
     * @param msList
     * @param RelaTaskList
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void cancelSchedulePlan(List msList, List RelaTaskList) throws AppException, SysException {
        // Both lists go to the two-argument DOM overload; their changes share one commit, so
        // neither is kept if the other fails.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            schedulePlanDOM.cancelSchedulePlan(msList, RelaTaskList);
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
     * 按时间段查询调度计划
     * 
     * @param SchedulePlanMVO
     * @return GenericVO
     * @throws AppException
     * @throws SysException
     * 
     */
    public GenericVO querySchedulePlanTimeslice(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // Returns the DOM's GenericVO for the plan's timeslices, unchanged, after the read
        // transaction commits.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            GenericVO vo = schedulePlanDOM.querySchedulePlanTimeslice(SchedulePlanMVO);
            ConnectionFactory.commit();
            return vo;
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

    /** ################ 调度计划设置End ################ */

    public String initStaffWorkAreaTree(TreeBean tb, StaffSVO staff) throws AppException, SysException {
        // Delegates to the DOM, which returns a String built from the TreeBean and the staff
        // criteria; the connection is obtained outside the try, as in the other SchedulePlanDOM
        // wrappers.
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            String str = schedulePlanDOM.initStaffWorkAreaTree(tb, staff);
            // This commit goes through the Connection object itself, whereas most wrappers call
            // ConnectionFactory.commit(); rollback and close here still go through the factory.
            connection.commit();
            return str;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Wrapped failures from this method carry the code 1000000; most other methods in this
            // class use an empty code, so callers that inspect the code see different values.
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /** ################ 工号归属区域Begin ################ */

    /**
     * 工号归属区域查询
     * 
     * @param staffworkareamvo
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List queryStaffWorkArea(StaffWorkAreaMVO staffworkareamvo) throws AppException, SysException {
        // Reads staff work-area rows through SchedulePlanDOM; the existing non-auto-commit setup
        // applies to this read as well.
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);// 得到连接后要先设置为非自动提交
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            // The DOM's List is returned as is; an empty list is a normal result and is committed
            // like any other.
            List list = schedulePlanDOM.queryStaffWorkArea(staffworkareamvo);
            ConnectionFactory.commit();
            return list;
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
     * 保存员工归属区域
     * 
     * @param staffworkarea
     * @throws SysException
     * @throws AppException
     */
    public void addStaffWorkAreaByVo(StaffWorkAreaSVO staffworkarea) throws SysException, AppException {
        // The connection is created inside the try here, so a failure to obtain it still passes
        // through the rollback and the close.
        try {
            Connection conn = ConnectionFactory.createConnection();
            StaffWorkAreaDOM staffWorkAreaDom = new StaffWorkAreaDOM();
            conn.setAutoCommit(false);
            // Saves the staff work-area record through StaffWorkAreaDOM; modStaffWorkArea below
            // goes through SchedulePlanDOM instead.
            staffWorkAreaDom.addStaffWorkAreaByVo(staffworkarea);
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
     * 修改员工归属区域
     * 
     * @param svo
     * @throws AppException
     * @throws SysException
     */
    public void modStaffWorkArea(StaffWorkAreaSVO svo) throws AppException, SysException {
        // The connection is obtained before the try, so a failure to get it skips the rollback and
        // the close.
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);// 得到连接后要先设置为非自动提交
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            // Changes to the staff work area go through SchedulePlanDOM.modStaffWorkArea and are
            // committed only if the call returns normally.
            schedulePlanDOM.modStaffWorkArea(svo);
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

    /** ################ 工号归属区域End ################ */

    /** ################ 资源管理Begin ################ */
    public String initResTree(TreeBean tb, StaffSVO staff) throws AppException, SysException {
        // Builds the resource tree string through the DOM in one transaction, like
        // initStaffWorkAreaTree.
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            String str = schedulePlanDOM.initResTree(tb, staff);
            // As in initStaffWorkAreaTree, the commit goes through the Connection object, not
            // through ConnectionFactory.
            connection.commit();
            return str;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Failures not already AppException or SysException are wrapped with the code 1000000,
            // matching the other resource and tree methods.
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Pages resource records for the given criteria through the DOM, committing on the Connection
     * directly and wrapping unexpected errors with the code 1000000.
     */
    public PagView queryRes(MaintAreaDeviceMVO maintAreaDeviceMVO, PagInfo pagInfo) throws AppException, SysException {
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            // The PagView comes straight from the DOM; despite the variable name it is a page
            // object, not a List.
            PagView list = schedulePlanDOM.queryRes(maintAreaDeviceMVO, pagInfo);
            connection.commit();
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Applies the resource change through the DOM and commits on the Connection directly; any
     * exception rolls the change back through ConnectionFactory before it propagates.
     */
    public void modRes(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
            schedulePlanDOM.modRes(maintAreaDeviceMVO);
            connection.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /** ################ 资源管理End ################ */

    /**
     * 变更调度计划状态
     * 
     * @param SchedulePlanMVO
     * @return void
     * @throws AppException
     * @throws SysException
     * 
     */
    public void updateSchedulePlanSts(SchedulePlanMVO SchedulePlanMVO) throws AppException, SysException {
        // Changes a schedule plan's status through the DOM in its own transaction. Unexpected
        // errors are wrapped with an empty code, as in the other schedule-plan methods.
        SchedulePlanDOM schedulePlanDOM = new SchedulePlanDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The status change is committed only after the DOM call returns; an exception rolls
            // it back and leaves the previous status in place.
            schedulePlanDOM.updateSchedulePlanSts(SchedulePlanMVO);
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

}
