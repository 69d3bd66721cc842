/*
 * Session bean that runs each WoSendToDOM call inside one transaction. init and sendTo each create
 * a new DOM and a connection, switch autocommit off, call the DOM, and commit through
 * ConnectionFactory. Any exception triggers a rollback, and the connection is closed in a finally
 * block in every case.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.domain.WoSendToDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;

public class WoSendToSVRBean implements SessionBean
{

	private javax.ejb.SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException
    {

    }

    public void ejbPassivate() throws EJBException, RemoteException
    {

    }

    public void ejbRemove() throws EJBException, RemoteException
    {

    }

    public void setSessionContext(javax.ejb.SessionContext context)
            throws EJBException
    {
        this.context = context;
    }

    public void ejbCreate() throws CreateException
    {

    }

    /**
     * Has an empty body, so a call through either client view returns without side effects.
     */
    public void replaceWithRealBusinessMethod() throws EJBException
    {

    }

    /**
     * Returns the DOM's map after the commit. The connection is obtained before the try, so a
     * failure to connect skips both rollback and close.
     */
    public java.util.Map init(java.util.Map data) throws SysException,
            AppException
    {
        WoSendToDOM fw = new WoSendToDOM();
        Connection con = null;
        Map result = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = fw.init(data);
            ConnectionFactory.commit();
            return result;
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
        {
            // AppException and SysException are rethrown unchanged after rollback. Anything else
            // is rolled back and wrapped in a SysException with an empty code, keeping the cause.
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用业务组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Same transaction wrapper as init, but it returns nothing. A normal return means the DOM's
     * sendTo work was committed.
     */
    public void sendTo(Map data) throws AppException, SysException
    {
        WoSendToDOM fw = new WoSendToDOM();
        Connection con = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            fw.sendTo(data);
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用业务组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

}
