/*
 * Session bean for SMS alarm template upkeep (query, add, update and disable), each handed to a
 * new MsgTemplateDOM inside its own transaction. Each method gets the connection from
 * ConnectionFactory, switches auto-commit off, calls the DOM and commits. On failure it rolls
 * back, and it closes the connection in finally. createConnection is called inside the try block,
 * so a failure there also goes through rollback and closeConnection.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.MsgTemplateDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 告警短信模板参数维护
 * */
public class MsgTemplateSVRBean implements SessionBean {

	/**
	 * Session beans are Serializable through EnterpriseBean, and this fixed value keeps the
	 * serialized form stable across recompiles.
	 */
	private static final long serialVersionUID = 4825355877580701305L;
	
	/**
	 * Container-supplied context, kept from setSessionContext.
	 */
	private SessionContext context;

	/**
	 * The lifecycle callbacks are empty because no connection or DOM is held between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext context) throws EJBException,
			RemoteException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {

	}
	
	/**
	 * 短信模板查询
	 * 
	 * @param mvo
	 * @return List
	 * */
	public List query(GenericVO mvo)  throws AppException, SysException{
		MsgTemplateDOM dom = new MsgTemplateDOM();
	    try{
	    	// The returned Connection is not kept in a variable, so commit, rollback and close go
	    	// only through ConnectionFactory's static methods.
	    	ConnectionFactory.createConnection().setAutoCommit(false);
	        
	        List retList = dom.query(mvo);
	            
	        // The query is committed as well, so the transaction is ended before finally closes
	        // the connection.
	        ConnectionFactory.commit();           
	        return retList;
	    }catch (AppException e) {
	        // Application and system exceptions are rolled back and rethrown unchanged; this
	        // pattern repeats in every method below.
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (SysException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (Exception e) {
	        ConnectionFactory.rollback();
	        // Other exceptions, including SQLException from setAutoCommit, are wrapped in a
	        // SysException with a fixed message and e as the cause.
	        throw new SysException("", "系统调用EJB组件时出错！" ,e);
	    } finally{
	    	// Reached after commit, after rollback, and after the return value is computed.
	    	ConnectionFactory.closeConnection();
	    }
	}
	
	/**
	 * 短信模板新增
	 * 
	 * @param mvo
	 * */
	public void add(GenericVO mvo)  throws AppException, SysException{
		MsgTemplateDOM dom = new MsgTemplateDOM();
	    try{
	    	ConnectionFactory.createConnection().setAutoCommit(false);
	        
	        // If the DOM throws, nothing it ran on this connection is committed, because
	        // auto-commit was switched off above.
	        dom.add(mvo);
	            
	        ConnectionFactory.commit();
	    }catch (AppException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (SysException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (Exception e) {
	        ConnectionFactory.rollback();
	        throw new SysException("", "系统调用EJB组件时出错！" ,e);
	    } finally{
	    	ConnectionFactory.closeConnection();
	    }
	}
	
	/**
	 * 短信模板修改
	 * 
	 * @param mvo
	 * */
	public void update(GenericVO mvo)  throws AppException, SysException{
		MsgTemplateDOM dom = new MsgTemplateDOM();
	    try{
	    	ConnectionFactory.createConnection().setAutoCommit(false);
	        
	        dom.update(mvo);
	            
	        ConnectionFactory.commit();
	    }catch (AppException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (SysException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (Exception e) {
	        ConnectionFactory.rollback();
	        throw new SysException("", "系统调用EJB组件时出错！" ,e);
	    } finally{
	    	ConnectionFactory.closeConnection();
	    }
	}
	
	/**
	 * 短信模板停用
	 * 
	 * @param mvoList
	 * */
	public void unable(List mvoList)  throws AppException, SysException{
		MsgTemplateDOM dom = new MsgTemplateDOM();
	    try{
	    	ConnectionFactory.createConnection().setAutoCommit(false);
	        
	        // The whole list goes to the DOM in one call, so all the disables it runs on this
	        // connection are committed or rolled back together.
	        dom.unable(mvoList);
	            
	        ConnectionFactory.commit();
	    }catch (AppException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (SysException e) {
	        ConnectionFactory.rollback();
	        throw e;
	    } catch (Exception e) {
	        ConnectionFactory.rollback();
	        throw new SysException("", "系统调用EJB组件时出错！" ,e);
	    } finally{
	    	ConnectionFactory.closeConnection();
	    }
	}

}
