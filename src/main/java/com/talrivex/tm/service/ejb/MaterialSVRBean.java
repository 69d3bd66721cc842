/*
 * Session bean that freezes, or books out, the materials in a service department's depot by
 * delegating to a new MaterialStoreDOM, with one manual transaction per call. Each method gets a
 * connection from ConnectionFactory, turns off auto-commit, calls the DOM, commits, and closes the
 * connection in finally. AppException and SysException are rolled back and rethrown, and other
 * exceptions are rolled back and wrapped in SysException.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.mm.component.domain.MaterialStoreDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ServDeptSVO;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MaterialSVRBean implements SessionBean {
	private static final long serialVersionUID = 3526633338513020214L;

	private javax.ejb.SessionContext context;
	

	public MaterialSVRBean() {
		super();
	}
	
	public void ejbActivate() throws EJBException, RemoteException {
	}
	
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext newContext)
			throws EJBException {
		context = newContext;
	}
    
	public void ejbCreate() throws CreateException {
	}

	/**
	 * All changes the DOM makes for the department commit or roll back together in this one
	 * transaction.
	 */
	public void frozenDepotAllMaterial(ServDeptSVO servDeptSVO)
			throws AppException, SysException {

		MaterialStoreDOM materialSD = new MaterialStoreDOM();
		//从容器中获取一个Connection对象
		Connection conn = ConnectionFactory.createConnection();
		try{
			//设置事务为手动提交
			conn.setAutoCommit(false);
			//调用数据层方法
			materialSD.frozenDepotAllMaterial(servDeptSVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		}catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		} finally{
			//关闭连接
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Uses the same transaction steps as frozenDepotAllMaterial, with the DOM's outbound operation
	 * in place of the freeze.
	 */
	public void outDepotForMaterial(ServDeptSVO servDeptSVO)
			throws AppException, SysException {

		MaterialStoreDOM materialSD = new MaterialStoreDOM();
		//从容器中获取一个Connection对象
		Connection conn = ConnectionFactory.createConnection();
		try{
			//设置事务为手动提交
			conn.setAutoCommit(false);
			//调用数据层方法
			materialSD.outDepotForMaterial(servDeptSVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			throw e1;
		}catch (SysException e2) {
			ConnectionFactory.rollback();
			throw e2;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		} finally{
			//关闭连接
			ConnectionFactory.closeConnection();
		}

	}
}
