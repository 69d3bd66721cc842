/*
 * Backs the SLA strategy operations as an EJB session bean, passing each call to a fresh
 * SLATemplateDOM inside one transaction. Each business method gets a connection from
 * ConnectionFactory, turns off auto-commit, makes one DOM call, commits, and closes the connection
 * in finally. On error it rolls back, rethrows AppException and SysException unchanged, and wraps
 * anything else in a SysException. The add and update methods pass back the String that the DOM
 * returns.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SLATemplateDOM;
import com.talrivex.sp.vo.SLATemplateMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SLA策略配置的请求处理EJB组件Bean
 * 





 */
public class SLATemplateSVRBean implements SessionBean {

	private static final long serialVersionUID = -5609611087098683241L;
	
	private SessionContext context ;

	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx ;
	}

	public void ejbCreate() throws CreateException {

	}
	
	/**
	 * 查询SLA策略数据的方法
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public List querySLATemplate(SLATemplateMVO obj) throws EJBException ,SysException, AppException{
		SLATemplateDOM det=new SLATemplateDOM();
		// This call is outside the try, so a failure to open the connection propagates as is,
		// without rollback or closeConnection.
		Connection conn=ConnectionFactory.createConnection();
		try{
			// Turning auto-commit off lets the rollback in the catch blocks undo everything the
			// DOM call wrote.
			conn.setAutoCommit(false);
			List list=det.querySLATemplate(obj);
			ConnectionFactory.commit();
			return list;
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			// Any exception that is neither AppException nor SysException, including an
			// SQLException from setAutoCommit, is wrapped with its cause after the rollback.
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			// Closes the connection whether the query returned or threw.
			ConnectionFactory.closeConnection();
		}	
		
	}
	
	/**
	 * 添加SLA策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public String addSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException{
		SLATemplateDOM det=new SLATemplateDOM();
		Connection conn=ConnectionFactory.createConnection();
		// Starts as null but is returned only after a successful commit, since every catch
		// rethrows; the value is whatever the DOM's add call returned.
		String msg=null;
		try{
			conn.setAutoCommit(false);
			msg=det.addSLATemplate(obj);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return msg;
	}
	
	/**
	 * 修改SLA策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public String updateSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException{
		SLATemplateDOM det=new SLATemplateDOM();
		Connection conn=ConnectionFactory.createConnection();
		String msg = null;
		try{
			conn.setAutoCommit(false);
			// The DOM's message is kept only if the commit that follows succeeds; a failed commit
			// goes to the generic catch and is wrapped.
			msg =det.updateSLATemplate(obj);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return msg;
	}
	
	/**
	 * 取消SLA策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public void disableSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException{
		SLATemplateDOM det=new SLATemplateDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// Runs the disable in the same transaction pattern and returns nothing.
			det.disableSLATemplate(obj);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
}
