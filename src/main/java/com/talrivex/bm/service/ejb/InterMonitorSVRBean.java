/*
 * Runs the interface-monitoring queries and the bill-stop comparison as a session bean. Each
 * business method wraps one same-named call on a fresh InterMonitorDOM in a database transaction,
 * in a fixed order: get a connection from ConnectionFactory, turn off auto-commit, delegate, then
 * commit and return. On failure it rolls back, and in every case it closes the connection in
 * finally. AppException and SysException pass through unchanged, while any other exception is
 * wrapped in a SysException. The lifecycle callbacks are empty, and the only field kept is the
 * session context.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.InterMonitorDOM;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The container routes calls made through InterMonitorSVR and InterMonitorSVRLocal to the public
 * methods here by matching name and signature, since this class does not implement those
 * interfaces itself.
 */
public class InterMonitorSVRBean implements SessionBean {

    /**
     * SessionBean is Serializable through EnterpriseBean, so this constant fixes the class's
     * serialized identity, for example when the container passivates an instance.
     */
    private static final long serialVersionUID = 978052039592000669L;

    /** EJB容器接口. */
    private SessionContext context;

    /**
     * 激活.
     * @throws EJBException错误
     * @throws RemoteException远程错误
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * 钝化.
     * @throws EJBException错误
     * @throws RemoteException远程错误
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * 移除.
     * @throws EJBException错误
     * @throws RemoteException远程错误
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * 设置当前的Context.
     * @param ctx :SessionContext
     */
    public void setSessionContext(SessionContext ctx) throws EJBException {
        // The container calls this once, before ejbCreate and before any business method, and the
        // context is kept for the bean's lifetime.
        this.context = ctx;
    }

    /**
     * 这是一个空方法.
     * @throws CreateException异常
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * CRM部件间的调用查询.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList queryCrmInterProd(MonitorQueryMVO mvo)
            throws EJBException, AppException, SysException {
        // A new domain object per call means no domain state carries over between requests. It is
        // built before the connection and is never handed conn.
        InterMonitorDOM domain = new InterMonitorDOM();
        // createConnection is called outside the try block, so if it throws, the exception leaves
        // the method directly and neither rollback nor closeConnection runs.
        Connection conn = ConnectionFactory.createConnection();
        // With auto-commit off, the domain call's statements form one unit that the later commit
        // or rollback ends. A SQLException from setAutoCommit itself falls to the generic catch
        // and is wrapped.
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.queryCrmInterProd(mvo);
            // commit, rollback and closeConnection take no connection argument, so they act on
            // whatever connection ConnectionFactory holds, not on the local conn variable.
            ConnectionFactory.commit();
            // The return value is fixed here, but finally still runs closeConnection before the
            // caller receives it.
            return rList;
        } catch (AppException e) {
            // Rolling back before rethrowing discards partial work, and the AppException keeps its
            // own type and message for the caller.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            // The SysException is rethrown as is, and the generic catch below does not wrap it
            // again, because a catch clause only handles exceptions thrown from the try block.
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            // Any other failure is wrapped here with an empty first argument and a fixed message,
            // keeping the original as the cause. That includes a SQLException and any
            // RuntimeException such as EJBException, so callers only ever see AppException or
            // SysException.
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            // Runs on success and on every caught path, so the connection is released even if
            // rollback itself throws.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * BILL与Flow之间的接口查询.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList queryBILLFlowInterStatus(MonitorQueryMVO mvo)
    throws EJBException, AppException, SysException {
        // Same transaction template as queryCrmInterProd, with only the domain method differing. A
        // change to the error handling has to be repeated in every method of this class.
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.queryBILLFlowInterStatus(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * SIMU给RMS下发(产品级).
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList queryRmsInterProd(MonitorQueryMVO mvo)
            throws EJBException, AppException, SysException {
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.queryRmsInterProd(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * NAS的IVPN相关信息，CAT->NAS.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList queryNasInterProd(MonitorQueryMVO mvo)
            throws  AppException, SysException{
        // This method, queryBsInterProd, showNASInterDetails and showBSInterDetails declare no
        // EJBException. That changes nothing at runtime, since EJBException is unchecked, and the
        // body follows the same template.
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.queryNasInterProd(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 计费调用RMS下发，RMS每日向营帐提供固定的 工单库存情况，获得号码和卡号.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList queryBsInterProd(MonitorQueryMVO mvo)
            throws  AppException, SysException{
        // The local interface also omits EJBException for this method, so the two signatures
        // match.
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.queryBsInterProd(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 查看CRM之间调用详细信息.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList showCRMInterDetails(MonitorQueryMVO mvo)
            throws EJBException, AppException, SysException {
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            // Although the interface describes this as a lookup of call details, it still runs
            // inside the commit-or-rollback transaction like every other method here.
            ReportBeanList rList  = domain.showCRMInterDetails(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 查看SIMU下发(产品级)详细信息.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList showNASInterDetails(MonitorQueryMVO mvo)
            throws  AppException, SysException{
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            // The domain's result is returned without any filtering or conversion by the bean.
            ReportBeanList rList  = domain.showNASInterDetails(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 查看计费调用RMS下发详细信息.
     * @param mvo :查询的时候传递的参数
     * @return ReportBeanList:查询结果
     * @throws EJBException :异常
     * @throws SysException SysException:异常
     * @throws AppException AppException:异常
     */
    public ReportBeanList showBSInterDetails(MonitorQueryMVO mvo)
            throws  AppException, SysException{
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            ReportBeanList rList  = domain.showBSInterDetails(mvo);
            ConnectionFactory.commit();
            return rList;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 根据条件查询比对信息，分页.
     * @param qryCond :查询条件
     * @param page:PAG对象
     * @return PagView:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    public PagView queryBillStopCheckOff(MonitorQueryMVO qryCond, PagInfo page)
            throws AppException, SysException {
        //      首先得到InterMonitorDOM的连接调用以得到查询结果
        InterMonitorDOM domain = new InterMonitorDOM();
        // The paged overload passes the PagInfo through untouched, so page size and position are
        // applied by the domain, and the PagView it builds is returned as is.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            PagView pagView = domain.queryBillStopCheckOff(qryCond,page);
            ConnectionFactory.commit();
            return pagView;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 根据条件查询比对信息，查询数据的集合.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    public List queryBillStopCheckOff(MonitorQueryMVO qryCond)
            throws AppException, SysException {
        //      首先得到InterMonitorDOM的连接调用以得到查询结果
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            // The unpaged overload returns every matching row in one List, with no page limit
            // applied here.
            List list = domain.queryBillStopCheckOff(qryCond);
            ConnectionFactory.commit();
            return list;
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 防重复下拨数据比对.
     * @param qryCond :查询条件
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    public void billStopCheckOff(MonitorQueryMVO qryCond)
            throws AppException, SysException {
        //      首先得到InterMonitorDOM的连接调用以得到查询结果
        InterMonitorDOM domain = new InterMonitorDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            // 设置autocommit为false控制事务
            conn.setAutoCommit(false);
            
                        // This is the only void method. With auto-commit off, any changes the
                        // domain call makes are kept only if it returns normally and the commit
                        // below runs; any exception rolls them back.
                        domain.billStopCheckOff(qryCond);
            ConnectionFactory.commit();
        } catch (AppException appE) {
            ConnectionFactory.rollback();
            throw appE;
        } catch (SysException se) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw se;
        } catch (Exception ne) {
            // 回滚操作
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ne);
        } finally {
            // Releases the connection whether the comparison committed or was rolled back.
            ConnectionFactory.closeConnection();
            
        }
    }
}
