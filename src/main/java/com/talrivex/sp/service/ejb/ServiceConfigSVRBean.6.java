package com.talrivex.sp.service.ejb;

import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DataCache;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import java.sql.Connection;
import java.util.List;

/**
 * Session bean with service configuration lookup and maintenance methods,
 * each run inside its own connection and transaction that is committed or
 * rolled back by the method.
 */
public class ServiceConfigSVRBean implements javax.ejb.SessionBean {

	/**
	 * Returns the list the DOM builds from vo. Every method below follows the same pattern: open a
	 * connection, run one DOM call with auto-commit off, commit, and close in finally. Any failure
	 * rolls back before the exception leaves the bean.
	 */
	public java.util.List findStepResServList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// This call sits outside the try. If it throws, no rollback or close is attempted, and its
		// exception reaches the caller unwrapped.
		Connection con = ConnectionFactory.createConnection();
		try {
			// With auto-commit left on, each statement the DOM issues would commit by itself, and
			// the rollback in the catch blocks would have nothing to undo. con is used only here.
			// Commit, rollback and close go through ConnectionFactory and take no connection
			// argument.
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findStepResServList(vo);
			// Read-only calls still commit, so the transaction is ended before the connection is
			// closed.
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			// AppException and SysException are rolled back and rethrown unchanged, so callers
			// keep the original type and message. These two catches must stay ahead of the catch
			// for Exception.
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other failure, including a SQLException from setAutoCommit or a runtime
			// exception from the DOM, is rolled back and reaches the caller as a SysException with
			// the original as its cause.
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			// Runs on every path, including after a successful return, so the connection is
			// released whether the call committed or rolled back.
			ConnectionFactory.closeConnection();
		}
	}

	public java.util.List findResPrptyToServList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findResPrptyToServList(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	public com.talrivex.sm.vo.WorkAreaSVO findWorkAreaByPK(com.talrivex.sm.vo.WorkAreaSVO svo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.sm.vo.WorkAreaSVO returnValue = dom.findWorkAreaByPK(svo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes both lists to the DOM in a single transaction. A failure on any element rolls back
	 * the whole batch, including work already done for earlier elements.
	 */
	public void unableStepResServBat(java.util.List list, java.util.List list1) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.unableStepResServBat(list, list1);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	public java.util.List findSoHandleList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findSoHandleList(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * logVo goes into the same transaction as vo. Whatever the DOM writes for either one is
	 * committed or rolled back together.
	 */
	public void addStepResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.addStepResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Same transaction rule as addStepResServ: the update and anything written from logVo succeed
	 * or fail as one unit.
	 */
	public void updateStepResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateStepResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns whatever the DOM returns for the record matching vo. A null result is passed through
	 * unchanged.
	 */
	public com.talrivex.pub.vo.GenericVO findStepResServById(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findStepResServById(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The DOM builds the product tree as a String. This bean returns it without change.
	 */
	public String queryProdTree(ProdSVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			String returnValue = dom.queryProdTree(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	public java.util.List findProdResServByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findProdResServByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The insert and anything written from logVo share one transaction.
	 */
	public void addProdResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.addProdResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Both lists are handled in one transaction. A failure anywhere rolls back the whole batch.
	 */
	public void unableProdResServBat(java.util.List list1, java.util.List list2) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.unableProdResServBat(list1, list2);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * The update and anything written from logVO share one transaction.
	 */
	public void updateProdResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVO) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateProdResServ(vo, logVO);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public com.talrivex.pub.vo.GenericVO findProdResServById(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findProdResServById(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Single-record lookup. The DOM's result, including null, is returned as is.
	 */
	public com.talrivex.pub.vo.GenericVO findProcessCollabRuleByPK(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findProcessCollabRuleByPK(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public java.util.List findStepCollabRuleByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findStepCollabRuleByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public java.util.List findCollabRuleByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findCollabRuleByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Paged query. info is handed to the DOM unchanged, and the PagView it builds is returned as
	 * is.
	 */
	public com.talrivex.pub.util.PagView findSoRunList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.util.PagView returnValue = dom.findSoRunList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public com.talrivex.pub.util.PagView findSoList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.util.PagView returnValue = dom.findSoList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Paged report query that returns a HashMap instead of a PagView. Its keys are set by the DOM.
	 */
	public java.util.HashMap findSoReportList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.HashMap returnValue = dom.findSoReportList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public List findSoRunMap(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findSoRunMap(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public List findTabPageByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findTabPageByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public List getIfamesByTabPage(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.getIfamesByTabPage(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * This is the only method here that uses WoHandleDOM instead of ServiceConfigDOM. It still
	 * follows the same connection and rollback rules.
	 */
	public WoGuiMatchSVO matchWoGuiInfo(com.talrivex.tm.vo.WoSVO woSvo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		WoHandleDOM dom = new WoHandleDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			WoGuiMatchSVO returnValue = dom.matchWoGuiInfo(woSvo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Both arguments go to the DOM as they are. This bean does no null or format checking on
	 * areaId or levelId.
	 */
	public List findAreaRange(String areaId, String levelId)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findAreaRange(areaId, levelId);
			ConnectionFactory.commit();
			return returnValue;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Reloads DataCache inside a connection and transaction opened by this bean, even though no
	 * DOM is involved.
	 */
	public void refreshDataCache(String cacheName)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// A null cacheName reloads the whole cache through initial(). Any other value,
			// including an empty string, is passed to refresh() as a cache name.
			if(cacheName==null)
				DataCache.initial();
			else
				DataCache.refresh(cacheName);
			ConnectionFactory.commit();
		} catch (Exception e) {
			// Unlike most methods above, this one has no separate AppException or SysException
			// catch. Every failure, whatever its type, reaches the caller as a new SysException
			// wrapping the original.
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Lookup by soNbr. The argument is passed to the DOM without checks.
	 */
	public List findBySoNBR(String soNbr)	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findBySoNBR(soNbr);
			ConnectionFactory.commit();
			return returnValue;
		} catch (Exception e) {
			// This method also has only one catch. An AppException or SysException from the DOM is
			// wrapped in a new SysException instead of being rethrown as is, so callers cannot
			// catch AppException from this method.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
}
