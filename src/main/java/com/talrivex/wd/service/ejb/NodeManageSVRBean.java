/*
 * Serves the NodeManageSVR operations by handing each request to a new NodeManageDOM inside a
 * ConnectionFactory transaction. Each method disables auto-commit, calls the DOM, commits and
 * returns the result. Any Exception triggers a rollback, and finally closes the connection.
 * AppException and SysException are rethrown unchanged, while other exceptions are wrapped in a
 * SysException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wd.component.domain.NodeManageDOM;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class NodeManageSVRBean implements SessionBean{
	
	private static final long serialVersionUID = -3061389245988906621L;
	private SessionContext context;
	@Override
	public void ejbActivate() throws EJBException, RemoteException {

	}

	@Override
	public void ejbPassivate() throws EJBException, RemoteException {

	}

	@Override
	public void ejbRemove() throws EJBException, RemoteException {

	}

	@Override
	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.context = sessionContext;

	}
	
	/**
	 * Matches the home's no-argument create(). Each method builds its own DOM per call, so there
	 * is no state to prepare.
	 */
	public void ejbCreate() throws CreateException {
	}
	
	public WfProcNodeSVO findWfProcNodeByPK(GenericVO vo) throws SysException,
			AppException {
		NodeManageDOM dom = new NodeManageDOM();
		// Obtained before the try block, so a failure here skips rollback and closeConnection and
		// reaches the caller unwrapped.
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The key arrives inside a GenericVO. A missing row yields whatever NodeManageDOM
			// returns, and that value is passed back unchanged.
			WfProcNodeSVO svo = dom.findWfProcNodeByPK(vo);
			ConnectionFactory.commit();
			return svo;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Example: an IllegalStateException from the DOM leaves here as a SysException with
			// the fixed message and that exception as its cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * 根据往来方向查询环节
	 */
	public List queryExpress(WfExpressSVO vo) throws SysException,
			AppException{
		NodeManageDOM dom = new NodeManageDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The DOM's list is returned untouched, with no filtering or sorting in the bean;
			// queryActivity below follows the same path.
			List list = dom.queryExpress(vo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 查询派发传递方式
	 */
	public List queryActivity(WfActivitySVO vo) throws SysException,
			AppException{
		NodeManageDOM dom = new NodeManageDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List list = dom.queryActivity(vo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

}
