/*
 * Session bean that runs each ParaEwsMappingDOM operation inside its own database transaction.
 * Every business method follows one sequence: it makes a new DOM, gets a connection from
 * ConnectionFactory, switches off auto-commit, calls the DOM method of the same name, commits, and
 * closes the connection in finally. On failure it rolls back, rethrows AppException and
 * SysException unchanged, and wraps anything else in a SysException. Nothing carries over between
 * calls except the stored SessionContext.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ParaEwsMappingDOM;
import com.talrivex.na.vo.ParaEwsMappingSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ParaEwsMappingSVRBean implements SessionBean {

	private SessionContext context;
	
	/**
	 * The lifecycle callbacks have nothing to do because no connection or DOM is held between
	 * calls; each method opens and closes its own.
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

	public List queryParaEwsMapping(ParaEwsMappingSVO pmappingSVO)throws AppException, SysException {
	     List result;
	     ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	     // createConnection sits before the try, so if it throws, the exception leaves unwrapped
	     // and neither rollback nor closeConnection runs.
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	// With auto-commit off, the DOM's work is settled by the ConnectionFactory commit or
	     	// rollback below. Those calls, like closeConnection, take no argument and are not made
	     	// on conn itself.
	     	conn.setAutoCommit(false);
	     	// The list is assigned before commit, so if commit throws, the caller gets the
	     	// exception instead. The return still passes through finally, which closes the
	     	// connection before the value reaches the caller.
	     	result=dom.queryParaEwsMapping(pmappingSVO);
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
	public void addParaEwsMapping(ParaEwsMappingSVO paraEwsMappingSVO) throws AppException, SysException {
		ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.addParaEwsMapping(paraEwsMappingSVO);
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
	 * The whole list goes to the DOM in one call, with a single commit afterwards, or a single
	 * rollback if the call throws.
	 */
	public void unableParaEwsMapping(List paraewsvolist) throws AppException, SysException {
		ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.unableParaEwsMapping(paraewsvolist);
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
	
	public ParaEwsMappingSVO updateInitParaEwsMapping(ParaEwsMappingSVO paraewsvo) throws AppException, SysException {
	     ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	// The parameter is reassigned to the DOM's returned object, so the caller receives
	     	// whatever the DOM returns, not necessarily the object it passed in.
	     	paraewsvo=dom.updateInitParaEwsMapping(paraewsvo);
	     	ConnectionFactory.commit();
	     	return paraewsvo;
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
	 * barcode is passed to the DOM as its own argument rather than read from the SVO. Success is
	 * signalled only by returning without an exception.
	 */
	public void updateParaEwsMapping(String barcode, ParaEwsMappingSVO paraewsvo) throws AppException, SysException {
		ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	    Connection conn=ConnectionFactory.createConnection();
	    try{
	    	  conn.setAutoCommit(false);
	          dom.updateParaEwsMapping(barcode,paraewsvo);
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
	 * svo and info go to the DOM together, and its PagView is returned only after commit succeeds.
	 */
	public PagView findParaEwsList(ParaEwsMappingSVO svo,PagInfo info) throws AppException, SysException {
	     PagView result;
	     ParaEwsMappingDOM dom=new ParaEwsMappingDOM();
	     Connection conn=ConnectionFactory.createConnection();
	     try {
	     	conn.setAutoCommit(false);
	     	result=dom.findParaEwsList(svo,info);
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
}
