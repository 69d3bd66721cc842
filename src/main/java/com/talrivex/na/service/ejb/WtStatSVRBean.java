/*
 * Stateless session bean that serves the ticket statistics list and the paged statistics search
 * through a new WtStatDOM per call. Each method opens a ConnectionFactory connection, disables
 * auto-commit, calls the domain method and commits. It rolls back on any exception and closes the
 * connection in finally.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.WtStatDOM;
import com.talrivex.na.vo.WtStatSVO;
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

/**
 * WtStat：协议工单统计管理:业务逻辑层(EJB)实现代码类 状态管理方式:Stateless (无状态)
 * 
 */
public class WtStatSVRBean implements SessionBean {

	private SessionContext ctx;

	/**
	 * EJB组件激活
	 */
	@Override
	public void ejbActivate() throws EJBException, RemoteException {

	}

	/**
	 * EJB组件钝化
	 */
	@Override
	public void ejbPassivate() throws EJBException, RemoteException {

	}

	/**
	 * EJB组件移除
	 */
	@Override
	public void ejbRemove() throws EJBException, RemoteException {

	}

	/**
	 * 设置EJBBean上下文
	 */
	@Override
	public void setSessionContext(SessionContext sc) throws EJBException {
		this.ctx = sc;
	}

	/**
	 * EJBBean初始化方法
	 */
	public void ejbCreate() throws CreateException {

	}

	/***
	 * 根据条件获取工单 List list (WtStatSVO svo)
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	@SuppressWarnings("unchecked")
	public List queryWtStat(WtStatSVO svo) throws AppException,
			SysException {

		WtStatDOM dom = new WtStatDOM();

		// The connection is created outside the try, so a failure to open it is neither rolled
		// back nor closed here.
		Connection conn = ConnectionFactory.createConnection();

		List list = null;

		try {
			// Auto-commit is disabled so that the explicit commit or rollback below closes the
			// transaction. The factory's commit and rollback are called without passing this
			// connection.
			conn.setAutoCommit(false);

			list = dom.queryWtStat(svo);

			ConnectionFactory.commit();
		} catch (AppException appe) {
			ConnectionFactory.rollback();
			throw appe;
		} catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Application and system exceptions are rethrown as they are, and anything else is
			// wrapped in a SysException that keeps the cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return list;
	}

	/***
	 * 根据条件分页查询协议工单信息
	 * 
	 * @param wtStatSVO
	 * @param pageInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findTicketList(WtStatSVO wtStatSVO, PagInfo pageInfo)
			throws AppException, SysException {

		WtStatDOM dom = new WtStatDOM();

		Connection conn = ConnectionFactory.createConnection();

		PagView pagView = null;

		try {
			conn.setAutoCommit(false);

			// The paging request is passed straight to the domain, which builds the returned
			// PagView.
			pagView = dom.findTicketList(wtStatSVO, pageInfo);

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
			// Closing happens on both the success path and the failure path.
			ConnectionFactory.closeConnection();
		}

		return pagView;
	}
}
