/*
 * Session bean exposing sendToSG as one JDBC transaction. It gets a connection from
 * ConnectionFactory, turns auto-commit off, passes the three strings to SGServiceDOM.sendToSG,
 * logs the reply at debug level, commits and returns the reply. Any exception triggers a rollback,
 * and the connection is closed through the factory in finally.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.SGServiceDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 工具条用户代办通用Service
 */
public class IM4SGSVRBean implements SessionBean{
    private static final long serialVersionUID = -214262891399063668L;
    private static final Logger log = Logger.getLogger(IM4SGSVRBean.class);
    public IM4SGSVRBean() {}
    
    public void ejbActivate() throws EJBException, RemoteException {}
    
    public void ejbPassivate() throws EJBException, RemoteException {}
    
    public void ejbRemove() throws EJBException, RemoteException {}
    
    /**
     * The container's context is not stored; the bean keeps no per-instance state.
     */
    public void setSessionContext(SessionContext sessionContext) throws EJBException{}
    
    public void ejbCreate() throws CreateException {}
    
    public String sendToSG(String actionType,String actionObjectType,String strResult) throws AppException, SysException{
    	Connection conn = ConnectionFactory.createConnection();
    	try{
    		// Auto-commit is switched off first, so the domain work waits for the commit or a
    		// rollback below.
    		conn.setAutoCommit(false);
    		log.info("begin call sendToSG ...");
    		String ret=new SGServiceDOM().sendToSG(actionType,actionObjectType,strResult); 
    		log.debug("ret = " + ret);
    		ConnectionFactory.commit();
    		return ret;
    	}catch (AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e1){
			ConnectionFactory.rollback();
			throw e1;
		}catch (Exception e2){
			ConnectionFactory.rollback();
			throw new SysException("5400002",
					"系统调用EJB组件时出错！", e2);
		}finally{
			ConnectionFactory.closeConnection();
		}
    	
    }
    
    
}
