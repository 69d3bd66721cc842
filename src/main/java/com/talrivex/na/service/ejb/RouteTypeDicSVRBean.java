/*
 * Session bean giving each RouteTypeDicDOM operation its own transaction. Each of the five methods
 * creates a DOM and a ConnectionFactory connection, disables auto-commit, delegates to the DOM
 * method of the same name, commits, and closes the connection in finally. Errors cause a rollback;
 * AppException and SysException pass through unchanged, and any other exception is wrapped in a
 * SysException. Instances keep only the session context and a log4j Logger across calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.RouteTypeDicDOM;
import com.talrivex.na.vo.RouteTypeDicSVO;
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

public class RouteTypeDicSVRBean implements SessionBean{
	private SessionContext context;
	private Logger log = Logger.getLogger(RouteTypeDicSVRBean.class);
	/**
	 * The lifecycle callbacks are empty because connections and DOMs live only for one method
	 * call.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context=context;		
	}

	public void ejbCreate() throws CreateException {
		
	}
	public List queryRouteTypeDic(RouteTypeDicSVO svo)throws AppException, SysException {
	     List result;
	     RouteTypeDicDOM dom=new RouteTypeDicDOM();
	     // createConnection is outside the try, so a failure there propagates as thrown, without
	     // rollback, wrapping or closeConnection.
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	// With auto-commit off, the DOM's work becomes durable only at the
	     	// ConnectionFactory.commit call below. That call, like rollback and close, takes no
	     	// connection argument.
	     	conn.setAutoCommit(false);
	     	result=dom.queryRouteTypeDic(svo);
	     	ConnectionFactory.commit();
	     	// Returning inside the try still runs finally, so the connection is closed after
	     	// commit and before the list reaches the caller.
	     	return result;
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	
	public void addRouteTypeDic(RouteTypeDicSVO svo) throws AppException,SysException {
	     RouteTypeDicDOM dom=new RouteTypeDicDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	dom.addRouteTypeDic(svo);
	     	ConnectionFactory.commit();
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	
	/**
	 * The DOM receives the whole list in one call, followed by a single commit, or a single
	 * rollback if it throws.
	 */
	public void unableRouteTypeDic(List list)throws AppException, SysException {
	     RouteTypeDicDOM dom=new RouteTypeDicDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	dom.unableRouteTypeDic(list);
	     	ConnectionFactory.commit();
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	
	public RouteTypeDicSVO updateInitRouteTypeDic(RouteTypeDicSVO svo)throws AppException, SysException {
	     RouteTypeDicSVO result;
	     RouteTypeDicDOM dom=new RouteTypeDicDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	// result is whatever the DOM returns, not necessarily svo itself. It is handed back
	     	// only after commit succeeds.
	     	result=dom.updateInitRouteTypeDic(svo);
	     	ConnectionFactory.commit();
	     	return result;
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	
	/**
	 * routecode is given to the DOM separately from svo. The method signals success only by
	 * returning without an exception.
	 */
	public void updateRouteTypeDic(String routecode, RouteTypeDicSVO svo) throws AppException,SysException{
	     RouteTypeDicDOM dom=new RouteTypeDicDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	dom.updateRouteTypeDic(routecode,svo);
	     	ConnectionFactory.commit();
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
}
