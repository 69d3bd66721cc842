/*
 * Manages maintained-product mapping records by running each MaintainMapDOM operation (list, add,
 * retire, load for edit, update) inside its own JDBC transaction. Each method builds a fresh DOM,
 * opens a connection, disables auto-commit, delegates, and commits through ConnectionFactory.
 * Typed AppException and SysException are rethrown after rollback, and any other exception is
 * rolled back and wrapped as SysException. The connection is closed in finally in every case, and
 * no state is kept across calls besides the SessionContext.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.MaintainMapDOM;
import com.talrivex.na.vo.MaintainMapSVO;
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

public class MaintainMapSVRBean implements SessionBean{
	
	private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException {
    	this.context = context;
    }
	
	 /**
     * 容器端生成SessionBean的实例
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }

	/**
	 * 查询 维护产品 列表
	 * @param maintainMapVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMaintainMap(MaintainMapSVO maintainMapVO)throws AppException,SysException {
		// A fresh MaintainMapDOM per call keeps requests independent of one another.
		MaintainMapDOM maintainMapDOM = new MaintainMapDOM();
		List objects;
		// Outside the try: if no connection can be opened, that exception propagates directly,
		// with no rollback or close.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Must come before the DOM call so that its work is held until the commit below, or
			// discarded by rollback on failure.
			conn.setAutoCommit(false);
			objects = maintainMapDOM.queryMaintainMap(maintainMapVO);
			// Commit, rollback and close all go through ConnectionFactory, not through conn
			// itself.
			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		} catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Always runs once the try is entered, so the connection is freed before the list is
			// returned or an exception propagates.
			ConnectionFactory.closeConnection();
		}
		return objects;
	}

	/**
	 * 新增 维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMaintainMap(MaintainMapSVO maintainMapVO) throws AppException, SysException {
		MaintainMapDOM maintainMapDOM = new MaintainMapDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			maintainMapDOM.addMaintainMap(maintainMapVO);
			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		}catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}

	}
	
	/**
	 * 废止维护产品
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMaintainMap(List instance)throws AppException, SysException {
		MaintainMapDOM maintainMapDOM = new MaintainMapDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The list is passed whole in a single DOM call inside one setAutoCommit(false)/commit
			// pair.
			maintainMapDOM.unableMaintainMap(instance);
			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		}catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改维护产品初始化
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MaintainMapSVO updateInitMaintainMap(MaintainMapSVO maintainMapVO)throws AppException, SysException {
		MaintainMapDOM maintainMapDOM = new MaintainMapDOM();
		// Starts as null; the value returned is the DOM's own result, since every failure branch
		// throws rather than returning.
		MaintainMapSVO maintainMapSVO =null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			maintainMapSVO = maintainMapDOM.updateInitMaintainMap(maintainMapVO);
			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		}catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return maintainMapSVO;
	}
	
	/**
	 * 修改维护产品
	 * @param maintainMapVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMaintainMap(String instanceId, MaintainMapSVO maintainMapVO)throws AppException, SysException {
		MaintainMapDOM maintainMapDOM = new MaintainMapDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Both arguments are forwarded unchanged; this bean does no checking of instanceId or
			// the value object.
			maintainMapDOM.updateMaintainMap(instanceId, maintainMapVO);
			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		}catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}
	}

}
