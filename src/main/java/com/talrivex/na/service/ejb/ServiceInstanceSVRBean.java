/*
 * Session bean that wraps each ServiceInstanceDOM operation in its own transaction on a
 * ConnectionFactory connection. Every business method follows the same order: build the DOM, get a
 * connection, disable auto-commit, delegate, commit, and on failure roll back, while finally
 * closes the connection. AppException and SysException are rethrown unchanged, and any other
 * exception becomes a SysException with an empty code. Commit, rollback and close take no
 * connection, so they rely on ConnectionFactory tracking the connection opened here.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceInstanceDOM;
import com.talrivex.na.vo.ServiceInstanceSVO;
import com.talrivex.pub.connection.ConnectionFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

public class ServiceInstanceSVRBean implements javax.ejb.SessionBean {
    private SessionContext sc;

    /**
     * Each method keeps its DOM and connection in locals, so the lifecycle callbacks have nothing
     * to set up or release.
     */
    public void ejbActivate() throws EJBException, RemoteException {}

    public void ejbPassivate() throws EJBException, RemoteException {}

    public void ejbRemove() throws EJBException, RemoteException {}

    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.sc = sessionContext;
    }

    public void ejbCreate() throws javax.ejb.CreateException {}
    
    /**
     * Returns the DOM's List as is, after the read is committed; the VO goes straight through
     * without checks here.
     */
    public java.util.List queryServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
            //获取DOM接口
        	ServiceInstanceDOM objDOM = new ServiceInstanceDOM();
            //获取连接
            Connection conn = ConnectionFactory.createConnection();
            try{
            	//将connection的自动提交属性设置为false
            	conn.setAutoCommit(false);
            	List result = objDOM.queryServiceInstance(objVO);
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
     * Inserts through the DOM; if anything fails after the DOM starts writing, its partial writes
     * are rolled back.
     */
    public void addServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO objVO)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
            //获取DOM接口
        	ServiceInstanceDOM objDOM = new ServiceInstanceDOM();
            //获取连接
            Connection conn = ConnectionFactory.createConnection();
            try{
            	//将connection的自动提交属性设置为false
            	conn.setAutoCommit(false);
            	objDOM.addServiceInstance(objVO); 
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
     * The whole list goes to the DOM within one transaction, so whatever the DOM writes for it
     * commits or rolls back together.
     */
    public void unableServiceInstance(java.util.List list)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
            //获取DOM接口
        	ServiceInstanceDOM objDOM = new ServiceInstanceDOM();
            //获取连接
            Connection conn = ConnectionFactory.createConnection();
            try{
            	//将connection的自动提交属性设置为false
            	conn.setAutoCommit(false);
            	objDOM.unableServiceInstance(list); 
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
     * Returns the VO built by the DOM, not the svo argument; the call still commits, so any writes
     * the DOM makes take effect.
     */
    public com.talrivex.na.vo.ServiceInstanceSVO updateInitServiceInstance(com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
            //获取DOM接口
        	ServiceInstanceDOM objDOM = new ServiceInstanceDOM();
            //获取连接
            Connection conn = ConnectionFactory.createConnection();
            try{
            	//将connection的自动提交属性设置为false
            	conn.setAutoCommit(false);
            	ServiceInstanceSVO objVO = objDOM.updateInitServiceInstance(svo);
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
     * key is passed to the DOM alongside svo, and the DOM decides how it is used; the update
     * commits only if the DOM returns normally.
     */
    public void updateServiceInstance(String key, com.talrivex.na.vo.ServiceInstanceSVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
            //获取DOM接口
        	ServiceInstanceDOM objDOM = new ServiceInstanceDOM();
            //获取连接
            Connection conn = ConnectionFactory.createConnection();
            try{
            	//将connection的自动提交属性设置为false
            	conn.setAutoCommit(false);
            	objDOM.updateServiceInstance(key,svo);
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
