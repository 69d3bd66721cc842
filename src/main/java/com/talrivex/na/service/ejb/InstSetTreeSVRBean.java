/*
 * Serves the product tree and the install-configuration tree as XML strings, each through one
 * transactional call to InstSetTreeDOM. Both business methods follow the same steps: open a
 * connection, switch off auto-commit, call a fresh DOM with the caller's TreeBean, commit, and on
 * failure roll back before rethrowing. The connection is closed in finally whether the call
 * succeeds or fails. The only state kept between calls is the container-supplied SessionContext.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.InstSetTreeDOM;
import com.talrivex.pm.service.ejb.BaseInfoManageSVRBean;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.TreeBean;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class InstSetTreeSVRBean implements SessionBean{

	private static final long serialVersionUID = 1L;

	/**
	 * Messages from this bean are logged under the BaseInfoManageSVRBean logger category, not one
	 * named after this class.
	 */
	private static Logger log = Logger.getLogger(BaseInfoManageSVRBean.class);
	
    /**
     * 容器内初始化设置中的上下文
     */
    private SessionContext context;

    /**
     * 激活时调用
     * @throws EJBException,RemoteException
     */
	public void ejbActivate() throws EJBException, RemoteException {
	}
	
	/**
     * 钝化实例时调用
     * @throws EJBException,RemoteException
     */
	public void ejbPassivate() throws EJBException, RemoteException {
	}
	
	/**
     * 释放实例时调用
     * @throws EJBException,RemoteException
     */
	public void ejbRemove() throws EJBException, RemoteException {
	}
	
	/**
     * 设置上下文
     */
	public void setSessionContext(SessionContext context)
			throws EJBException {
		this.context=context;
	}
	
	 /**
     * 容器端生成SessionBean的实例
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException{}
	
    /**
     * 产品树初始化
     * @param treeBean 树对象
     * @return String XML格式的字符串
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public String initProdTree(TreeBean treeBean) throws AppException,SysException{
		log.debug("调用EJB组件：BaseInfoManageSVRBean.initProductTree()");
		String nodeXml;
		// Opened before the try, so if opening fails the exception reaches the caller as is, and
		// neither rollback nor closeConnection runs.
		Connection conn=ConnectionFactory.createConnection();
		try {
			// Kept inside the try so that a failure to switch off auto-commit is also rolled back
			// and wrapped by the last catch.
			conn.setAutoCommit(false);
			InstSetTreeDOM instSetTreeDOM=new InstSetTreeDOM();
			nodeXml=instSetTreeDOM.initProdTree(treeBean);
			// Commit goes through conn, while rollback and close below go through
			// ConnectionFactory's static methods.
			conn.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		} catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		} catch (Exception e){
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			// Runs on success and failure alike, so the connection is released before nodeXml is
			// returned.
			ConnectionFactory.closeConnection();
		}
		return nodeXml;
	}
    
    /**
     * 查询安装配置树初始化
     * @param treeBean 树对象
     * @return String XML格式的字符串
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public String queryInstSetTree(TreeBean treeBean,String name) throws AppException,SysException{
		log.debug("调用EJB组件：BaseInfoManageSVRBean.initProductTree()");
		String nodeXml;
		Connection conn=ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			InstSetTreeDOM instSetTreeDOM=new InstSetTreeDOM();
			// Same transaction steps as initProdTree, with name passed to the DOM unchanged.
			nodeXml=instSetTreeDOM.queryInstSetTree(treeBean,name);
			conn.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		} catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		} catch (Exception e){
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return nodeXml;
	}
}
