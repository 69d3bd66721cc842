/*
 * Session bean that runs each NwksegTemplateDOM operation on GenericVO values or lists in its own
 * transaction. Each method opens a connection through ConnectionFactory inside the try, disables
 * auto-commit, delegates to a fresh NwksegTemplateDOM, and commits; any exception triggers
 * rollback and finally always calls closeConnection. AppException and SysException pass through;
 * other exceptions are wrapped in a SysException with the cause.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.NwksegTemplateDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NwksegTemplateSVRBean implements SessionBean{
    private static final long serialVersionUID = 2529763165135553676L;
    private static Logger log = Logger.getLogger(NwksegTemplateSVRBean.class);
    
    // The EJBContext of the bean
    private SessionContext context;
    
    public void ejbActivate() throws EJBException, RemoteException {
    }
    
    public void ejbPassivate() throws EJBException, RemoteException {
    }
    
    public void ejbRemove() throws EJBException, RemoteException {
    }
    
    public void setSessionContext(SessionContext sessionContext) throws EJBException, RemoteException {
        this.context = sessionContext;
    }
    
    public void ejbCreate() throws CreateException {
    }
    
	/**
	 * Read results are committed before return so the transaction is closed before the connection.
	 */
	public List query(GenericVO vo) throws AppException, SysException {
		NwksegTemplateDOM dom = new NwksegTemplateDOM();
		try {
			// Unlike the other beans, the connection is opened inside the try, so a failure to
			// open it is wrapped in a SysException and still triggers rollback and
			// closeConnection.
			Connection conn=ConnectionFactory.createConnection();
			// A SQLException from here reaches the generic catch and is wrapped.
			conn.setAutoCommit(false);
			List list = dom.query(vo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		 catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			// Empty first argument; the caught exception is kept as cause so the SQL or runtime
			// error is not lost.
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		}
		finally{
			// Runs on every path, including when createConnection itself failed.
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Returns the GenericVO the DOM gives back for the given one; a null result from the DOM is
	 * passed back as is.
	 */
	public GenericVO findByPK(GenericVO vo) throws AppException, SysException {
		NwksegTemplateDOM dom = new NwksegTemplateDOM();
		try {
			Connection conn=ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			GenericVO genericVO = dom.findByPK(vo);
			ConnectionFactory.commit();
			return genericVO;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		 catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * dom.add's changes are committed only if it returns normally; otherwise rollback runs before
	 * the exception propagates.
	 */
	public void add(GenericVO vo) throws AppException, SysException {
		NwksegTemplateDOM dom = new NwksegTemplateDOM();
		try {
			Connection conn=ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.add(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		 catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Same shape as add, delegating to dom.update with the same GenericVO.
	 */
	public void update(GenericVO vo) throws AppException, SysException {
		NwksegTemplateDOM dom = new NwksegTemplateDOM();
		try {
			Connection conn=ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.update(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		 catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * The full list goes to the DOM in one call and one commit, so an exception from it leaves
	 * nothing committed by this bean.
	 */
	public void unable(List list) throws AppException, SysException {
		NwksegTemplateDOM dom = new NwksegTemplateDOM();
		try {
			Connection conn=ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.unable(list);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		 catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("", "系统调用EJB组件时出错！", e);
			throw se;
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}
}
