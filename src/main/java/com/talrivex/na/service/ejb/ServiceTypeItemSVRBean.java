/*
 * Runs each service-type-item operation in its own database transaction. Every method creates a
 * fresh ServiceTypeItemDOM, takes a connection from ConnectionFactory, turns auto-commit off,
 * calls the DOM method of the same name and commits. On any exception it rolls back and rethrows.
 * Once the try is entered, the finally block closes the connection on every path, so nothing stays
 * open between calls. The local connection is used only to switch auto-commit off; the DOM and the
 * commit, rollback and close calls are not handed it.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceTypeItemDOM;
import com.talrivex.na.vo.ServiceTypeItemSVO;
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

public class ServiceTypeItemSVRBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext before ejbCreate.
	 */
	private SessionContext context;

	/**
	 * Left empty because the bean holds no connection or per-client data between calls, so there
	 * is nothing to release or restore.
	 */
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

	/**
	 * The query still commits, which ends the transaction. The list is returned only after the
	 * commit succeeds, and the finally block closes the connection before the caller gets it.
	 */
	public List queryServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeItemDOM dom = new ServiceTypeItemDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		// createConnection runs before this try, so a failure there reaches the caller directly,
		// without rollback or close.
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			List rvlist = dom.queryServiceTypeItem(svo);
			//5.提交事务
			ConnectionFactory.commit();
			//6.返回数据
		    return rvlist;
		} catch (AppException ae) {
			//7.若事务执行过程中出现AppException，则事务回滚
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other exception, such as a SQLException from setAutoCommit or commit, is wrapped
			// as a SysException with an empty code, a fixed message and the original as cause. The
			// AppException and SysException caught above keep their own type.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	public void addServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeItemDOM dom = new ServiceTypeItemDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.addServiceTypeItem(svo);
			//5.提交事务
			ConnectionFactory.commit();
		} catch (AppException ae) {
			//7.若事务执行过程中出现AppException，则事务回滚
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * The whole list goes to the DOM in one call under one commit or rollback, so the work for all
	 * elements succeeds or fails together rather than element by element.
	 */
	public void unableServiceTypeItem(List list) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeItemDOM dom = new ServiceTypeItemDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.unableServiceTypeItem(list);
			//5.提交事务
			ConnectionFactory.commit();
		} catch (AppException ae) {
			//7.若事务执行过程中出现AppException，则事务回滚
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Returns the DOM's svo only if the commit after it succeeds; a failing commit sends the
	 * caller an exception instead of the result.
	 */
	public ServiceTypeItemSVO updateInitServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeItemDOM dom = new ServiceTypeItemDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			ServiceTypeItemSVO rvsvo = dom.updateInitServiceTypeItem(svo);
			//5.提交事务
			ConnectionFactory.commit();
			//6.返回数据
		    return rvsvo;
		} catch (AppException ae) {
			//7.若事务执行过程中出现AppException，则事务回滚
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Neither id nor svo is checked here; both go to the DOM as given.
	 */
	public void updateServiceTypeItem(String id, ServiceTypeItemSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeItemDOM dom = new ServiceTypeItemDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.updateServiceTypeItem(id, svo);
			//5.提交事务
			ConnectionFactory.commit();
		} catch (AppException ae) {
			//7.若事务执行过程中出现AppException，则事务回滚
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
}
