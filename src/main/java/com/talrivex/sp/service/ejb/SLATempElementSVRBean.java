/*
 * Backs the SLA calculation-strategy operations as an EJB session bean, passing each call to a
 * fresh SLATempElementDOM inside one database transaction. Every business method follows the same
 * sequence: get a connection from ConnectionFactory, turn off auto-commit, make one DOM call,
 * commit, and close the connection in finally. On failure it rolls back, rethrows AppException and
 * SysException unchanged, and wraps any other exception in a SysException. The commit, rollback
 * and close calls name no connection, so each method relies on the factory tying them to the
 * connection it has just created.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SLATempElementDOM;
import com.talrivex.sp.vo.SLATempElementMVO;
import com.talrivex.sp.vo.SlaElementMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SLA计算策略配置的请求处理EJB组件Bean
 * 





 */
public class SLATempElementSVRBean implements SessionBean {

	private static final long serialVersionUID = 3779441081458216776L;
	
	/**
	 * Context handed in by the container through setSessionContext.
	 */
	private SessionContext context ;

	/**
	 * Lifecycle callbacks the SessionBean contract requires; they are empty because every business
	 * method opens and closes its own connection and the bean keeps nothing else between calls.
	 */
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
	 * 查询所有的SLA计算策略
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public List querySLATempElement()throws EJBException ,SysException, AppException{
		// A new DOM is built for every call, so no DOM state carries over from one request to the
		// next.
		SLATempElementDOM det=new SLATempElementDOM();
		// This call sits outside the try, so if opening the connection fails, the exception leaves
		// unwrapped and neither rollback nor closeConnection runs.
		Connection conn=ConnectionFactory.createConnection();
		try{
			// With auto-commit off, the DOM's statements form one transaction that the commit
			// below makes durable or a rollback undoes; with auto-commit on, each statement would
			// be committed on its own.
			conn.setAutoCommit(false);
			List list=det.querySLATempElement();
			// The commit runs before the return, and the finally block still closes the connection
			// after the list has been handed back.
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
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			// Runs on success and on every failure path, releasing the connection the factory
			// handed out.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 查询SLA计算策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public List querySLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// Same transaction pattern as the no-argument query; obj goes to the DOM untouched, so
			// any filtering based on it happens there.
			List list=det.querySLATempElement(obj);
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
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 添加SLA计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public void addSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The insert becomes durable only through the commit that follows; nothing is
			// returned, so callers learn of failure only through an exception.
			det.addSLATempElement(obj);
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
	
	/**
	 * 修改SLA计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The change is committed as one unit; if the DOM throws partway through, the rollback
			// undoes whatever it had already written.
			det.updateSLATempElement(obj);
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
	
	/**
	 * 通过计算策略ID查询对照表中的属性ID得到属性的MVO
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public SlaElementMVO getSlaElementMVO(SlaElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The DOM's result is returned unchanged once the commit has succeeded.
			SlaElementMVO getMvo =det.getSLAElementMVO(obj);
			ConnectionFactory.commit();
			return getMvo;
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
	
	/**
	 * 更新计算策略对照的SLA属性的值，返回更新后的属性
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public SlaElementMVO updateSLAElementMVO(SlaElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		// Starts as null but is returned only when the try finishes normally, since every catch
		// rethrows, so the value returned is what the DOM call produced.
		SlaElementMVO getMvo = null;
		try{
			conn.setAutoCommit(false);
			getMvo =det.updateSLAElementMVO(obj);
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
		return getMvo;
	}
	
	/**
	 * 取消计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	public void disableSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException{
		SLATempElementDOM det=new SLATempElementDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// Same pattern as the other writes: one DOM call, committed on success and rolled back
			// on any exception.
			det.disableSLATempElement(obj);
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
