/*
 * Runs each of three WoCollaboration operations as one transaction around a new
 * WoCollaborationDOM. Each call gets a connection from ConnectionFactory, disables auto-commit,
 * delegates, and commits through ConnectionFactory. On any exception it rolls back, rethrowing
 * AppException or SysException as they are and wrapping anything else in a SysException. Once the
 * try is entered the connection is closed in finally.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.component.domain.WoCollaborationDOM;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WoCollaborationSVRBean implements SessionBean{

	/**
	 * SessionBean is Serializable through EnterpriseBean, so a fixed serialVersionUID keeps
	 * serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = 4989224765690151805L;
	
	private SessionContext context;
	
	/**
	 * The lifecycle callbacks stay empty because no connection is held between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException {}

	public void ejbPassivate() throws EJBException, RemoteException {}

	public void ejbRemove() throws EJBException, RemoteException {}

	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.context = sessionContext;
	}

	public void ejbCreate() throws javax.ejb.CreateException {}

	/**
	 * 查询会签列表
	 */
	public List findList(GenericVO genericVO) throws AppException, SysException {
		// Returns the list WoCollaborationDOM.findList builds from genericVO inside its own
		// transaction.
		WoCollaborationDOM dom = new WoCollaborationDOM();
        List rList;
		// Obtained before the try, so a connection failure skips the rollback and closeConnection
		// below.
		Connection con = ConnectionFactory.createConnection();
		
		try {
            con.setAutoCommit(false);
            rList = dom.findList(genericVO);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
        }catch (AppException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (SysException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (Exception e) {
            // Any exception other than the two application types, such as an SQLException from
            // setAutoCommit, is rolled back and wrapped, with the original kept as the third
            // constructor argument.
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally {
            ConnectionFactory.closeConnection();
        }
        // Reached only if the try completed, since every catch rethrows, so the list is returned
        // after commit and close.
        return rList;
	}

	/**
     * 查询工单信息
     */
    public WoSVO findWo(WoSVO woSVO) throws AppException, SysException{
    	// Runs the domain lookup for woSVO in its own transaction and returns what the domain
    	// returns.
    	WoCollaborationDOM dom = new WoCollaborationDOM();
        WoSVO woSVO1 = new WoSVO();
		Connection con = ConnectionFactory.createConnection();
		
		try {
            con.setAutoCommit(false);
            woSVO1 = dom.findWo(woSVO);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
        }catch (AppException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (SysException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally {
            ConnectionFactory.closeConnection();
        }
        return woSVO1;
    }

    /**
	 * 工单会签
	 */
	public void add(WoSVO woSVO, ActionLogSVO actionLogSVO, 
			String woId, String woConditionId, String userId) throws AppException, SysException {
		// A void write: the domain's work is committed only if dom.add completes without throwing,
		// and otherwise rolled back.
		WoCollaborationDOM dom = new WoCollaborationDOM();
		Connection con = ConnectionFactory.createConnection();
		
		try {
            con.setAutoCommit(false);
            dom.add(woSVO, actionLogSVO, woId, woConditionId, userId);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
        }catch (AppException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (SysException e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw e;
        }catch (Exception e) {
            com.talrivex.pub.connection.ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally {
            ConnectionFactory.closeConnection();
        }
	}

}
