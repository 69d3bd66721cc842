/*
 * Session bean with one query method matching ActServiceSVR and ActServiceSVRLocal. It gets a
 * connection from ConnectionFactory, disables auto-commit, delegates to a new ActServiceDOM, and
 * commits through the factory. It rolls back on any exception and always closes the connection in
 * finally.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ActServiceDOM;
import com.talrivex.na.vo.ActServiceSVO;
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

public class ActServiceSVRBean implements  SessionBean{
	private SessionContext context;
    public ActServiceSVRBean()
    {
    }
    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    public void setSessionContext(SessionContext sessioncontext)
        throws EJBException
    {
        context = sessioncontext;
    }

    public void ejbCreate() throws CreateException
    {
    }
    /**
     * 动作查询
     * @param actServiceSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryActService(ActServiceSVO actServiceSVO)
    	throws AppException, SysException{
    	
    	ActServiceDOM actServiceDOM = new ActServiceDOM();
        // Taken before the try, so a failure here skips both rollback and closeConnection.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	// Auto-commit is off so the work ends only through ConnectionFactory.commit or a
        	// rollback below.
        	conn.setAutoCommit(false);           
            List list = actServiceDOM.queryActService(actServiceSVO);
            ConnectionFactory.commit();
            return list;
        }
        catch(AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch(SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            // Exceptions other than AppException and SysException are wrapped with an empty code
            // and a generic message, the original kept as cause.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    	
    }
    
    
}
