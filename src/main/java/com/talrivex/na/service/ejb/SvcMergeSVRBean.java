/*
 * Runs SvcMergeDOM.add for a GenericVO inside one JDBC transaction: connection from
 * ConnectionFactory, auto-commit off, add, commit, and closeConnection in finally, with a rollback
 * on any failure.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SvcMergeDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 服务代码合并　Service
 */
public class SvcMergeSVRBean implements SessionBean{

	private SessionContext context;
	private Logger log = Logger.getLogger(SvcMergeSVRBean.class);
	public SvcMergeSVRBean() {
	}
	public void ejbActivate() throws EJBException, RemoteException {		
	}
		
	public void ejbPassivate() throws EJBException, RemoteException {
	}
	
	public void ejbRemove() throws EJBException, RemoteException {
	}
	
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}
	
	public void ejbCreate() throws CreateException {
	}

	public void add(GenericVO ve) throws AppException, SysException{
		try{
        	// Unlike the mapping beans, connection creation is inside the try, so a failure there
        	// also leads to rollback and close.
        	Connection conn = ConnectionFactory.createConnection();
          	SvcMergeDOM domain = new SvcMergeDOM();
          	conn.setAutoCommit(false);
          	domain.add(ve);
          	ConnectionFactory.commit();
        }catch(SysException e){
          	ConnectionFactory.rollback();
          	if(log.isDebugEnabled()){
          		log.debug("SvcMergeSVRBean.add");
          	}
          	// Any SysException is rewrapped with code 20000 and kept as cause. The debug line is
          	// written only when debug logging is on.
          	throw new SysException("20000","SvcMergeSVRBean.add方法发生错误",e);
        }catch(AppException e){   
          	ConnectionFactory.rollback();
          	if(log.isDebugEnabled()){
          		log.debug("SvcMergeSVRBean.add");
          	}
          	// The new AppException carries code 20000 and only the original's message from
          	// getErrMsg, so the original code and stack trace are not passed on.
          	throw new AppException("20000",e.getErrMsg());
        }catch(Exception e){
          	ConnectionFactory.rollback();
          	throw new SysException("","系统调用EJB组件时出错！",e);
        }finally{
          	ConnectionFactory.closeConnection();
        }
  	}
}
