/*
 * Session bean whose five business methods each run one call on a new ParaCodeMappingDOM inside a
 * manual-commit database transaction. Each method follows the same order: get a connection from
 * ConnectionFactory, switch off auto-commit, delegate to the DOM, then commit through the factory.
 * On an exception it rolls back before rethrowing. AppException and SysException pass through
 * unchanged, and any other exception is wrapped in a SysException. The connection is closed
 * through the factory in a finally block on every exit. The lifecycle callbacks are empty, and the
 * session context is only stored.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ParaCodeMappingDOM;
import com.talrivex.na.vo.ParaCodeMappingSVO;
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
 * This is the bean class for the ParaCodeMappingSVRBean enterprise bean.
 */
public class ParaCodeMappingSVRBean implements SessionBean {
    /**
     * Handed in by the container through setSessionContext and kept for the bean's lifetime.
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
    public List queryParaCodeMapping(ParaCodeMappingSVO vo) throws AppException, SysException {
    	// A new DOM is built on every call, so no DOM state carries over between invocations of
    	// this bean.
    	ParaCodeMappingDOM dom = new ParaCodeMappingDOM();
		// Obtained before the try block, so if creating the connection fails, neither rollback nor
		// closeConnection runs.
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// The DOM is given no connection. Its work joins this transaction only if it reaches
			// the same connection through ConnectionFactory.
			List lstRsp = dom.queryParaCodeMapping(vo);
			// 提交事务
			ConnectionFactory.commit();
			// The finally block closes the connection after the commit but before the list reaches
			// the caller.
			return lstRsp;
		}catch(AppException e){
			// AppException and SysException are caught ahead of the general Exception clause, so
			// after rollback they are rethrown with their type unchanged.
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			// Any other failure, such as a SQLException from setAutoCommit, is rolled back and
			// rethrown as a SysException that keeps the original as its cause.
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			// Runs on every exit path, including an Error that no catch clause handles.
			ConnectionFactory.closeConnection();
		}
    }

    /**
     * Business method
     */
	public void addParaCodeMapping(ParaCodeMappingSVO paraCodeMappingSvo)
			throws AppException, SysException {
		ParaCodeMappingDOM dom = new ParaCodeMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			dom.addParaCodeMapping(paraCodeMappingSvo);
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
	public void unableParaCodeMapping(List lstReq) throws AppException,
			SysException {
		ParaCodeMappingDOM dom = new ParaCodeMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// The whole list goes to the DOM in one call with one commit, not one commit per
			// element.
			dom.unableParaCodeMapping(lstReq);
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
	public ParaCodeMappingSVO updateInitParaCodeMapping(
			ParaCodeMappingSVO vo) throws AppException,
			SysException {
		ParaCodeMappingDOM dom = new ParaCodeMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			ParaCodeMappingSVO rstVo = dom.updateInitParaCodeMapping(vo);
			// 提交事务
			ConnectionFactory.commit();
			// The value object the DOM returns is handed back only after the commit has succeeded.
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
	public void updateParaCodeMapping(String objInfor,
			ParaCodeMappingSVO vo) throws AppException, SysException {
		ParaCodeMappingDOM dom = new ParaCodeMappingDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			// 设置手工提交事务
			conn.setAutoCommit(false);
			// objInfor and the value object are passed to the DOM unchanged; this bean does not
			// inspect either.
			dom.updateParaCodeMapping(objInfor, vo);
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
