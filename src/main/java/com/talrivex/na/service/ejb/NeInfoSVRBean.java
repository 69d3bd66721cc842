/*
 * Session bean that runs each NeInfoDOM operation in its own JDBC transaction. Each of the five
 * business methods builds a fresh NeInfoDOM, opens a connection through ConnectionFactory, turns
 * off auto-commit, delegates to the DOM method of the same name and then commits. On failure it
 * rolls back; AppException and SysException are rethrown as they were, and any other exception is
 * wrapped in a SysException that keeps the cause. Once the try is entered, the finally block calls
 * ConnectionFactory.closeConnection, so no connection or DOM outlives a call and the methods need
 * no particular calling order.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeInfoDOM;
import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NeInfoSVRBean implements SessionBean 
{

    private SessionContext context;
    private Logger log = Logger.getLogger(NeInfoSVRBean.class);

    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    public void setSessionContext(SessionContext context) throws EJBException
    {
        this.context = context;
    }

    /**
     * Nothing to set up here, because each business method creates its own DOM and connection and
     * keeps neither after returning.
     */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 
     * @param serv NeInfoSVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List queryNeInfo(NeInfoSVO serv) throws AppException, SysException
    {
        NeInfoDOM dom = new NeInfoDOM();
        // createConnection is called before the try, so if it throws, the exception leaves the
        // method without reaching rollback or closeConnection.
        Connection con = ConnectionFactory.createConnection();
        try
        {
            // With auto-commit off, all DOM work becomes one transaction. Commit, rollback and
            // close go through ConnectionFactory's static methods rather than con, so this pattern
            // depends on them acting on the connection createConnection returned.
            con.setAutoCommit(false);
            List reArr = dom.queryNeInfo(serv);
            // Even a query commits, to end the transaction opened above. If commit itself throws,
            // the catches below roll back and rethrow.
            ConnectionFactory.commit();
            return reArr;

        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception ex)
        {
            // Anything else, for example a SQLException from setAutoCommit or an unchecked error
            // inside the DOM, is rolled back and wrapped in a SysException with an empty first
            // argument, a fixed message and the original as cause, so callers see only the two
            // declared types.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            // The return value has already been computed when this runs, so the connection is
            // released after the commit or rollback on every path through the try.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 
     * @param serv NeInfoSVO
     * @throws AppException
     * @throws SysException
     */
    public void addNeInfo(NeInfoSVO serv) throws AppException, SysException
    {
        NeInfoDOM dom = new NeInfoDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // The add is committed only if the DOM returns normally. If it throws, nothing it
            // wrote on this transaction is committed.
            dom.addNeInfo(serv);
            ConnectionFactory.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 
     * @param listView List
     * @throws AppException
     * @throws SysException
     */
    public void unableNeInfo(List listView) throws AppException, SysException
    {
        NeInfoDOM dom = new NeInfoDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // The whole list is handled in one DOM call, so a single commit covers every entry,
            // and a failure on any entry leads to one rollback for all of them.
            dom.unableNeInfo(listView);
            ConnectionFactory.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 
     * @param pk NeInfoSVO
     * @return NeInfoSVO
     * @throws AppException
     * @throws SysException
     */
    public NeInfoSVO updateInitNeInfo(NeInfoSVO pk) throws AppException, SysException
    {
        NeInfoDOM dom = new NeInfoDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // The DOM's result is returned only after the commit succeeds. A commit failure turns
            // into an exception instead of a returned value.
            NeInfoSVO reSO = dom.updateInitNeInfo(pk);
            ConnectionFactory.commit();
            return reSO;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 
     * @param vpk String
     * @param row NeInfoSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateNeInfo(String vpk, NeInfoSVO row) throws AppException, SysException
    {
        NeInfoDOM dom = new NeInfoDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // vpk and row are passed on unchecked, so how a null or empty key is treated is up to
            // NeInfoDOM.
            dom.updateNeInfo(vpk, row);
            ConnectionFactory.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception ex)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

}
