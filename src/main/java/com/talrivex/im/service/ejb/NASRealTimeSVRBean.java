/*
 * Session bean that runs NASRealTimeDOM.sendToNAS in one transaction on a connection from
 * ConnectionFactory and returns the DOM's map. Auto-commit is switched off before the DOM call,
 * and the work is committed only if that call returns normally. Every exception path rolls back
 * first; AppException and SysException are rethrown as they are, and anything else is wrapped in a
 * SysException. The connection is closed in finally, after the commit or rollback.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.NASRealTimeDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class NASRealTimeSVRBean implements SessionBean {
    private static final long serialVersionUID = -1388896035433806933L;
    private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        context = sessionContext;
    }

    public void ejbCreate() throws CreateException {

    }

    /**
     * NAS实时账号回单
     * 
     * @param obj
     * @return
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map sendToNAS(Object obj) throws EJBException, SysException, AppException {
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Disabling auto-commit makes the DOM's writes depend on the explicit commit or
            // rollback below.
            conn.setAutoCommit(false);
            NASRealTimeDOM dom = new NASRealTimeDOM();
            Map map = dom.sendToNAS(obj);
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
}
