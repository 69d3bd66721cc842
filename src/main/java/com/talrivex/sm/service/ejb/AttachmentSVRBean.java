/*
 * Attachment service bean that runs the AttachmentDOM primary-key lookup inside a transaction it
 * manages by hand. findAttachmentByPK opens a connection from ConnectionFactory, turns off
 * autocommit, runs the lookup, commits, and closes the connection in finally on every exit. On
 * failure it rolls back first, then rethrows AppException and SysException unchanged. Any other
 * exception raised inside the try, runtime ones included, is wrapped in a SysException, so the
 * lookup's failures surface as the two declared types.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.AttachmentDOM;
import com.talrivex.sm.vo.AttachmentMVO;
import com.talrivex.sm.vo.AttachmentSVO;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class AttachmentSVRBean implements SessionBean
{
    private static final long serialVersionUID = 6711788372102475029L;
    private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException {
        this.context = context;
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void replaceWithRealBusinessMethod() throws EJBException {
    }

    public AttachmentMVO findAttachmentByPK(AttachmentSVO svo) throws AppException, SysException
    {
        AttachmentDOM dom = new AttachmentDOM();
        // Created outside the try block, so an exception here skips both the rollback and the
        // closeConnection in finally.
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // Autocommit off makes the lookup one transaction, ended by the explicit commit or
            // rollback issued through ConnectionFactory rather than through conn.
            conn.setAutoCommit(false);
            AttachmentMVO resultValue = dom.findAttachmentByPK(svo);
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
}
