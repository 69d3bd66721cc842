/*
 * Session bean exposing two queue-monitoring operations, each of which delegates to a new
 * MsgReceiveQueueDOM while a connection from ConnectionFactory is open. The query path only opens
 * and closes the connection. The update path turns off auto-commit and commits or rolls back
 * through ConnectionFactory, so the DOM's changes land as one unit. AppException and SysException
 * pass through unchanged, and any other exception is wrapped in a SysException.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.MsgReceiveQueueDOM;
import com.talrivex.im.vo.MsgReceiveQueueMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MsgReceiveMonitorSVRBean implements SessionBean {
	private static final long serialVersionUID = 3807452507382231053L;
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		context = sessionContext;
	}

	public void ejbCreate() throws CreateException {

	}

	/**
	 * 分页查询异常延时的工单联系记录
	 * 
	 * @param mqmvo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView queryMsgReceiveExp(MsgReceiveQueueMVO mqmvo, PagInfo pagInfo)
			throws AppException, SysException {
		// The returned handle is not kept; the finally block closes the connection through
		// ConnectionFactory instead.
		ConnectionFactory.createConnection();
		MsgReceiveQueueDOM mqdom = new MsgReceiveQueueDOM();
		try {
			return mqdom.queryMsgReceiveQueueExp(mqmvo, pagInfo);
		} catch (AppException e) {
			throw e;
		} catch (SysException e) {
			throw e;
		} catch (Exception e) {
			// Unexpected exceptions are wrapped here, so callers only ever see AppException or
			// SysException.
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改异常工单在接口数据队列中的状态
	 * 
	 * @param map
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView updateMsgReceiveQueue4ReturnWo(Map map)
			throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		MsgReceiveQueueDOM mqdom = new MsgReceiveQueueDOM();
		try {
			// With auto-commit off, nothing the DOM writes is kept until the commit that follows a
			// normal return.
			conn.setAutoCommit(false);
			PagView pv = mqdom.updateMsgReceiveQueue4ReturnWo(map);
			ConnectionFactory.commit();
			return pv;
		} catch (AppException e) {
			// Each failure path rolls back before rethrowing, so a partial queue update is
			// discarded.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			// Runs after commit or rollback on every exit path.
			ConnectionFactory.closeConnection();
		}
	}

}
