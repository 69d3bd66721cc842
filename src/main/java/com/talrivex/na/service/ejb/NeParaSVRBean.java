/*
 * Session bean that wraps each NeParaDOM operation in its own JDBC transaction. Each business
 * method makes a new NeParaDOM, takes a connection from ConnectionFactory, disables auto-commit,
 * calls the matching DOM method and commits. On failure it rolls back; AppException and
 * SysException go out unchanged, and any other exception is wrapped in a SysException with the
 * cause attached. Once the try is entered, the finally block closes the connection, so nothing
 * carries over between calls and they may come in any order.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.NeParaDOM;
import com.talrivex.na.vo.NeParaSVO;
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

public class NeParaSVRBean implements SessionBean 
{

    private SessionContext context;
    private Logger log = Logger.getLogger(NeParaSVRBean.class);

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
     * No initialization needed: each business method builds its own DOM and connection and drops
     * both before returning.
     */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 
     * @param serv NeParaSVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List queryNePara(NeParaSVO serv) throws AppException, SysException
    {
        NeParaDOM dom = new NeParaDOM();
        // Called before the try, so a failure here propagates with no rollback and no
        // closeConnection.
        Connection con = ConnectionFactory.createConnection();
        try
        {
            // Turning off auto-commit groups the DOM's work into one transaction. Commit, rollback
            // and close go through ConnectionFactory rather than con, so they must act on this
            // same connection.
            con.setAutoCommit(false);
            List reArr = dom.queryNePara(serv);
            // A query still commits, to close the transaction begun above. An exception from the
            // commit lands in the handlers below.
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
            // Covers exceptions the two handlers above miss, such as a SQLException from
            // setAutoCommit or an unchecked error from the DOM. It rolls back, then rethrows as a
            // SysException with an empty first argument, a fixed message and the original cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", ex);
        }
        finally
        {
            // Runs after the return value is computed and after the commit or rollback, releasing
            // the connection however the try exits.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 
     * @param serv NeParaSVO
     * @throws AppException
     * @throws SysException
     */
    public void addNePara(NeParaSVO serv) throws AppException, SysException
    {
        NeParaDOM dom = new NeParaDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // The add is committed only when the DOM returns normally. If it throws, the handlers
            // roll back whatever it did on this transaction.
            dom.addNePara(serv);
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
    public void unableNePara(List listView) throws AppException, SysException
    {
        NeParaDOM dom = new NeParaDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // One DOM call handles the whole list, so a single commit covers every entry, and a
            // failure on any entry means one rollback for all of them.
            dom.unableNePara(listView);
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
     * @param pk NeParaSVO
     * @return NeParaSVO
     * @throws AppException
     * @throws SysException
     */
    public NeParaSVO updateInitNePara(NeParaSVO pk) throws AppException, SysException
    {
        NeParaDOM dom = new NeParaDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // The returned NeParaSVO reaches the caller only after the commit succeeds. A failed
            // commit becomes an exception.
            NeParaSVO reSO = dom.updateInitNePara(pk);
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
     * @param row NeParaSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateNePara(String vpk, NeParaSVO row) throws AppException, SysException
    {
        NeParaDOM dom = new NeParaDOM();
        Connection con = ConnectionFactory.createConnection();
        try
        {
            con.setAutoCommit(false);
            // vpk and row pass through unchecked, so null or empty input is handled, or not, by
            // NeParaDOM.
            dom.updateNePara(vpk, row);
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
