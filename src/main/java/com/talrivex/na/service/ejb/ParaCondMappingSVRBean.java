/*
 * Session bean whose five business methods each run one ParaCondMappingDOM operation as a single
 * transaction on a connection from ConnectionFactory. The sequence is fixed: create the
 * connection, set auto-commit off, call the DOM, commit through the factory, and close through the
 * factory in finally. Every catch clause rolls back first. Application and system exceptions are
 * then rethrown as they are, while other exceptions become a SysException carrying a fixed message
 * with the original as its cause. Apart from storing the session context, the container callbacks
 * do nothing.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ParaCondMappingDOM;
import com.talrivex.na.vo.ParaCondMappingSVO;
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

/**
 * This is the bean class for the ParaCondMappingSVRBean enterprise bean. 
 */
public class ParaCondMappingSVRBean implements SessionBean {
    /**
     * Stored by setSessionContext when the container initializes the bean.
     */
    private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    	
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    	
    }

    public void ejbRemove() throws EJBException, RemoteException {
    	
    }

    public void setSessionContext(SessionContext aContext) throws EJBException {
    	context = aContext;
    }

    public void ejbCreate() throws CreateException {
    	
    }

    /**
     * Business method 
     */
    public List queryParaCondMapping(ParaCondMappingSVO vo) throws AppException, SysException {        
        // The DOM is created fresh per call and discarded when the method returns.
        ParaCondMappingDOM dom = new ParaCondMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			List lstRsp = dom.queryParaCondMapping(vo);
			// 提交事务
			ConnectionFactory.commit();
			return lstRsp;
		}catch(AppException e){
			// A rollback happens before any exception leaves the method, so a failed call does not
			// leave partial changes on this connection for the commit path.
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			// Wraps checked and runtime exceptions other than AppException and SysException;
			// because this clause is last, those two subclasses never reach it.
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			// Always runs: after commit on success, or after the rollback and rethrow on failure.
			ConnectionFactory.closeConnection();
		}
    }

    /**
     * Business method 
     */
	public void addParaCondMapping(ParaCondMappingSVO paraCondMappingSvo)
			throws AppException, SysException {
		ParaCondMappingDOM dom = new ParaCondMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// Like the other methods, a failure here is rolled back, and only the exception
			// reaches the caller.
			dom.addParaCondMapping(paraCondMappingSvo);
			// 提交事务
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
     * Business method 
     */
	public void unableParaCondMapping(List lstReq) throws AppException,
			SysException {
		ParaCondMappingDOM dom = new ParaCondMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// One commit covers the entire request list.
			dom.unableParaCondMapping(lstReq);
			// 提交事务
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
     * Business method 
     */
	public ParaCondMappingSVO updateInitParaCondMapping(
			ParaCondMappingSVO vo) throws AppException,
			SysException {
		ParaCondMappingDOM dom = new ParaCondMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// The returned object comes straight from the DOM; it is returned after the commit,
			// and the finally block closes the connection before the caller gets it.
			ParaCondMappingSVO rstVo = dom.updateInitParaCondMapping(vo);
			// 提交事务
			ConnectionFactory.commit();
			return rstVo;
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
     * Business method 
     */
	public void updateParaCondMapping(String objInfor,
			ParaCondMappingSVO vo) throws AppException, SysException {
		ParaCondMappingDOM dom = new ParaCondMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// Parameters go to the DOM as received; no validation happens at this layer.
			dom.updateParaCondMapping(objInfor, vo);
			// 提交事务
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
