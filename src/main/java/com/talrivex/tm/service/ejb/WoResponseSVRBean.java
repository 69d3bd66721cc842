/*
 * Session bean that exposes the response-configuration operations, each as one database
 * transaction around a call to a new WoResponseDOM. Every business method follows the same order:
 * obtain a connection from ConnectionFactory, turn off autocommit, call the matching DOM method,
 * then commit through the factory, or roll back on any exception. The connection is closed through
 * the factory in a finally block. The DOM is passed only the caller's arguments and never the
 * connection. The lifecycle callbacks do nothing, and no state is kept between calls apart from
 * the session context.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.domain.WoResponseDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;

/**
 * Besides the context, no instance state is kept, because each business method builds its own
 * WoResponseDOM and connection. Calls therefore do not depend on one another or on their order.
 */
public class WoResponseSVRBean implements SessionBean
{
	/**
	 * Session beans are Serializable through EnterpriseBean, so this fixes the class's serialized
	 * form.
	 */
	private static final long serialVersionUID = 3526633338513020214L;
	private javax.ejb.SessionContext context;
	
    /**
     * The activation, passivation and removal callbacks need no work, because nothing is held open
     * between calls.
     */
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
     * Returns the DOM's map as it is, after a commit. The other business methods repeat this same
     * wrapper and differ only in the DOM call and the return type.
     */
    public java.util.Map init(java.util.Map data) throws AppException,
            SysException
    {
        WoResponseDOM DOM = new WoResponseDOM();
        Connection con = null;
        Map result = null;
        // This call sits before the try. If it throws, neither rollback nor closeConnection runs
        // and the exception passes straight to the caller.
        con = ConnectionFactory.createConnection();
        try
        {
            // Autocommit is turned off so the DOM's work is held until the commit below. A failure
            // here is caught by the generic handler and wrapped.
            con.setAutoCommit(false);
            // The DOM gets the data map but not con. Its writes fall under the commit below only
            // where it uses the connection that ConnectionFactory tracks.
            result = DOM.init(data);
            // The commit comes before the return, so the caller gets a result only when the work
            // was committed. The finally block then closes the connection before the value reaches
            // the caller.
            ConnectionFactory.commit();
            return result;
        }
        catch (AppException e)
        {
            // Application and system exceptions are rolled back and rethrown as they are, so the
            // caller keeps their own code and message.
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
            // Any other exception, such as an SQLException from setAutoCommit or a runtime error,
            // is rolled back and wrapped. The wrapper is a SysException with an empty code and a
            // fixed message, and the cause is kept.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用业务组件时出错！", e);
        }
        finally
        {
            // This runs on success and on every failure path, after the commit or rollback, so the
            // connection is released once per call.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Same transaction wrapper as init, delegating to WoResponseDOM.returnWo and returning its
     * map.
     */
    public java.util.Map returnWo(java.util.Map data) throws AppException,
            SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
        Connection con = null;
        Map result = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.returnWo(data);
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
     * Same wrapper, returning the DOM's list. Even this read runs with autocommit off and ends in
     * a commit.
     */
    public List getUnSelectedResponse(Map data) throws AppException, SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
    	Connection con = null;
        List result = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.getUnSelectedResponse(data);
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
     * Same shape as getUnSelectedResponse, delegating to the DOM's getSelectedResponse.
     */
    public List getSelectedResponse(Map data) throws AppException, SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
    	Connection con = null;
        List result = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.getSelectedResponse(data);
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
     * Returns the string produced by the DOM's addResponse after a successful commit.
     */
    public String addResponse(String[] headName, String detailName, String datas) throws SysException,
            AppException
    {
        String buttonId = null;
        Connection con = null;
        try
        {
            // Unlike init, the connection is obtained inside the try. A connection failure is
            // therefore also rolled back, wrapped if it is not an AppException or SysException,
            // and followed by closeConnection.
            con = ConnectionFactory.createConnection();
            WoResponseDOM DOM = new WoResponseDOM();
            con.setAutoCommit(false);
            buttonId = DOM.addResponse(headName, detailName, datas);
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
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
        // This is reached only when no exception was thrown. The value is whatever the DOM
        // returned, including null.
        return buttonId;
    }

    /**
     * Has the same structure as addResponse, with the connection obtained inside the try. It
     * returns nothing, so success is signalled only by the absence of an exception.
     */
    public void delResponse(String[] headName, String detailName, String datas) throws SysException,
            AppException
    {
        Connection con = null;
        try
        {
            con = ConnectionFactory.createConnection();
            WoResponseDOM DOM = new WoResponseDOM();
            con.setAutoCommit(false);
            DOM.delResponse(headName, detailName, datas);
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
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Same wrapper as init, returning the DOM's map of button detail information.
     */
    public Map getButtonDetailInfo(Map data) throws AppException, SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
        Connection con = null;
        Map result = null;
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.getButtonDetailInfo(data);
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
     * Passes the three arguments to the DOM unchanged and returns its string once the work is
     * committed.
     */
    public String saveComponentOrder(String[] headName, String detailName, String datas) throws AppException, SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
        Connection con = null;
        String result = "false";
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.saveComponentOrder(headName, detailName, datas);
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
     * Single-map variant of the save wrapper. It returns the DOM's string after the commit.
     */
    public String saveButtonDetailInfo(Map data) throws AppException, SysException
    {
    	WoResponseDOM DOM = new WoResponseDOM();
        Connection con = null;
        String result = "false";
        con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            result = DOM.saveButtonDetailInfo(data);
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
