/*
 * Implements the CertType business methods by handing each one to a new CertTypeDOM inside its own
 * transaction. Every method follows the same steps: open a connection from ConnectionFactory, turn
 * off autocommit, call the matching DOM method, commit, and close the connection in finally. On
 * failure it rolls back, rethrows AppException or SysException unchanged and wraps any other
 * exception in a SysException. Each call creates its own CertTypeDOM and connection, so the
 * methods need no particular call order.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.CertTypeDOM;
import com.talrivex.sm.vo.CertTypeMVO;
import com.talrivex.sm.vo.CertTypeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CertTypeSVRBean implements SessionBean
{
    private static final long serialVersionUID = 1L;
    private SessionContext context;

    /**
     * The lifecycle callbacks do nothing because connections are opened and closed within each
     * business call, leaving nothing to hold across activation, passivation or removal.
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

    public void setSessionContext(SessionContext context) throws EJBException
    {
        this.context = context;
    }

    public void ejbCreate() throws javax.ejb.CreateException
    {
    }

    public void replaceWithRealBusinessMethod() throws EJBException
    {
    }
    public List find(CertTypeSVO svo) throws AppException, SysException
    {
        CertTypeDOM dom = new CertTypeDOM();
        // Opened before the try: if this throws, no rollback runs and the closeConnection in
        // finally is skipped.
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // Turning autocommit off makes the query and the commit or rollback below one
            // transaction; both go through ConnectionFactory, not conn.
            conn.setAutoCommit(false);
            List list = dom.find(svo);
            ConnectionFactory.commit();
            return list;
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
            // Any other exception, runtime ones included, is rolled back and wrapped with an empty
            // first argument and a fixed message.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // Runs on every exit, including after the return above, so the connection is released
            // whether find succeeds or fails.
            ConnectionFactory.closeConnection();
        }
    }

    public void add(CertTypeMVO mvo) throws AppException, SysException
    {
        CertTypeDOM dom = new CertTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            dom.add(mvo);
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
            // Unlike the other methods, add appends the cause's message to the wrapper text; a
            // NullPointerException with no message yields the fixed text followed by "null".
            throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    public CertTypeMVO updateInit(CertTypeMVO mvo) throws AppException, SysException {
        CertTypeDOM dom = new CertTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The DOM's result is held while the commit runs, so the transaction ends before the
            // value is returned.
            CertTypeMVO resultValue = dom.updateInit(mvo);
            ConnectionFactory.commit();
            return resultValue;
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

    public void update(CertTypeMVO mvo) throws AppException, SysException {
        CertTypeDOM dom = new CertTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The change becomes permanent only at the commit below, because autocommit was turned
            // off.
            dom.update(mvo);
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

    public void unable(List list) throws AppException, SysException
    {
        CertTypeDOM dom = new CertTypeDOM();
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The whole list goes to the DOM in one call, so a single commit or rollback covers
            // every entry.
            dom.unable(list);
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
}
