/*
 * Stateless session bean that runs ticket queries, paged ticket searches, the upLevel step and
 * detail lookups by handing each request to a new WtSearchDOM inside one database transaction. All
 * four business methods follow the same sequence: open a connection through ConnectionFactory,
 * turn off auto-commit, call the domain method, then commit. On failure they roll back, and they
 * always close the connection in finally. The lifecycle callbacks are empty, so nothing carries
 * over between calls apart from the stored context.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.WtSearchDOM;
import com.talrivex.na.vo.NeTicketSVO;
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
 * WtSearch：协议工单查询管理:业务逻辑层(EJB)实现代码类 状态管理方式:Stateless (无状态)
 * 
 */
public class WtSearchSVRBean implements SessionBean {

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
	 * 根据条件获取工单 List list (NeTicketSVO svo)
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	@SuppressWarnings( { "unused", "unchecked" })
	public List queryWtSearch(NeTicketSVO svo) throws AppException,
			SysException {

		WtSearchDOM dom = new WtSearchDOM();

		// The connection is opened before the try block, so if createConnection itself throws, the
		// exception propagates without the rollback or close below.
		Connection conn = ConnectionFactory.createConnection();

		List list = null;

		try {
			// Auto-commit is turned off so that the domain call runs as one transaction that the
			// explicit commit or rollback ends. SQL errors thrown here fall into the generic
			// Exception branch.
			conn.setAutoCommit(false);

			list = dom.queryNeTicket(svo);

			// The commit and rollback calls on ConnectionFactory take no connection argument, so
			// the code relies on the factory acting on the connection opened above. A query-only
			// call still commits, which ends its transaction.
			ConnectionFactory.commit();
		} catch (AppException appe) {
			// AppException and SysException are rethrown unchanged after rollback. They must be
			// caught before the generic Exception branch, because that branch would otherwise wrap
			// them.
			ConnectionFactory.rollback();
			throw appe;
		} catch (SysException syse) {
			ConnectionFactory.rollback();
			throw syse;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other failure is rolled back and wrapped in a SysException with an empty code,
			// and the original kept as its cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// The connection is closed in finally on every path, after either the commit or the
			// rollback has run.
			ConnectionFactory.closeConnection();
		}

		return list;
	}

	/***
	 * 根据条件分页查询协议工单信息
	 * 
	 * @param netticketSVO
	 * @param pageInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findTicketList(NeTicketSVO netticketSVO, PagInfo pageInfo)
			throws AppException, SysException {

		WtSearchDOM dom = new WtSearchDOM();

		Connection conn = ConnectionFactory.createConnection();

		PagView pagView = null;

		try {
			conn.setAutoCommit(false);

			pagView = dom.findTicketList(netticketSVO, pageInfo);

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
			ConnectionFactory.closeConnection();
		}

		return pagView;
	}

	/***
	 * 根据条件获取处于待升级的集合
	 * 
	 * @param netticketSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void upLevel(List netticketSVOList) throws AppException,
			SysException {
		WtSearchDOM dom = new WtSearchDOM();

		Connection conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);

			// upLevel returns nothing, so the commit that follows is its only visible outcome. An
			// exception from the domain call leads to rollback before it is rethrown.
			dom.upLevel(netticketSVOList);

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
			ConnectionFactory.closeConnection();
		}
	}
	
	/***
	 * 获取详情
	 * 
	 * @param netticketSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public NeTicketSVO getvoDetail(NeTicketSVO netticketSVO) throws AppException,
			SysException {
		WtSearchDOM dom = new WtSearchDOM();

		Connection conn = ConnectionFactory.createConnection();
		NeTicketSVO neticketSVO =null;

		try {
			conn.setAutoCommit(false);

			// The domain result is returned as is, and the same commit, rollback and close pattern
			// as the other methods wraps it.
			neticketSVO=dom.getVoDetail(netticketSVO);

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
			ConnectionFactory.closeConnection();
		}
		
		return neticketSVO;
	}
}
