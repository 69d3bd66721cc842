/*
 * Runs each service-type operation as one short transaction. A new ServiceTypeDOM per call does
 * the work, while the bean opens the connection through ConnectionFactory, disables auto-commit,
 * commits after the DOM returns, rolls back on failure and closes the connection in finally.
 * Business and system exceptions pass through unchanged after the rollback; anything else becomes
 * a SysException. The five methods differ only in which DOM method they call and whether they
 * return its result.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceTypeDOM;
import com.talrivex.na.vo.ServiceTypeSVO;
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

public class ServiceTypeSVRBean implements SessionBean {

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * There is nothing to free on removal, since each method closes its connection before
	 * returning.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Even a read ends with commit, so the transaction opened by setAutoCommit(false) is closed
	 * before the connection is.
	 */
	public List queryServiceType(ServiceTypeSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeDOM dom = new ServiceTypeDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		// Auto-commit must be off before the DOM runs. Otherwise each statement would commit on
		// its own, and the rollbacks below would have nothing to undo.
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			List rvlist = dom.queryServiceType(svo);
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
			// For example, a NullPointerException from the DOM arrives here and, after the
			// rollback, leaves as a SysException with an empty code and the NullPointerException
			// as cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * If the DOM rejects the svo with an AppException, this call's uncommitted work is rolled back
	 * and the same AppException reaches the caller.
	 */
	public void addServiceType(ServiceTypeSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeDOM dom = new ServiceTypeDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.addServiceType(svo);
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
	 * One rollback covers the whole list: a failure on any element undoes the uncommitted work of
	 * this call, not just the work for that element.
	 */
	public void unableServiceType(List list) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeDOM dom = new ServiceTypeDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.unableServiceType(list);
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
	 * The svo the DOM returns is passed back unchanged after the commit.
	 */
	public ServiceTypeSVO updateInitServiceType(ServiceTypeSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeDOM dom = new ServiceTypeDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			ServiceTypeSVO rvsvo = dom.updateInitServiceType(svo);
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
	 * The id is a separate argument from svo, and both are forwarded without any check.
	 */
	public void updateServiceType(String id, ServiceTypeSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		ServiceTypeDOM dom = new ServiceTypeDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.updateServiceType(id, svo);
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
