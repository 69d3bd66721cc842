/*
 * Session bean with five dispatch-rule operations: query, add, a batch operation on a list, an
 * update that returns a WpdispatchRuleSVO, and an update keyed by a serial string. Each method
 * builds a new WpdispatchRuleDOM, takes a connection from ConnectionFactory with auto-commit off,
 * makes one DOM call, then commits. On failure it rolls back, rethrows AppException and
 * SysException unchanged and wraps anything else in SysException. The connection is closed in
 * finally on every path.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.WpdispatchRuleDOM;
import com.talrivex.na.vo.WpdispatchRuleSVO;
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

import org.apache.log4j.Logger;

/**
 * <p>
 * Description:派单规则管理会话Bean
 * </p>
 * <p>
 * Title:TalriVex OSS Framework
 * </p>
 * 
 */

public class WpdispatchRuleSVRBean implements SessionBean {

	/* EJB会话上下文 */
	private SessionContext context;

	private Logger log = Logger.getLogger(WpdispatchRuleSVRBean.class);

	/**
	 * 
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void setSessionContext(SessionContext context) throws EJBException {

		// The container supplies this before ejbCreate, and it is held for the bean instance's
		// lifetime.
		this.context = context;

	}

	/**
	 * 创建EJBBean
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
	public List queryWpdispatchRule(WpdispatchRuleSVO svo) throws AppException,
			SysException {
		/* 创建DOM */
		WpdispatchRuleDOM dom = new WpdispatchRuleDOM();
		// Stays null unless the DOM returns normally. If the DOM throws, the method exits by
		// exception rather than returning null.
		List resultList = null;

		/* 创建数据库连接 */
		Connection conn = ConnectionFactory.createConnection();
		// createConnection runs before this try, so if it fails no rollback or close happens and
		// its exception propagates unchanged.
		try {
			/* 设置数据库连接属性 */
			conn.setAutoCommit(false);
			// The DOM gets only svo. commit, rollback and closeConnection are likewise called on
			// the factory without conn, which is used solely to turn off auto-commit.
			resultList = dom.queryWpdispatchRule(svo);
			/* 提交事务 */
			ConnectionFactory.commit();
		} catch (AppException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			// Ordered before the generic handler so business errors keep their type instead of
			// being wrapped.
			throw e; /* 应用层（业务层）异常，使用AppException封装 */
		} catch (SysException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 系统异常，使用SysException封装 */
		} catch (Exception e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			/* 将其他异常包装为SysException,注意：该SysException只用于EJB内部 */
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			/* 关闭数据库连接 */
			ConnectionFactory.closeConnection();
		}
		// Only reached after the commit, since all catch branches throw.
		return resultList;
	}

	/**
	 * 增加
	 * 
	 * @param
	 */
	public void addWpdispatchRule(WpdispatchRuleSVO svo) throws AppException,
			SysException {
		/* 创建DOM */
		WpdispatchRuleDOM dom = new WpdispatchRuleDOM();
		/* 创建数据库连接 */
		Connection conn = ConnectionFactory.createConnection();
		try {
			/* 设置数据库连接属性 */
			conn.setAutoCommit(false);
			// Returns nothing, so success is signalled only by the absence of an exception.
			dom.addWpdispatchRule(svo);
			/* 提交事务 */
			ConnectionFactory.commit();
		} catch (AppException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 应用层（业务层）异常，使用AppException封装 */
		} catch (SysException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 系统异常，使用SysException封装 */
		} catch (Exception e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			/* 将其他异常包装为SysException,注意：该SysException只用于EJB内部 */
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			/* 关闭数据库连接 */
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 失效
	 * 
	 * @param workSystemList
	 *            需要失效的派单规则
	 * @return
	 */
	public void unableWpdispatchRule(List workSystemList) throws AppException,
			SysException {
		/* 创建DOM */
		WpdispatchRuleDOM dom = new WpdispatchRuleDOM();
		/* 创建数据库连接 */
		Connection conn = ConnectionFactory.createConnection();
		try {
			/* 设置数据库连接属性 */
			conn.setAutoCommit(false);
			// The list goes to the DOM in a single call covered by one commit, so any exception
			// causes rollback before the commit.
			dom.unableWpdispatchRule(workSystemList);
			/* 提交事务 */
			ConnectionFactory.commit();
		} catch (AppException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 应用层（业务层）异常，使用AppException封装 */
		} catch (SysException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 系统异常，使用SysException封装 */
		} catch (Exception e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			/* 将其他异常包装为SysException,注意：该SysException只用于EJB内部 */
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			/* 关闭数据库连接 */
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param wsys
	 * @return
	 */
	public WpdispatchRuleSVO updateInitWpdispatchRule(WpdispatchRuleSVO wsys)
			throws AppException, SysException {
		// 创建DOM
		WpdispatchRuleDOM dom = new WpdispatchRuleDOM();
		// 打开数据库连接
		Connection conn = ConnectionFactory.createConnection();
		// 定义结果
		WpdispatchRuleSVO wsysto = null;
		// Same rollback-and-rethrow pattern, with the caught exceptions named e1 and e2. The
		// returned object is whatever the DOM produces from wsys.
		try {
			// 设置自动提交为false
			conn.setAutoCommit(false);

			// 调用Dom更新方法
			wsysto = dom.updateInitWpdispatchRule(wsys);

			// 提交事务
			ConnectionFactory.commit();

		} catch (AppException e1) {
			// 处理应用层异常
			ConnectionFactory.rollback();
			// 直接抛出异常
			throw e1;
		} catch (SysException e2) {
			// 处理系统异常
			ConnectionFactory.rollback();
			// 直接抛出异常
			throw e2;
		} catch (Exception e) {
			// 事务回退
			ConnectionFactory.rollback();
			// 封装为系统异常抛出
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 关闭数据库连接
			ConnectionFactory.closeConnection();
		}

		// Returned only once the commit has succeeded.
		return wsysto;

	}

	/**
	 * @param serial
	 * @param svo
	 * @return
	 */
	public void updateWpdispatchRule(String serial, WpdispatchRuleSVO svo)
			throws AppException, SysException {

		// 创建DOM
		WpdispatchRuleDOM dom = new WpdispatchRuleDOM();
		// 打开数据库连接
		Connection conn = ConnectionFactory.createConnection();

		// serial and svo are forwarded unchanged; no checks are done here, so null input reaches
		// the DOM.
		try {
			// 设置自动提交为false
			conn.setAutoCommit(false);

			// 调用Dom更新方法
			dom.updateWpdispatchRule(serial, svo);

			// 提交事务
			ConnectionFactory.commit();

		} catch (AppException e1) {
			// 处理应用层异常
			ConnectionFactory.rollback();
			// 直接抛出异常
			throw e1;
		} catch (SysException e2) {
			// 处理系统异常
			ConnectionFactory.rollback();
			// 直接抛出异常
			throw e2;
		} catch (Exception e) {
			// 事务回退
			ConnectionFactory.rollback();
			// 封装为系统异常抛出
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 关闭数据库连接
			ConnectionFactory.closeConnection();
		}

	}

}
