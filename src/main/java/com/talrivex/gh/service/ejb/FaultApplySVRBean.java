/*
 * Server-side session bean for fault-order work. Each business method opens a connection through
 * ConnectionFactory and turns off auto-commit. It then delegates to a domain object
 * (FaultApplyDOM, or WoPressDOM for pressWo), commits, and closes the connection in finally.
 * Failures are rolled back and rethrown as SysException or AppException with a fixed code, so
 * callers see only these two checked types. apply is the one method with two transactions: the
 * order is committed first, then an optional real-time matching step runs in its own transaction,
 * and a failure there does not reach the caller.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.FaultApplyDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.SoHandleSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.tm.component.domain.WoPressDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 故障工单受理SessionBean
 * 
 * 
 */
public class FaultApplySVRBean implements SessionBean {
	private SessionContext sessionContext;
	private static final long serialVersionUID = -7958965378357496639L;
	/**
	 * Shared by all instances. Most methods call debug only after isDebugEnabled, while apply
	 * calls debug directly.
	 */
	private static Logger log = Logger.getLogger(FaultApplySVRBean.class);

	/**
	 * The lifecycle callbacks are empty because the bean's only instance field is the session
	 * context, so activation, passivation and removal have nothing to save or release.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The container calls this once, before ejbCreate, and the context is kept for the instance's
	 * lifetime.
	 */
	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.sessionContext = sessionContext;
	}

	/**
	 * Nothing to prepare here, because each business call creates its own connection and domain
	 * object.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询所有工单信息
	 * 
	 * @param SoMVO
	 *            pSoMVO
	 * @return Map
	 * @throws SysException
	 * @throws AppException
	 */
	public Map qryAllSoInfo(SoMVO pSoMVO) throws SysException, AppException {
		Map returnMap = null;
		Connection conn = null;
		FaultApplyDOM faultApplyDOM;
		try {
			// The DOM is never given conn, and ConnectionFactory.commit, rollback and
			// closeConnection take no argument. The transaction therefore relies on the factory
			// holding the connection it just created. Setting auto-commit off on that same object
			// lets the later commit or rollback cover all the DOM's statements.
			conn = ConnectionFactory.createConnection();
			faultApplyDOM = new FaultApplyDOM();
			conn.setAutoCommit(false);
			returnMap = faultApplyDOM.qryAllSoInfo(pSoMVO);
			// A query is committed like the write methods, so its transaction is ended explicitly
			// before the connection is closed in finally.
			ConnectionFactory.commit();

		} catch (SysException ex) {
			// Each catch rolls back before rethrowing, and finally still closes the connection on
			// that path.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.qryAllSoInfo");
			}
			// The rewrapped exception keeps the original as its cause, under code 20000.
			throw new SysException("20000",
					"FaultApplySVRBean.qryAllSoInfo方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.qryAllSoInfo" + ex.getMessage());
			}
			// Unlike the AppException handlers of the methods that use FaultApplyDOM further on,
			// this one appends the original message to the fixed text, so the caller still sees
			// the domain's reason.
			throw new AppException("20000",
					"FaultApplySVRBean.qryAllSoInfo方法发生错误" + ex.getMessage());
		} catch (Exception ex) {
			// Any other exception, such as the SQLException that setAutoCommit can throw or a
			// runtime error inside the DOM, becomes a SysException with an empty code.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return returnMap;
	}

	/**
	 * 故障受理
	 * 
	 * @param pReqMap
	 * @return Map
	 * @throws SysException
	 * @throws AppException
	 */
	public Map apply(Map pReqMap) throws SysException, AppException {
		Map returnMap = null;
		Connection conn = null;
		// Filled only from the committed result map, under key "msgVo", once the first transaction
		// has finished.
		SoMsgCenterSVO soMsgCenterSVO = null;
		FaultApplyDOM dom = null;

		try {
			// 创建数据库连接
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom = new FaultApplyDOM();
			// First transaction: the order is accepted and committed before any matching starts,
			// so a later matching failure cannot undo it.
			returnMap = dom.apply(pReqMap);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			log.debug("FaultApplySVRBean.apply发生SysException");
			throw new SysException("20000", "FaultApplySVRBean.apply方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			log.debug("FaultApplySVRBean.apply发生AppException");
			// Only the fixed code and text reach the caller; the AppException's own message and
			// cause are not passed on.
			throw new AppException("20000", "FaultApplySVRBean.apply方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// Every failure above rethrows, so returnMap is null here only if dom.apply itself
		// returned null.
		if (returnMap != null) {
			soMsgCenterSVO = (SoMsgCenterSVO) returnMap.get("msgVo");
		}
		// Example: if "msgVo" holds an object whose realTimeFlag is "Y", matching runs. A flag of
		// "N", a null flag, or a missing entry returns the map at once. Writing "Y" first keeps a
		// null flag from raising NullPointerException.
		if ((soMsgCenterSVO != null) && "Y".equals(soMsgCenterSVO.getRealTimeFlag())) {
			try {
				// 创建数据库连接
				conn = ConnectionFactory.createConnection();
				// This is a fresh connection for a separate transaction, because the first one was
				// already closed in finally.
				conn.setAutoCommit(false);
				TxSoProcessDOM txSoProcessDOM;
				txSoProcessDOM = new TxSoProcessDOM();
				// Matching works on the message object produced by the first phase, not on the
				// caller's request map.
				txSoProcessDOM.realTimeMatchSo(soMsgCenterSVO);
				ConnectionFactory.commit();
			} catch (SysException ex) {
				// Matching failures are rolled back and swallowed. The caller still receives the
				// committed result map, with no sign that matching failed.
				log.debug("FaultApplySVRBean.apply方法在实时流程匹配时发生SysException");
				ConnectionFactory.rollback();
				return returnMap;
			} catch (AppException ex) {
				log.debug("FaultApplySVRBean.apply方法在实时流程匹配时发生AppException");
				ConnectionFactory.rollback();
				return returnMap;
			} catch (Exception ex) {
				ConnectionFactory.rollback();
				return returnMap;
			} finally {
				ConnectionFactory.closeConnection();
			}
			return returnMap;
		} else {
			return returnMap;
		}
	}

	/**
	 * 故障工单重新受理
	 * 
	 * @param pAttrNameList
	 * @param pSoHandleSVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void reApply(List pAttrNameList, SoHandleSVO pSoHandleSVO)
			throws AppException, SysException {
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// Both arguments pass through unchanged, and the DOM's writes become durable only at
			// the commit below.
			dom.reApply(pAttrNameList, pSoHandleSVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.reApply");
			}
			throw new SysException("20000", "FaultApplySVRBean.reApply方法发生错误",
					ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.reApply");
			}
			throw new AppException("20000", "FaultApplySVRBean.reApply方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 故障工单修改
	 * 
	 * @param pAttrNameList
	 * @param pSoHandleSVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void modify(List pAttrNameList, SoHandleSVO pSoHandleSVO)
			throws AppException, SysException {
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// The transaction and error wrapping are the same as in reApply; only the DOM method
			// differs.
			dom.modify(pAttrNameList, pSoHandleSVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.modify");
			}
			throw new SysException("20000", "FaultApplySVRBean.modify方法发生错误",
					ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.modify");
			}
			throw new AppException("20000", "FaultApplySVRBean.modify方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 故障单催办
	 * 
	 * @param pFieldMap
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void pressWo(List pFieldMap) throws AppException, SysException {
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// This is the one method that delegates to WoPressDOM instead of FaultApplyDOM. Its
			// list argument is passed as is, despite the parameter name.
			WoPressDOM dom = new WoPressDOM();
			dom.pressWo(pFieldMap);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.pressWo");
			}
			throw new SysException("20000", "FaultApplySVRBean.pressWo方法发生错误",
					ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.pressWo");
			}
			throw new AppException("20000", "FaultApplySVRBean.pressWo方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 故障直接归档
	 * 
	 * @param pSoMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void directToArc(SoMVO pSoMVO) throws AppException, SysException {
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// Everything the DOM writes while archiving is committed together or rolled back
			// together.
			dom.directToArc(pSoMVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.directToArc");
			}
			throw new SysException("20000",
					"FaultApplySVRBean.directToArc方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.directToArc");
			}
			throw new AppException("20000", "FaultApplySVRBean.directToArc方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询投诉工单历史信息和相关受理工单
	 * 
	 * @param SoMVO
	 *            pSoMVO
	 * @return List
	 * @throws SysException
	 * @throws AppException
	 */
	public List qryHisAndRefApply(SoMVO pSoMVO) throws AppException,
			SysException {
		Connection conn = null;
		List returnList = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// A null result is possible only if the DOM returns null, because failures raise
			// instead.
			returnList = dom.qryHisAndRefApply(pSoMVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.qryHisAndRefApply");
			}
			throw new SysException("20000",
					"FaultApplySVRBean.qryHisAndRefApply方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.qryHisAndRefApply");
			}
			throw new AppException("20000", "FaultApplySVRBean.qryHisAndRefApply方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return returnList;
	}

	/**
	 * 查询故障链路信息
	 * 
	 * @param SoResMVO
	 *            pSoResMVO
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 */

	public Map querySoResTree(SoResMVO pSoResMVO) throws AppException,
			SysException {
		Connection conn = null;
		Map returnMap = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// The tree map is built inside a transaction and committed before it is returned, even
			// though this is a read.
			returnMap = dom.querySoResTree(pSoResMVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.querySoResTree");
			}
			throw new SysException("20000",
					"FaultApplySVRBean.querySoResTree方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.querySoResTree");
			}
			throw new AppException("20000", "FaultApplySVRBean.querySoResTree方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return returnMap;
	}

	/**
	 * 创建故障链路树
	 * 
	 * @param SoResMVO
	 *            pSoResMVO
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 */
	public String buildSoResTree(SoResMVO pSoResMVO, ResNwksegMVO pResNwksegMVO)
			throws AppException, SysException {
		Connection conn = null;
		String resultTree = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			// The DOM receives both the order-resource object and the network-segment object, and
			// returns the tree as a String.
			resultTree = dom.buildSoResTree(pSoResMVO, pResNwksegMVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.buildSoResTree");
			}
			// This method and resResponseToList use their own codes, 9300001 to 9300004, where the
			// other methods use 20000.
			throw new SysException("9300001",
					"FaultApplySVRBean.buildSoResTree方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.buildSoResTree");
			}
			throw new AppException("9300002", "FaultApplySVRBean.buildSoResTree方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return resultTree;
	}

	/**
	 * 将查询结果转换为List
	 * 
	 * @param pXmlString
	 * @param pNodeNameList
	 * @param pFieldNameList
	 * @param pXmlElemNameList
	 * @return Map
	 */
	public Map resResponseToList(String pXmlString, String pNodeNameList,
			String pFieldNameList, String pXmlElemNameList)
			throws AppException, SysException {
		Map returnMap = null;
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			// A connection and transaction are opened here as in every other method, even though
			// all four inputs are plain strings.
			conn.setAutoCommit(false);
			FaultApplyDOM dom = new FaultApplyDOM();
			returnMap = dom.resResponseToList(pXmlString, pNodeNameList,
					pFieldNameList, pXmlElemNameList);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.resResponseToList");
			}
			throw new SysException("9300003",
					"FaultApplySVRBean.resResponseToList方法发生错误", ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("FaultApplySVRBean.resResponseToList");
			}
			throw new AppException("9300004",
					"FaultApplySVRBean.resResponseToList方法发生错误.\n" + ex.getErrMsg());
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return returnMap;
	}

}
