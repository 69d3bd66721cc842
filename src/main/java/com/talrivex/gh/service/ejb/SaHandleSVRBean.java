/*
 * Session bean that runs each relate, query and save operation for SaHandleDOM in its own database
 * transaction. Every business method opens a connection through ConnectionFactory, turns off
 * auto-commit, delegates to a new domain object and then commits through ConnectionFactory. On
 * AppException or SysException it rolls back and rethrows unchanged; any other Exception is rolled
 * back and wrapped in a SysException. The finally block closes the connection on every path that
 * entered the try, including normal returns. The domain objects are never handed the connection,
 * so commit, rollback and close all go through ConnectionFactory rather than the local variable.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.SaHandleDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

/**
 * The lifecycle callbacks are empty, and every business method builds its own domain object, so
 * calls share no data through the bean's fields.
 */
public class SaHandleSVRBean implements javax.ejb.SessionBean {
	private static final long serialVersionUID = 5267083912166910473L;
	/**
	 * The container sets this through setSessionContext before any business method is called.
	 */
	private SessionContext context;

	public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException {
	}
	/**
	 * Relate changes made by SaHandleDOM become permanent only at the commit; an exception from
	 * the domain call undoes them before it reaches the caller.
	 */
	public void relate(SoMVO mvo) throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		try {
			// The connection is opened inside the try here, so a failure while opening it also
			// goes through the catch blocks and the finally close.
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			saHanldeDOM.relate(mvo);
			ConnectionFactory.commit();
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// Wrapping with code 3090001 means callers only ever receive AppException or
			// SysException for any Exception thrown in the try.
			throw new SysException("3090001",
					"系统调用EJB组件时出错! ", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Follows the same transaction pattern and wrap code as relate, but delegates to
	 * SaHandleDOM.cancelRelate.
	 */
	public void cancelRelate(SoMVO mvo) throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			saHanldeDOM.cancelRelate(mvo);
			ConnectionFactory.commit();
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3090001",
					"系统调用EJB组件时出错! ", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		
		
	}
	public com.talrivex.tm.vo.WoMVO queryWoFaultByWoNbr(WoSVO svo)
			throws AppException, SysException {
		Connection conn = null;
		// This fault lookup is the only call in the bean that goes to WoDOM instead of
		// SaHandleDOM.
		com.talrivex.tm.component.domain.WoDOM woDOM = new com.talrivex.tm.component.domain.WoDOM();
		// createConnection runs before the try, so if it throws, no rollback is attempted and the
		// finally close is not reached.
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WoMVO woMVO = woDOM.queryWoFaultByWoNbr(svo);
			// Read calls are committed too, which ends the transaction before the connection is
			// closed in finally.
			ConnectionFactory.commit();
			return woMVO;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3090001",
					"系统调用EJB组件时出错! ", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List queryRelateSo(SoMVO mvo)
			throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		// As in queryWoFaultByWoNbr, the connection is opened outside the try, so a failure while
		// opening it skips rollback and close.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = saHanldeDOM.queryRelateSo(mvo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// The query and update methods from here through queryTimeLimit wrap unexpected
			// exceptions with code 3000001 and a message without the trailing space used by relate
			// and cancelRelate.
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List relateSoQuery(SoMVO mvo) throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The domain's list is returned as it is, only after the commit succeeds; if the
			// commit throws, the caller gets the exception instead of the list.
			List list = saHanldeDOM.relateSoQuery(mvo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	public List batQuery(SoMVO mvo) throws AppException, SysException {
			SaHandleDOM saHanldeDOM = new SaHandleDOM();
			Connection conn = ConnectionFactory.createConnection();
			try {
				conn.setAutoCommit(false);
				// The commit runs before the return value leaves the method, and the finally close
				// runs after it.
				List list = saHanldeDOM.batQuery(mvo);
				ConnectionFactory.commit();
				return list;
			} catch (AppException aex) {
				ConnectionFactory.rollback();
				throw aex;
			} catch (SysException sex) {
				ConnectionFactory.rollback();
				throw sex;
			} catch (Exception ex) {
				ConnectionFactory.rollback();
				throw new SysException("3000001",
						"系统调用EJB组件时出错", ex);
			} finally {
				ConnectionFactory.closeConnection();
			}
		}
	public List selectQuery(SoMVO mvo)throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = saHanldeDOM.selectQuery(mvo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}
	/**
	 * Whatever SaHandleDOM.save writes for the map and the action-log record is committed or
	 * rolled back as one unit.
	 */
	public void save(Map map,  ActionLogSVO serlvo) throws AppException,
			SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			saHanldeDOM.save(map,serlvo);
			ConnectionFactory.commit();
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	/**
	 * This update call has no action-log argument, unlike save, and runs in its own transaction.
	 */
	public void successReturn(Map map) throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			saHanldeDOM.successReturn(map);
			ConnectionFactory.commit();
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * The public name differs from the domain call: conditionMap goes to
	 * SaHandleDOM.queryTimeLimitByStep, and its result map is returned as it is.
	 */
	public Map queryTimeLimit(Map conditionMap) throws AppException, SysException {
		SaHandleDOM saHanldeDOM = new SaHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map map = saHanldeDOM.queryTimeLimitByStep(conditionMap);
			ConnectionFactory.commit();
			return map;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("3000001",
					"系统调用EJB组件时出错", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List findWoDesignDetail(WoDesignDetailMVO mvo) throws AppException,
			SysException {
		Connection conn = null;
		try {
			// As in relate, the connection is opened inside the try, and the domain object is
			// built after it.
			conn = ConnectionFactory.createConnection();
			SaHandleDOM saHanldeDOM = new SaHandleDOM();
			conn.setAutoCommit(false);
			List returnList = saHanldeDOM.findWoDesignDetail(mvo);

			ConnectionFactory.commit();

			return returnList;
		} catch (AppException aex) {
			ConnectionFactory.rollback();
			throw aex;
		} catch (SysException sex) {
			ConnectionFactory.rollback();
			throw sex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			// The message ends with a full-width exclamation mark, unlike the other wrapping
			// messages in this bean.
			throw new SysException("",
					"系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}





}
