/*
 * Provides the voice-queue query: the AutoVoiceQueueMVO filter is passed to a new
 * AutoVoiceQueueDOM inside a ConnectionFactory transaction with auto-commit off, and the work is
 * then committed. On failure it rolls back, rethrows AppException and SysException, and wraps any
 * other exception in SysException; the connection is closed in finally either way.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.domain.AutoVoiceQueueDOM;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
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

public class AutoVoiceQueueSVRBean implements SessionBean {
	private static final long serialVersionUID = -4887080283774922948L;
	private SessionContext context;
    
    Logger log =  Logger.getLogger(AutoVoiceQueueSVRBean.class);

    public void ejbActivate() throws EJBException, RemoteException{}
    
    public void ejbPassivate() throws EJBException, RemoteException{}

    public void ejbRemove() throws EJBException, RemoteException{}

    public void setSessionContext(SessionContext context) throws EJBException{
    	this.context = context;
    }

    public void ejbCreate() throws CreateException {}
    
    public List query(AutoVoiceQueueMVO svo) throws AppException, SysException{
    	Connection conn = ConnectionFactory.createConnection();
    	// Starts as null, but the return below is reached only after a normal commit, because
    	// every catch rethrows; a null result therefore means the DOM itself returned null.
    	List queueInfos=null;
    	try{
    		conn.setAutoCommit(false);
    		queueInfos= new AutoVoiceQueueDOM().query(svo);
    		ConnectionFactory.commit();
    	}catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用自动工位EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        // Unlike the other beans, the result is returned after the finally block, so the
        // connection is already closed when the value leaves.
        return queueInfos;
    }
}
