package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.RealTimeBusiConfigMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.SlaElementMVO;
import com.talrivex.sp.vo.SlaElementSVO;
import com.talrivex.sp.vo.SlaTreeMVO;
import java.sql.Connection;
import java.util.List;
import javax.ejb.SessionBean;

/**
 * Session bean whose methods each run one ServiceConfigDOM call inside its own transaction:
 * autocommit off, commit on success, rollback on any exception, and the connection closed in
 * finally. A fresh DOM is made per call, so no state is carried between calls.
 */
public class ServiceConfigSVRBean implements SessionBean {

	/**
	 * Because this method catches only Exception, an AppException or SysException from the DOM is
	 * also wrapped, and callers always get a SysException with the original as its cause.
	 */
	public List findByUnion(String prodSpecId,String acctId) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		// The connection is obtained before the try block. If this call throws, the exception
		// propagates unwrapped, and neither rollback nor closeConnection runs.
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			// Autocommit is turned off so that everything the DOM does becomes one transaction,
			// ended by the commit or rollback below.
			conn.setAutoCommit(false);
			result = dom.findByUnion(prodSpecId,acctId);
			// Commit, rollback and close are issued on ConnectionFactory, not on conn. Any change
			// to how the connection is obtained must keep both referring to the same connection.
			ConnectionFactory.commit();
		} catch (Exception e) {
			// Rollback runs before the rethrow, so no partial work is committed when the DOM
			// fails.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// This runs on success and on failure, after the commit or rollback, so the connection
			// is released exactly once per call.
			ConnectionFactory.closeConnection();
		}
		// Returns only after the commit succeeds. If the commit throws, the catch runs and nothing
		// is returned.
		return result;
	}
	
	
	
	//分页查询变更资源
	public PagView getResourceChangeQuery(GenericVO vo, PagInfo pagInfo)
			throws AppException, SysException {
		// Pages the changed-resource query. The DOM gets pagInfo as passed, so paging limits are
		// whatever the caller set.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		PagView pageView = null;
		try {
			conn.setAutoCommit(false);
			pageView = dom.getResourceChangeQuery(vo, pagInfo);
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
		return pageView;
	}
	
	
	

	/**
	 * The tree is built by the DOM and returned as XML text. Commit still runs before returning,
	 * which ends the read transaction.
	 */
	public String querySlaTree() throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		String treeXML = null;
		try {
			conn.setAutoCommit(false);
			treeXML = dom.querySlaTree();
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return treeXML;
	}

	/**
	 * The type value is passed to the DOM untouched and no check is made here.
	 */
	public void moveElement(SlaElementMVO mvo, String type) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.moveSLAElementPos(mvo, type);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Same transaction handling as moveElement, but applied to tree nodes through moveSlaTreePos.
	 */
	public void moveSlaTree(SlaTreeMVO mvo, String type) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.moveSlaTreePos(mvo, type);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List querySlaElement(GenericVO vo) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.querySlaElement(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Returns whatever the DOM produced, which may be null if the DOM returns null.
	 */
	public SlaElementMVO getSlaEleMVO(SlaElementMVO mvo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		SlaElementMVO vo = null;
		try {
			conn.setAutoCommit(false);
			vo = dom.getSlaEleMVO(mvo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return vo;
	}

	/**
	 * The action log goes into the same DOM call, so any writes the DOM makes for it share this
	 * commit or rollback.
	 */
	public void addSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public SlaElementSVO findSlaElementPK(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		SlaElementSVO vo1 = null;
		try {
			conn.setAutoCommit(false);
			vo1 = dom.findSlaElementPK(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return vo1;
	}

	/**
	 * Any writes from the tree insert and its log are committed together or rolled back together.
	 */
	public void addSlaTree(GenericVO vo, ActionLogSVO svo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void updateSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * A failed delete rolls back and is rethrown as a SysException, even if the DOM raised an
	 * AppException.
	 */
	public void deleteSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.deleteSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void deleteSlaTree(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.deleteSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void updateSlaTree(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public List findBySlaTreeMVO(GenericVO vo) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findBySlaTreeMVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public List findBySlaElementMVO(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findBySlaElementMVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public List findBySlaTreeSVO(GenericVO vo) throws AppException, SysException {

		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findBySlaTreeSVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return result;
	}

	public GenericVO findBySlaTreePK(GenericVO vo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findBySlaTreePK(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * This is the first of the methods that rethrow AppException and SysException unchanged. The
	 * earlier SLA methods wrap every exception.
	 */
	public List findProdActionStepByVO(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();

		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findProdActionStepByVO(vo);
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
		return result;
	}

	public void addProdActionStep(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addProdActionStep(vo, svo);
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
	 * The whole batch in stepList and ids runs as one transaction. A failure on any item rolls
	 * back everything this call wrote on the connection.
	 */
	public void unableProdActionStepBat(List stepList, List ids)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Both lists go to the DOM as given. Nothing here checks that they are non-null or of
			// equal length.
			dom.unableProdActionStepBat(stepList, ids);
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

	public void updateProdActionStep(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateProdActionStep(vo, svo);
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

	public GenericVO findProdActionStepById(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO vo1 = null;
		try {
			conn.setAutoCommit(false);
			vo1 = dom.findProdActionStepById(vo);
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
		return vo1;
	}

	public List findStepSpecPrptyList(GenericVO vo, String doCd)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findStepSpecPrptyList(vo, doCd);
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
		return result;
	}

	/**
	 * This uses the same single-transaction batch rule as unableProdActionStepBat, applied to step
	 * spec properties.
	 */
	public void unableStepSpecPrptyBat(List stepList, List ids)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.unableStepSpecPrptyBat(stepList, ids);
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

	public void addStepSpecPrpty(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addStepSpecPrpty(vo, svo);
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

	public void updateStepSpecPrpty(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateStepSpecPrpty(vo, svo);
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

	public GenericVO findStepSpecPrptyById(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.findStepSpecPrptyById(vo);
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
		return result;
	}

	/**
	 * 查询实时业务匹配信息列表
	 * 
	 * @param mvo
	 *            实时业务匹配MVO
	 * @return 实时业务匹配列表
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryRealTimeBusiConfig(RealTimeBusiConfigMVO mvo)
			throws AppException, SysException {
		// This read still commits, so the transaction opened by turning autocommit off is closed
		// before the connection is released.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			result = dom.queryRealTimeBusiConfig(mvo);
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
		return result;
	}

	/**
	 * 增加实时业务匹配配置信息
	 * 
	 * @param svo
	 *            实时业务匹配SVO
	 * @param actionLog
	 *            操作日志
	 * @throws AppException
	 * @throws SysException
	 */
	public void addRealTimeBusiConfig(RealTimeBusiConfigSVO svo,
			ActionLogSVO actionLog) throws AppException, SysException {
		// The new config row and its action log are committed together. If either fails, both are
		// rolled back within this call's transaction.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			dom.addRealTimeBusiConfig(svo, actionLog);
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
