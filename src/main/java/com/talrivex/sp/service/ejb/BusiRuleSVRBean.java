/*
 * Runs each business-rule operation as one commit-or-rollback unit. Every public business method
 * creates a BusiRuleDOM, takes a connection from ConnectionFactory, turns off auto-commit, calls
 * the matching DOM method, and then commits. On failure it rolls back: AppException and
 * SysException are rethrown unchanged, and anything else is wrapped in a new SysException that
 * keeps the cause. The connection is closed in finally whatever the outcome. The lifecycle
 * callbacks are empty, and no state is kept between calls apart from the stored session context.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.BusiRuleDOM;
import com.talrivex.sp.vo.BusiRuleMVO;
import com.talrivex.sp.vo.BusiRuleSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BusiRuleSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;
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

	public void ejbCreate() throws CreateException {
	}

	public void replaceWithRealBusinessMethod() throws EJBException {
		/*
		 * NOTE: Please make this change and replace the execution of non-actual
		 * business method contained in the EJB to actual business logic.
		 */
	}
	
	/**
	 * Returns the list from BusiRuleDOM.find. The ArrayList assigned first is only a starting
	 * value and is overwritten, so a null from the DOM reaches the caller as null.
	 */
	public List find(BusiRuleSVO svo) throws AppException, SysException {
		List list = new ArrayList();
		BusiRuleDOM dom = new BusiRuleDOM();
		// The connection is obtained before the try, so if createConnection throws, neither
		// rollback nor closeConnection runs. The local conn is only used to switch off
		// auto-commit; commit, rollback and close go through ConnectionFactory's static methods
		// without it.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			list = dom.find(svo);
			ConnectionFactory.commit();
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
		return list;
	}
	
	public void add(BusiRuleMVO vo) throws AppException, SysException {
		BusiRuleDOM dom = new BusiRuleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.add(vo);
			ConnectionFactory.commit();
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
	 * Passes vo to BusiRuleDOM.updateInit and returns whatever object the DOM returns, which need
	 * not be the instance passed in.
	 */
	public BusiRuleMVO updateInit(BusiRuleMVO vo) throws AppException, SysException {
		BusiRuleDOM dom = new BusiRuleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			vo=dom.updateInit(vo);
			ConnectionFactory.commit();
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
		return vo;
	}
	
	public void update(BusiRuleMVO vo) throws AppException, SysException {
		BusiRuleDOM dom = new BusiRuleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.update(vo);
			ConnectionFactory.commit();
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
	 * Hands the whole list to BusiRuleDOM.unable in a single call, so this method commits once, or
	 * rolls back once if the DOM throws.
	 */
	public void unable(List list) throws AppException, SysException {
		BusiRuleDOM dom = new BusiRuleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.unable(list);
			ConnectionFactory.commit();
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
