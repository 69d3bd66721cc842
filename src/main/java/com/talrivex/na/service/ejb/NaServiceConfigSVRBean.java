/*
 * Session bean that wraps each service configuration operation on ServiceConfigDOM in one JDBC
 * transaction. Each method makes a new DOM and gets a connection from ConnectionFactory, then sets
 * auto-commit off before delegating. It then calls ConnectionFactory.commit, rolls back on any
 * exception, and closes the connection in finally. Only conn.setAutoCommit uses the returned
 * connection; commit, rollback and close are static ConnectionFactory calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceConfigDOM;
import com.talrivex.na.vo.ServiceConfigSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>Description:NaServiceConfigSVRBean</p>
 */
public class NaServiceConfigSVRBean implements SessionBean {
	
	private SessionContext context;
	
	/**
	 * No activation, passivation or removal work is needed, since each call creates and releases
	 * its own DOM and connection.
	 */
	public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException { }
	
	public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException { }
	
	public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException { }
	
	public void setSessionContext(javax.ejb.SessionContext sessionContext)
			throws javax.ejb.EJBException { context = sessionContext; }
	public void ejbCreate() throws javax.ejb.CreateException { }
	
	/** 
	 * 查询
	 * @param naServiceConfigSVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public java.util.List queryServiceConfig(ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException {
		ServiceConfigDOM naServiceConfigDOM = new ServiceConfigDOM();
		// Taken outside the try: a failure here propagates without a rollback or a closeConnection
		// call.
		Connection conn = ConnectionFactory.createConnection();
		List result=null;
		try {
			// Disabling auto-commit on the read too keeps queries on the same explicit commit path
			// as the writes.
			conn.setAutoCommit(false);
			result = naServiceConfigDOM.queryServiceConfig(naServiceConfigSVO);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{ 
			ConnectionFactory.closeConnection();
		}
		// Reached only after a successful commit, so it holds whatever the DOM returned, possibly
		// null.
		return result;
	}
	
	/** 
	 * 增加
	 * @param naServiceConfigSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addServiceConfig(ServiceConfigSVO naServiceConfigSVO) throws AppException, SysException {
		ServiceConfigDOM naServiceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The new configuration is kept only if both this call and the following commit
			// succeed.
			naServiceConfigDOM.addServiceConfig(naServiceConfigSVO);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{ 
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 
	 * 逻辑删除
	 * @param inString
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableServiceConfig(java.util.List inString)
			throws AppException, SysException {
		ServiceConfigDOM naServiceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list goes to the DOM in one call and is followed by one commit, or by one
			// rollback if the DOM throws.
			naServiceConfigDOM.unableServiceConfig(inString);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{ 
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 
	 * 修改初始化
	 * @param naServiceConfigSVO
	 * @return ServiceConfigSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public ServiceConfigSVO updateInitServiceConfig(ServiceConfigSVO naServiceConfigSVO)
			throws AppException, SysException {
		ServiceConfigDOM naServiceConfigDOM = new ServiceConfigDOM();
		ServiceConfigSVO result = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The DOM's returned object is kept only once commit succeeds; any failure leaves
			// result unused and throws.
			result = naServiceConfigDOM.updateInitServiceConfig(naServiceConfigSVO);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{ 
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/** 
	 * 修改
	 * @param generalServiceId
	 * @param naServiceConfigSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateServiceConfig(String generalServiceId,
			ServiceConfigSVO naServiceConfigSVO) throws AppException, SysException {
		ServiceConfigDOM naServiceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// generalServiceId and the value object pass straight through to the DOM without
			// checks in this bean.
			naServiceConfigDOM.updateServiceConfig(generalServiceId, naServiceConfigSVO);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{ 
			ConnectionFactory.closeConnection();
		}
	}
	
	
}
