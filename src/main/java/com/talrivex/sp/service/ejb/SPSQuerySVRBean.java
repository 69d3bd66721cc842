/*
 * Runs the activity-reason lookup for the SPS query interfaces as an EJB session bean, passing
 * both type arguments to a fresh SPSQueryDOM inside one transaction. The lookup is committed on
 * success; on failure it is rolled back, AppException and SysException are rethrown unchanged and
 * other exceptions are wrapped. The connection is closed in finally.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SPSQueryDOM;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SPS检索和查询使用的请求处理EJB组件Bean
 *
 */
public class SPSQuerySVRBean implements SessionBean {
    private static final long serialVersionUID = 2244347716668805747L;

    private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext ctx) throws EJBException {
        this.context = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * 检索和查询某一类活动允许选择的原因的列表
     *
     * @param activityType
     *            活动类型
     * @param reasonType
     *            原因类型
     * @return 不同的活动的原因列表
     * @throws AppException
     *             应用异常
     * @throws SysException
     *             系统异常
     */
    public List queryActivityReason(String activityType, String reasonType)
            throws AppException, SysException {
        SPSQueryDOM det = new SPSQueryDOM();
        // Stays null only on paths that throw, so a normal return carries the list the DOM
        // produced.
        List list = null;

        try {
            // Unlike the SLA beans, the connection is opened inside the try, so a failure here
            // also triggers rollback, wrapping where needed, and closeConnection.
            ConnectionFactory.createConnection().setAutoCommit(false);
            list = det.queryActivityReason(activityType, reasonType);
            ConnectionFactory.commit();
        } catch (AppException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (SysException ex) {
            ConnectionFactory.rollback();
            throw ex;
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            // Wraps any exception that is not an AppException or SysException, keeping it as the
            // cause.
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            // Runs on every path, including a failure to open the connection.
            ConnectionFactory.closeConnection();
        }

        return list;
    }
}
