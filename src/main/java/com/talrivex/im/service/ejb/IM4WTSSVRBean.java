/*
 * Session bean that runs wtsWorkOrderReturn as one JDBC transaction. It gets a connection from
 * ConnectionFactory, disables auto-commit, passes the XML string to a new WtsServiceDOM, commits
 * and returns the domain's string. Every failure is rolled back and logged before it leaves. The
 * factory closes the connection in finally.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.WtsServiceDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class IM4WTSSVRBean implements SessionBean{
	private static final Logger log = Logger.getLogger(IM4WTSSVRBean.class);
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
    
    public String wtsWorkOrderReturn(String xml) throws Exception
    {
    	Connection conn = ConnectionFactory.createConnection();
    	try
		{
    		// Auto-commit off keeps the domain's changes on this connection pending until the
    		// explicit commit or rollback.
    		conn.setAutoCommit(false);
    		
    		String result = new WtsServiceDOM().wtsWorkOrderReturn(xml);
	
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
			// The specific catches above keep their own type; any other exception becomes a
			// SysException carrying it as cause.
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
