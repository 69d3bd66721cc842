/*
 * Implements the CustCat session bean. Each business method creates a fresh CustCatDOM, opens a
 * connection through ConnectionFactory, switches auto-commit off, hands the work to the matching
 * DOM method and then commits. An AppException or SysException rolls back and is rethrown
 * unchanged. Any other Exception rolls back and is wrapped in a SysException with a fixed message.
 * The finally block closes the connection on every path that entered the try, so no transaction
 * outlives a single call. The lifecycle callbacks are empty, and the only instance field is the
 * SessionContext.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.CustCatDOM;
import com.talrivex.sm.vo.CustCatMVO;
import com.talrivex.sp.vo.CustCatSVO;

import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CustCatSVRBean  implements SessionBean{

	private static final long serialVersionUID = 1L;
	/**
	 * Set by the container through setSessionContext, which the EJB lifecycle calls before
	 * ejbCreate.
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
     * 客户类别查询
     * @param custCatSVO
     * @throws AppException
     * @throws SysException
     * @return
     */
    public List find( CustCatSVO custCatSVO ) throws AppException, SysException {
    	// A new CustCatDOM is built for each call, so no DOM state carries over between
    	// invocations.
    	CustCatDOM custCatDOM = new CustCatDOM();
        List result = null;

        // Opened before the try block, so if createConnection itself fails, the exception leaves
        // the method without reaching rollback or closeConnection.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	// With auto-commit on, each statement the DOM runs would commit at once and the
        	// rollbacks below would undo nothing. Even the read in find goes through this
        	// transaction.
        	conn.setAutoCommit(false);
            result = custCatDOM.find( custCatSVO );
            // The commit goes through the static ConnectionFactory call, not conn; conn is used
            // only for setAutoCommit.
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
        	// Runs after a commit as well as after a rollback, so the connection is released on
        	// success too.
        	ConnectionFactory.closeConnection();
        }

        // Reached only when the commit succeeded; it returns whatever List the DOM produced, which
        // is null if the DOM returned null.
        return result;	
    }
    

    /**
     * 新增客户类别
     * @param custCatMVO
     * @throws AppException
     * @throws SysException
     */
    public void add(CustCatMVO custCatMVO) throws AppException,SysException {
    	CustCatDOM custCatDOM = new CustCatDOM();
        Connection conn = ConnectionFactory.createConnection();
    	try{
    		conn.setAutoCommit(false);
    		// Everything the DOM writes for this one CustCatMVO is committed together or rolled
    		// back together.
    		custCatDOM.add(custCatMVO);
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
     * 修改客户类别前初始化客户类别VO
     * @param custCatMVO
     * @throws AppException
     * @throws SysException
     */
    public CustCatMVO updateInit(CustCatMVO custCatMVO) throws AppException, SysException {
    	CustCatDOM custCatDOM = new CustCatDOM();
        Connection conn = ConnectionFactory.createConnection();
        CustCatMVO result = null;
        try{
        	conn.setAutoCommit(false);
        	// The record prepared for editing is returned only after the commit, exactly as the
        	// DOM built it.
        	result = custCatDOM.updateInit(custCatMVO);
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
     * 客户类别修改
     * @param custCatMVO
     * @throws AppException
     * @throws SysException
     */
    public void update(CustCatMVO custCatMVO) throws AppException, SysException {
    	CustCatDOM custCatDOM = new CustCatDOM();
        Connection conn = ConnectionFactory.createConnection();
        try{
        	conn.setAutoCommit(false);
        	// Follows the same pattern as add: an exception anywhere in the DOM update leaves none
        	// of it committed by this method.
        	custCatDOM.update(custCatMVO);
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
     * 客户类别失效
     * @param custCatMVOList
     * @throws AppException
     * @throws SysException
     */
    public void unable(List custCatMVOList) throws AppException, SysException {
    	CustCatDOM custCatDOM = new CustCatDOM();
        Connection conn = ConnectionFactory.createConnection();
        try{
        	conn.setAutoCommit(false);
        	// The whole list goes to the DOM in one call inside one transaction, so one rollback
        	// covers every entry handled before the failure.
        	custCatDOM.unable(custCatMVOList);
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
