/*
 * Runs each CustLevel operation in its own short JDBC transaction. A new CustLevelDOM does the
 * work on a connection from ConnectionFactory with auto-commit switched off. Success ends in a
 * commit, and every path through the try ends in closeConnection. AppException and SysException
 * from the DOM roll back and propagate as they are, while any other Exception rolls back and
 * becomes a SysException with a fixed message. Because nothing but the SessionContext survives
 * between calls, the activate, passivate, create and remove callbacks are empty.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.CustLevelDOM;
import com.talrivex.sm.vo.CustLevelMVO;

import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CustLevelSVRBean implements SessionBean{
 
	private static final long serialVersionUID = 1L;
	/**
	 * Given by the container in setSessionContext, which the EJB lifecycle calls before ejbCreate.
	 */
	private SessionContext context;
    public void ejbActivate() throws  EJBException,java.rmi.RemoteException {}
    public void ejbPassivate() throws EJBException,java.rmi.RemoteException { }
    public void ejbRemove() throws  EJBException,java.rmi.RemoteException { }
    public void setSessionContext(SessionContext context) throws  EJBException { this.context = context; }
    public void ejbCreate() throws CreateException { }
    public void replaceWithRealBusinessMethod() throws  EJBException {
    
        // TODO: Write the corresponding real business method.
    }
    /**
     * 客户等级查询
     * @param custLevelMVO
     * @throws AppException
     * @throws SysException
     * @return
     */
    public List find( CustLevelMVO custLevelMVO ) throws AppException, SysException {
    	// Created per call, so successive or concurrent calls never share a DOM instance.
    	CustLevelDOM custLevelDOM = new CustLevelDOM();
        List result = null;

        // createConnection sits outside the try, so its failure skips both rollback and
        // closeConnection.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	// Without disabling auto-commit, each DOM statement would commit on its own and the
        	// rollbacks below would have nothing to undo.
        	conn.setAutoCommit(false);
            result = custLevelDOM.find( custLevelMVO );
            // Committed through ConnectionFactory rather than conn; conn is used only to switch
            // auto-commit off.
            ConnectionFactory.commit();
        } catch (AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (SysException se) {
        	ConnectionFactory.rollback();
        	throw se;
        } catch(Exception e) {
        	ConnectionFactory.rollback();
        	throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
        	// Also runs after a successful commit, so the connection is released on every path
        	// that entered the try.
        	ConnectionFactory.closeConnection();
        }

        // Reached only after the commit; it returns the DOM's List unchanged, which may be null.
        return result;	
    }
    

    /**
     * 新增客户等级
     * @param custLevelMVO
     * @throws AppException
     * @throws SysException
     */
    public void add(CustLevelMVO custLevelMVO) throws AppException,SysException {
    	CustLevelDOM custLevelDOM = new CustLevelDOM();
        Connection conn = ConnectionFactory.createConnection();
    	try{
    		conn.setAutoCommit(false);
    		// All writes the DOM makes for this record commit together or roll back together.
    		custLevelDOM.add(custLevelMVO);
    		ConnectionFactory.commit();
    	} catch(AppException ae){
    		ConnectionFactory.rollback();
    		throw ae;
    	} catch(SysException se) {
    		ConnectionFactory.rollback();
    		throw se;
    	} catch(Exception e) {
    		ConnectionFactory.rollback();
    		throw new SysException("","系统调用EJB组件时出错！",e);
    	} finally {
    		ConnectionFactory.closeConnection();
    	}
    }
    
    /**
     * 修改客户等级前初始化客户等级VO
     * @param custLevelMVO
     * @throws AppException
     * @throws SysException
     */
    public CustLevelMVO updateInit(CustLevelMVO custLevelMVO) throws AppException, SysException {
    	CustLevelDOM custLevelDOM = new CustLevelDOM();
        Connection conn = ConnectionFactory.createConnection();
        CustLevelMVO result = null;
        try{
        	conn.setAutoCommit(false);
        	// The record loaded for editing is returned after the commit, exactly as the DOM built
        	// it.
        	result = custLevelDOM.updateInit(custLevelMVO);
        	ConnectionFactory.commit();
        } catch(AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        } catch(SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        } catch(Exception e) {
        	ConnectionFactory.rollback();
        	throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
        	ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 客户等级修改
     * @param custLevelMVO
     * @throws AppException
     * @throws SysException
     */
    public void update(CustLevelMVO custLevelMVO) throws AppException, SysException {
    	CustLevelDOM custLevelDOM = new CustLevelDOM();
        Connection conn = ConnectionFactory.createConnection();
        try{
        	conn.setAutoCommit(false);
        	// An exception anywhere in the DOM update rolls back all of it within this
        	// transaction.
        	custLevelDOM.update(custLevelMVO);
        	ConnectionFactory.commit();
        } catch(AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        } catch(SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        } catch(Exception e) {
        	ConnectionFactory.rollback();
        	throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
        	ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 客户等级失效
     * @param custLevelMVOList
     * @throws AppException
     * @throws SysException
     */
    public void unable(List custLevelMVOList) throws AppException, SysException {
    	CustLevelDOM custLevelDOM = new CustLevelDOM();
        Connection conn = ConnectionFactory.createConnection();
        try{
        	conn.setAutoCommit(false);
        	// The whole list is handled in one DOM call under one transaction, so an exception on
        	// a later entry also rolls back what this call did for earlier entries.
        	custLevelDOM.unable(custLevelMVOList);
        	ConnectionFactory.commit();
        } catch(AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        } catch(SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        } catch(Exception e) {
        	ConnectionFactory.rollback();
        	throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
        	ConnectionFactory.closeConnection();
        }
    }
 }
