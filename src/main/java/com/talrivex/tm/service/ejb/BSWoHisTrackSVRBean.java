/*
 * Session bean that runs history-track queries, a force-success check, resend and force-success
 * for work orders, each call using a new BSWoHisTrackDOM inside one manual transaction. Every
 * business method follows the same order: get a connection from ConnectionFactory, turn off
 * auto-commit, call the DOM, commit, and close the connection in finally. AppException and
 * SysException are rolled back and rethrown unchanged. Any other exception is rolled back and
 * wrapped in a SysException with a fixed message and the original as its cause.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.tm.component.domain.BSWoHisTrackDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BSWoHisTrackSVRBean implements SessionBean {

	private static final long serialVersionUID = -5565788992874670380L;
	private javax.ejb.SessionContext context;
	
	public BSWoHisTrackSVRBean()
	{
	}
	
	/**
	 * The bean keeps no per-client data beyond the session context, so activation, passivation and
	 * removal have nothing to save or release.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}
	public void ejbPassivate() throws EJBException, RemoteException {

	}
	public void ejbRemove() throws EJBException, RemoteException {

	}

	/**
	 * The container calls this before any business method runs, and the context is kept in the
	 * field.
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context=context;
	}

	public void ejbCreate() throws CreateException {
		
	}
	
	public List queryBSHisTrack(GenericVO condVO) throws SysException,
			AppException {
		BSWoHisTrackDOM dom = new BSWoHisTrackDOM();
		// The DOM is never given this connection, and commit, rollback and close are static
		// ConnectionFactory calls, so this local reference is used only to turn off auto-commit.
		// It is opened before the try, so if opening fails, neither rollback nor closeConnection
		// runs.
		Connection connection = ConnectionFactory.createConnection();
		
		try{
			// With auto-commit on, each statement the DOM runs would commit on its own, and the
			// rollback below could not undo earlier work.
			connection.setAutoCommit(false);
			
			List list= dom.queryBSHisTrack(condVO);
			ConnectionFactory.commit();
			return list;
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
	 * Paged variant: pInfo goes unchanged to the DOM, which builds the PagView, and the
	 * transaction handling matches the list query.
	 */
	public PagView queryBSHisTrack(GenericVO condVO,PagInfo pInfo ) throws SysException,
			AppException {
		BSWoHisTrackDOM dom = new BSWoHisTrackDOM();
		Connection connection = ConnectionFactory.createConnection();
		
		try{
			connection.setAutoCommit(false);
			
			PagView pv= dom.queryBSHisTrack(condVO,pInfo);
			ConnectionFactory.commit();
			return pv;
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
	 * This check still ends in a commit, so any writes the DOM makes while judging the list are
	 * kept.
	 */
	public Map forceSuccessJudge(List woList) throws SysException, AppException {
		BSWoHisTrackDOM dom = new BSWoHisTrackDOM();
		Connection connection = ConnectionFactory.createConnection();
		
		try{
			connection.setAutoCommit(false);
			
			Map map= dom.forceSuccessJudge(woList);
			ConnectionFactory.commit();
			return map;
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
	 * Resend and force-success take an array of work-order numbers and return nothing. A failure
	 * from the DOM rolls back all work done in this transaction, not just the entry that failed.
	 */
	public void sendAgain(String[] woNbrs) throws SysException, AppException {
		BSWoHisTrackDOM dom = new BSWoHisTrackDOM();
		Connection connection = ConnectionFactory.createConnection();
		
		try{
			connection.setAutoCommit(false);
			
			dom.sendAgain(woNbrs);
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

	public void forceSuccess(String[] woNbrs) throws SysException, AppException {
		BSWoHisTrackDOM dom = new BSWoHisTrackDOM();
		Connection connection = ConnectionFactory.createConnection();
		
		try{
			connection.setAutoCommit(false);
			
			dom.forceSuccess(woNbrs);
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
