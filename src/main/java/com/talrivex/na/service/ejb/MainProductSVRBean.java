/*
 * Manages main-product records by wrapping each MainProductDOM operation (query, add, retire, load
 * for edit, update) in its own JDBC transaction. Every method creates a new DOM, opens a
 * connection, turns off auto-commit, delegates, then commits through ConnectionFactory. On failure
 * each method rolls back and rethrows, and it always closes the connection in finally. Nothing is
 * shared between calls except the stored SessionContext.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.MainProductDOM;
import com.talrivex.na.vo.MainProductSVO;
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

public class MainProductSVRBean implements SessionBean {
	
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
	 * 查询 主产品信息 列表
	 * @param mainProductVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMainProduct(MainProductSVO mainProductVO)throws AppException,SysException {
		// A new MainProductDOM is created on each call, so no DOM state carries from one request
		// to the next.
		MainProductDOM mainProductDOM = new MainProductDOM();
		List objects;
		// Obtained before the try: if opening fails, the exception reaches the caller unchanged
		// and closeConnection is not called.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Inside the try, so the DOM work and the commit form one transaction, and a failure
			// here is rolled back and wrapped.
			conn.setAutoCommit(false);
			objects = mainProductDOM.queryMainProduct(mainProductVO);
			// Commit is issued through ConnectionFactory, not the local conn, matching the
			// rollback and closeConnection calls.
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
			// Runs on every path once the try is entered, so the connection is released before
			// objects is returned or an exception leaves.
			ConnectionFactory.closeConnection();
		}
		return objects;
	}

	/**
	 * 新增 主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMainProduct(MainProductSVO mainProductVO) throws AppException, SysException {
		MainProductDOM mainProductDOM = new MainProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			mainProductDOM.addMainProduct(mainProductVO);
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
	 * 废止主产品信息
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMainProduct(List instance)throws AppException, SysException {
		MainProductDOM mainProductDOM = new MainProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list goes to the DOM in one call, between a single setAutoCommit(false)
			// and a single commit.
			mainProductDOM.unableMainProduct(instance);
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
	 * 修改主产品信息初始化
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MainProductSVO updateInitMainProduct(MainProductSVO mainProductVO)throws AppException, SysException {
		MainProductDOM mainProductDOM = new MainProductDOM();
		// Starts as null. The method returns exactly what the DOM gives back, because every
		// failure path throws instead of returning.
		MainProductSVO mainProductSVO =null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			mainProductSVO = mainProductDOM.updateInitMainProduct(mainProductVO);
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
		return mainProductSVO;
	}
	
	/**
	 * 修改主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMainProduct(String instanceId, MainProductSVO mainProductVO)throws AppException, SysException {
		MainProductDOM mainProductDOM = new MainProductDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// instanceId and the value object go to the DOM unchanged; this method checks neither.
			mainProductDOM.updateMainProduct(instanceId, mainProductVO);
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
