/*
 * Session bean that runs message jobs in the domain layer, each call in its own JDBC transaction.
 * doSM hands a queued message record to a fresh NMServiceDOM, while sendMsg, sendMsg4Tj and
 * getWangGuanData4Tj each create a new MsgDOM and call its matching method. Every method disables
 * auto-commit, commits on success, and on any exception rolls back, logs the message at error
 * level and rethrows, wrapping anything other than AppException and SysException in a
 * SysException. The connection is closed in finally on every path.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.component.domain.MsgDOM;
import com.talrivex.nm.component.domain.NMServiceDOM;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 类描述：短信网管ejb的入口类
 * 类名称：IM4MSGSVRBean
 * 类描述：短信EJB组件
 */
public class IM4MSGSVRBean implements SessionBean {
	
	/**
	 * 记录日志
	 */
	private static final Logger log = Logger.getLogger(IM4MSGSVRBean.class);
	
	private static final long serialVersionUID = -214262891399063664L;
	
	SessionContext sessionContext;
	
	public void ejbCreate() throws CreateException {
	}
	
	public void ejbRemove() {
	}
	
	public void ejbActivate() {
	}
	
	public void ejbPassivate() {
	}
	
	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	/**
	 * 短信网管定时器执行，进行短信发送与反馈
	 */
	public void doSM(MsgReceiveQueueSVO msgRQSVO) throws AppException,SysException{
		// As in the order bean, commit, rollback and close go through ConnectionFactory, while
		// conn is used only to switch off auto-commit.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// A new domain object is built per call rather than obtained from DOMFactory, so no
			// instance is shared between calls.
			NMServiceDOM nMServiceDOM = new NMServiceDOM();
			nMServiceDOM.doSM(msgRQSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			// Only the message text is logged, not the stack trace; the exception itself still
			// reaches the caller.
			log.error(e.getMessage());
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			// Undeclared exceptions are wrapped with the original kept as cause, so its stack
			// remains available to the caller.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 给小区管理员或者 号码管理员发送短信
	 */	
	public void sendMsg(MsgSVO msgSVO) throws AppException,SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			MsgDOM msgDOM = new MsgDOM();
			msgDOM.sendMsg4MOS(msgSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 给退租用户发送短信
	 */	
	public void sendMsg4Tj(List msgList) throws AppException,SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			MsgDOM msgDOM = new MsgDOM();
			// Work the MsgDOM call does on this connection for the whole list is committed once at
			// the end, not per element.
			msgDOM.sendMsg4Tz(msgList);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 从网关获取用户数据
	 */	
	public void getWangGuanData4Tj(String data) throws AppException,SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			MsgDOM msgDOM = new MsgDOM();
			msgDOM.getWangGuanData4Tj(data);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			log.error(e.getMessage());
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
