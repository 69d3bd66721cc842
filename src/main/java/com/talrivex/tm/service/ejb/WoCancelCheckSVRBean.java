/*
 * Runs each WoCancelCheck operation as its own short database transaction around a new
 * WoCancelCheckDOM. Every business method takes the same path: get a connection from
 * ConnectionFactory, switch off auto-commit, delegate to the domain object, then commit through
 * ConnectionFactory. On any exception it rolls back and rethrows, and once the try is entered the
 * connection is closed in finally. No connection or domain object outlives a call, and
 * AppException or SysException reach the caller unchanged while anything else is wrapped in a
 * SysException.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.component.domain.WoCancelCheckDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Between calls an instance holds only the container's session context, so any pooled instance can
 * serve any call.
 */
public class WoCancelCheckSVRBean  implements SessionBean{
	/**
	 * EnterpriseBean, and so SessionBean, extends Serializable, so a fixed serialVersionUID keeps
	 * serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = -3536208738749743404L;
	private SessionContext context;  
	
	/**
	 * The lifecycle callbacks are empty because each business method opens and closes its own
	 * connection, leaving nothing to release or restore.
	 */
	public void ejbActivate() throws EJBException, RemoteException {}

	public void ejbPassivate() throws EJBException, RemoteException {}

	public void ejbRemove() throws EJBException, RemoteException {}
 
	public void setSessionContext(SessionContext sessionContext)throws EJBException {
		context = sessionContext;  

	}

	public void ejbCreate() throws javax.ejb.CreateException {}

	/**
	 * Returns the map built by WoCancelCheckDOM.init from the query and paging objects, inside its
	 * own transaction.
	 */
	public Map init(AdvQueryMVO qmvo, PagInfo pif)
			throws SysException, AppException {
		WoCancelCheckDOM dom = new WoCancelCheckDOM();
        Map rMap;

		// createConnection runs before the try, so if it fails no rollback or closeConnection
		// follows; from modWoAndQuery on, it sits inside the try.
		Connection con = ConnectionFactory.createConnection();

        try {
            // Auto-commit is off on con so work on this connection stays uncommitted until the
            // explicit commit; con is not used again in this method.
            con.setAutoCommit(false);
            rMap = dom.init(qmvo, pif);            
            // Commit and rollback are ConnectionFactory's static methods, which take no connection
            // argument, rather than con.commit().
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
            // Returning from inside the try still runs finally, so the connection is closed after
            // the commit and before the caller gets rMap.
            return rMap;
        }catch (AppException e) {
            // Rollback comes before the rethrow so that work done on the connection before the
            // failure is discarded; the AppException itself passes on unchanged.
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

	/**
	 * Same transaction pattern as init, but returns the PagView that WoCancelCheckDOM.query builds
	 * from qmvo and pif.
	 */
	public PagView query(AdvQueryMVO qmvo, PagInfo pif)
			throws SysException, AppException {
		WoCancelCheckDOM dom = new WoCancelCheckDOM();
        PagView rPag;

		Connection con = ConnectionFactory.createConnection();

        try {
            con.setAutoCommit(false);
            rPag = dom.query(qmvo, pif);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
            return rPag;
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

	/**
	 * No paging info is passed, so the domain's rows come back in one List.
	 */
	public List findToExcel(AdvQueryMVO qmvo) throws SysException,
			AppException {
		WoCancelCheckDOM dom = new WoCancelCheckDOM();
        List rList;

		Connection con = ConnectionFactory.createConnection();

        try {
            con.setAutoCommit(false);
            rList = dom.findToExcel(qmvo);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
            return rList;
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

	/**
	 * The list goes straight to the domain; the bean does not check it for null or emptiness.
	 */
	public Map initModReason(List list)
			throws SysException, AppException {
		WoCancelCheckDOM dom = new WoCancelCheckDOM();
        Map rMap;

		Connection con = ConnectionFactory.createConnection();

        try {
            con.setAutoCommit(false);
            rMap = dom.initModReason(list);            
            com.talrivex.pub.connection.ConnectionFactory.commit();
            
            return rMap;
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

	/**
	 * A void call: the only visible result is that the domain work is committed, or rolled back
	 * with the exception rethrown.
	 */
	public void modWoAndQuery(List list, String staffId)
			throws SysException, AppException {
		Connection con;
		WoCancelCheckDOM dom;
		
        try {
            // Because createConnection is inside the try here, a failure to connect is also
            // followed by rollback and closeConnection.
            con = ConnectionFactory.createConnection();
            dom = new WoCancelCheckDOM();
            
        	con.setAutoCommit(false);
            dom.modWoAndQuery(list, staffId);            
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

	/**
	 * Declares HashMap rather than Map, matching the local interface; dataMap is returned only
	 * after finally has closed the connection.
	 */
	public HashMap initGoBackReason(List list)
			throws SysException, AppException {
        HashMap dataMap;
		Connection con;
		WoCancelCheckDOM dom;
		
        try {
            con = ConnectionFactory.createConnection();
            dom = new WoCancelCheckDOM();
        	con.setAutoCommit(false);
            dataMap = dom.initGoBackReason(list);            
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
		// Reached only when the try completed, since every catch rethrows, so dataMap is always
		// assigned here.
		return dataMap;
	}

	/**
	 * The domain's work is committed only if WoCancelCheckDOM.failReturn returns without throwing.
	 */
	public void failReturn(List list) throws SysException, AppException {
		Connection con;
		WoCancelCheckDOM dom;
		
        try {
            con = ConnectionFactory.createConnection();
            dom = new WoCancelCheckDOM();
            
        	con.setAutoCommit(false);
            dom.failReturn(list);            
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

	/**
	 * expFlowId is passed to the domain unchecked.
	 */
	public Map initExpForwardInvoke(String expFlowId)
		throws SysException, AppException {
	// The null start value is returned only if the domain itself returns null, because every
	// failure path throws.
	Map rMap = null;
	Connection con;
	WoCancelCheckDOM dom;

	try {
	    con = ConnectionFactory.createConnection();
	    dom = new WoCancelCheckDOM();
	    
		con.setAutoCommit(false);
	    rMap = dom.initExpForwardInvoke(expFlowId);            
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
	return rMap;
	}

	/**
	 * Matches initExpForwardInvoke but calls the domain's backward variant with the same
	 * expFlowId.
	 */
	public Map initExpBackwardInvoke(String expFlowId)
			throws SysException, AppException {
		Map rMap = null;
		Connection con;
		WoCancelCheckDOM dom;

		try {
		    con = ConnectionFactory.createConnection();
		    dom = new WoCancelCheckDOM();
		    
			con.setAutoCommit(false);
		    rMap = dom.initExpBackwardInvoke(expFlowId);            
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
		return rMap;
	}

	/**
	 * The string the domain builds from svo is committed before it is returned, so any work on the
	 * connection made while building it persists even though the caller receives only the string.
	 */
	public String forwardToCRM(WoSVO svo) throws SysException, AppException {
		String uri = null;
		Connection con;
		WoCancelCheckDOM dom;

		try {
		    con = ConnectionFactory.createConnection();
		    dom = new WoCancelCheckDOM();
		    
			con.setAutoCommit(false);
		    uri = dom.forwardToCRM(svo);            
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
		return uri;
	}
}
