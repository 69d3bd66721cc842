/*
 * Session bean that runs each ParaToHeadDOM operation inside its own transaction, using the same
 * sequence as ParaEwsMappingSVRBean. It makes a new DOM, gets a connection from ConnectionFactory,
 * turns auto-commit off, delegates, commits, and calls closeConnection in finally. On failure it
 * rolls back, rethrows AppException and SysException unchanged, and wraps any other exception in a
 * SysException carrying the original as its cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ParaToHeadDOM;
import com.talrivex.na.vo.ParaToHeadSVO;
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

public class ParaToHeadSVRBean implements SessionBean {

	private SessionContext context;
	
	/**
	 * No resources survive between calls, so the lifecycle callbacks have nothing to acquire or
	 * release.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context=context;		
	}
	
	public void ejbCreate() throws CreateException {
		
	}

	public List queryParaToHead(ParaToHeadSVO headSVO)throws AppException, SysException {
	     List result;
	     ParaToHeadDOM dom=new ParaToHeadDOM();
	     // createConnection is outside the try, so if it throws, the exception is not wrapped and
	     // no rollback or close is attempted.
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	// Auto-commit off means the commit or rollback below decides the fate of the DOM's
	     	// work. Those calls go through ConnectionFactory without naming conn.
	     	conn.setAutoCommit(false);
	     	result=dom.queryParaToHead(headSVO);
	     	ConnectionFactory.commit();
	     	return result;
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	// A SQLException from setAutoCommit or a RuntimeException from the DOM ends up here
	    	// and becomes a SysException with the original as its cause.
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	public void addParaToHead(ParaToHeadSVO paratohead) throws AppException, SysException {
		ParaToHeadDOM dom=new ParaToHeadDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.addParaToHead(paratohead);
	          ConnectionFactory.commit();
	        }catch(AppException ae){
	          ConnectionFactory.rollback();
	          throw ae;
	        }catch(SysException se){
	         ConnectionFactory.rollback();
	          throw se;
	        }catch(Exception ex){
	         ConnectionFactory.rollback();
	         throw new SysException("", "系统调用EJB组件时出错！", ex);
	        }finally{
	         ConnectionFactory.closeConnection();
	        }
	}
	
	/**
	 * One DOM call handles the whole list, followed by one commit or, on failure, one rollback.
	 */
	public void unableParaToHead(List list) throws AppException, SysException {
		ParaToHeadDOM dom=new ParaToHeadDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.unableParaToHead(list);
	          ConnectionFactory.commit();
	        }catch(AppException ae){
	          ConnectionFactory.rollback();
	          throw ae;
	        }catch(SysException se){
	         ConnectionFactory.rollback();
	          throw se;
	        }catch(Exception ex){
	         ConnectionFactory.rollback();
	         throw new SysException("", "系统调用EJB组件时出错！", ex);
	        }finally{
	         ConnectionFactory.closeConnection();
	        }
	}
	
	public ParaToHeadSVO updateInitParaToHead(ParaToHeadSVO paraheadSVO) throws AppException, SysException {
	     ParaToHeadSVO result;
	     ParaToHeadDOM dom=new ParaToHeadDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	// result holds the DOM's returned object, which may differ from the argument. It is
	     	// returned only once commit succeeds.
	     	result=dom.updateInitParaToHead(paraheadSVO);
	     	ConnectionFactory.commit();
	     	return result;
	     }catch(AppException ae){
	       ConnectionFactory.rollback();
	       throw ae;
	     }catch(SysException se){
	    	ConnectionFactory.rollback();
	        throw se;
	     }catch(Exception ex) {
	    	ConnectionFactory.rollback();
	    	throw new SysException("", "系统调用EJB组件时出错！", ex);
	     }finally{
	        ConnectionFactory.closeConnection();
	     }
	}
	
	/**
	 * regionCode travels to the DOM as a separate argument beside the SVO. Success is signalled
	 * only by the absence of an exception.
	 */
	public void updateParaToHead(String regionCode, ParaToHeadSVO paraheadSVO) throws AppException, SysException {
		ParaToHeadDOM dom=new ParaToHeadDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.updateParaToHead(regionCode,paraheadSVO);
	          ConnectionFactory.commit();
	        }catch(AppException ae){
	          ConnectionFactory.rollback();
	          throw ae;
	        }catch(SysException se){
	         ConnectionFactory.rollback();
	          throw se;
	        }catch(Exception ex){
	         ConnectionFactory.rollback();
	         throw new SysException("", "系统调用EJB组件时出错！", ex);
	        }finally{
	         ConnectionFactory.closeConnection();
	        }
	}
}
