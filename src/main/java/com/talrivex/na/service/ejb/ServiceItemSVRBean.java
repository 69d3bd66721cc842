/*
 * Session bean giving each ServiceItemDOM operation its own transaction. Each method creates a
 * fresh DOM and a ConnectionFactory connection, turns off auto-commit, delegates, commits, and
 * rolls back on any exception before rethrowing; finally closes the connection. The DOM is never
 * handed the connection, so the DOM and the commit, rollback and close calls depend on
 * ConnectionFactory keeping that connection for the current call.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceItemDOM;
import com.talrivex.na.vo.ServiceItemSVO;
import com.talrivex.pub.connection.ConnectionFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

public class ServiceItemSVRBean implements javax.ejb.SessionBean {
    private SessionContext sc;

    /**
     * The lifecycle callbacks are empty because every method builds its DOM and connection locally
     * and keeps nothing in fields.
     */
    public void ejbActivate() throws EJBException, RemoteException {}

    public void ejbPassivate() throws EJBException, RemoteException {}

    public void ejbRemove() throws EJBException, RemoteException {}

    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.sc = sessionContext;
    }

    public void ejbCreate() throws javax.ejb.CreateException {}
    
    /**
     * The List from the DOM is returned only after a successful commit; if commit throws, the list
     * is dropped and the caller gets the exception instead.
     */
    public java.util.List queryServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        //获取DOM接口
        ServiceItemDOM objDOM = new ServiceItemDOM();
        //获取连接
        Connection conn = ConnectionFactory.createConnection();
        try{
        	//将connection的自动提交属性设置为false
        	conn.setAutoCommit(false);
        	List result = objDOM.queryServiceItem(objVO);
        	ConnectionFactory.commit();
        	return result;  
        }catch(com.talrivex.pub.exception.AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        }catch(com.talrivex.pub.exception.SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        }catch (Exception ex){
        	ConnectionFactory.rollback();
        	throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
    /**
     * The add runs in its own transaction, so a failure inside the DOM leaves nothing committed
     * from this call.
     */
    public void addServiceItem(com.talrivex.na.vo.ServiceItemSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        //获取DOM接口
        ServiceItemDOM objDOM = new ServiceItemDOM();
        //获取连接
        Connection conn = ConnectionFactory.createConnection();
        try{
        	//将connection的自动提交属性设置为false
        	conn.setAutoCommit(false);
        	objDOM.addServiceItem(objVO); 
        	ConnectionFactory.commit();
        }catch(com.talrivex.pub.exception.AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        }catch(com.talrivex.pub.exception.SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        }catch (Exception ex){
        	ConnectionFactory.rollback();
        	throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * The list goes to the DOM in one call inside one transaction, so its effects commit or roll
     * back together.
     */
    public void unableServiceItem(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        //获取DOM接口
        ServiceItemDOM objDOM = new ServiceItemDOM();
        //获取连接
        Connection conn = ConnectionFactory.createConnection();
        try{
        	//将connection的自动提交属性设置为false
        	conn.setAutoCommit(false);
        	objDOM.unableServiceItem(list); 
        	ConnectionFactory.commit();
        }catch(com.talrivex.pub.exception.AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        }catch(com.talrivex.pub.exception.SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        }catch (Exception ex){
        	ConnectionFactory.rollback();
        	throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Returns the DOM's ServiceItemSVO rather than svo, and only after the transaction is
     * committed.
     */
    public com.talrivex.na.vo.ServiceItemSVO updateInitServiceItem(com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        //获取DOM接口
        ServiceItemDOM objDOM = new ServiceItemDOM();
        //获取连接
        Connection conn = ConnectionFactory.createConnection();
        try{
        	//将connection的自动提交属性设置为false
        	conn.setAutoCommit(false);
        	ServiceItemSVO objVO = objDOM.updateInitServiceItem(svo);
        	ConnectionFactory.commit();
        	return objVO;
        }catch(com.talrivex.pub.exception.AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        }catch(com.talrivex.pub.exception.SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        }catch (Exception ex){
        	ConnectionFactory.rollback();
        	throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Passes key and svo to the DOM in that order; a rollback on error covers everything the DOM
     * did for this update.
     */
    public void updateServiceItem(String key, com.talrivex.na.vo.ServiceItemSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        //获取DOM接口
        ServiceItemDOM objDOM = new ServiceItemDOM();
        //获取连接
        Connection conn = ConnectionFactory.createConnection();
        try{
        	//将connection的自动提交属性设置为false
        	conn.setAutoCommit(false);
        	objDOM.updateServiceItem(key,svo);
        	ConnectionFactory.commit();
        }catch(com.talrivex.pub.exception.AppException ae){
        	ConnectionFactory.rollback();
        	throw ae;
        }catch(com.talrivex.pub.exception.SysException se){
        	ConnectionFactory.rollback();
        	throw se;
        }catch (Exception ex){
        	ConnectionFactory.rollback();
        	throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
}
