/*
 * Gives each operation on SlaSVO records its own transaction around an SlaDOM call. The method
 * gets a connection from ConnectionFactory, disables auto-commit, lets a freshly built SlaDOM do
 * the work and commits; on an error it rolls back and rethrows. The finally block closes the
 * connection however the try ends, so each call starts and finishes with no open transaction. Only
 * setAutoCommit uses the local connection; commit, rollback and close are static calls on
 * ConnectionFactory.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SlaDOM;
import com.talrivex.na.vo.SlaSVO;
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

public class SlaSVRBean implements SessionBean {

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Called by the container before ejbCreate and before any business method.
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Returns the DOM's list after committing; the commit happens even for this query.
	 */
	public List querySla(SlaSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		SlaDOM dom = new SlaDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		// The catch order matters. AppException and SysException are caught before Exception, so
		// they are rethrown as themselves instead of being wrapped.
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			List rvlist = dom.querySla(svo);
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
			// Wraps every other exception, for example a SQLException from commit, with an empty
			// code and a fixed message, and keeps the original as cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			//8.关闭连接
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * After a normal return, the add is committed; if the DOM throws an AppException, this call's
	 * uncommitted work is rolled back.
	 */
	public void addSla(SlaSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		SlaDOM dom = new SlaDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.addSla(svo);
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
	 * All elements of the list are handled by one DOM call inside one transaction, so they are
	 * committed together.
	 */
	public void unableSla(List list) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		SlaDOM dom = new SlaDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.unableSla(list);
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
	 * If commit fails after the DOM has produced rvsvo, the caller gets the exception from the
	 * catch blocks, not rvsvo.
	 */
	public SlaSVO updateInitSla(SlaSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		SlaDOM dom = new SlaDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法获取数据
			SlaSVO rvsvo = dom.updateInitSla(svo);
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
	 * The id and svo reach the DOM unchecked.
	 */
	public void updateSla(String id, SlaSVO svo) throws AppException, SysException
	{
		//1.实例化一个DOM对象
		SlaDOM dom = new SlaDOM();
		//2.创建一个数据库连接
		Connection conn = ConnectionFactory.createConnection();
		try{
			//3.设置数据库事务不提交
			conn.setAutoCommit(false);
			//4.调用DOM层方法
			dom.updateSla(id, svo);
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
