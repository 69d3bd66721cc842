/*
 * Session bean that runs svcCallSPS as one JDBC transaction. It gets a connection from
 * ConnectionFactory, turns auto-commit off, hands the three strings to a new RmsServiceDOM,
 * commits and returns that result. On failure it rolls back, logs the message and rethrows. The
 * connection is closed through the factory in finally.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.RmsServiceDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class IM4RMSSVRBean implements SessionBean{
    private static final Logger log = Logger.getLogger(IM4RMSSVRBean.class);
    private static final long serialVersionUID = -214262891399063664L;
    SessionContext sessionContext;

    public void ejbCreate() throws CreateException {
    }
    public void ejbRemove() {
    }
    public void ejbActivate() {
    }
    public void ejbPassivate() {
    }
    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }
    
    public String svcCallSPS(String systemName, String processID, String inParam) throws Exception
    {
        Connection conn = ConnectionFactory.createConnection();
    	try
		{
    		// With auto-commit off, statements on this connection stay pending until the commit
    		// below or a rollback in a catch block.
    		conn.setAutoCommit(false);
    		
    		String result = new RmsServiceDOM().svcCallSPS(systemName,processID,inParam);
	
			ConnectionFactory.commit();

			return result;
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		}
		catch (SysException e2)
		{
			ConnectionFactory.rollback();
			log.error(e2.getMessage());
			throw e2;
		}
		catch (Exception e3)
		{
			// This catch comes last because the two specific catches must precede it. AppException
			// and SysException pass through unchanged; anything else is wrapped in a new
			// SysException that keeps the original as cause.
			ConnectionFactory.rollback();
			log.error(e3.getMessage());
			throw new SysException("", "系统调用EJB组件时出错！", e3);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
        
        
    }
}
