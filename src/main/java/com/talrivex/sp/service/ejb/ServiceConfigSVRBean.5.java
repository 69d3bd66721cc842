package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.domain.WfsDelegateDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.wm.vo.WfCatalogSVO;
import java.sql.Connection;
import java.util.List;
import javax.ejb.SessionBean;

/**
 * Session bean for service configuration data. Each operation runs inside a
 * connection transaction, delegating the work to a domain object, and rolls
 * back on failure.
 */
public class ServiceConfigSVRBean implements SessionBean {

	/**
	 * 新增合作业务规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCollabRuleBusi(CollabRuleBusiSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		// The connection is obtained outside the try block. If createConnection throws, neither
		// rollback nor closeConnection runs, and that exception reaches the caller unwrapped.
		Connection con = ConnectionFactory.createConnection();
		try {
			// Autocommit is switched off so that everything the domain call writes for svo and
			// actionLogSVO is ended by the single commit or rollback below. If this call throws,
			// the catch for Exception rolls back, wraps the error and still closes the connection.
			con.setAutoCommit(false);
			// The domain object is never given con. Its statements fall inside this transaction
			// only if they run on the connection ConnectionFactory handed out.
			domObj.addCollabRuleBusi(svo, actionLogSVO);
			// Commit goes through ConnectionFactory rather than con. It must stay the last
			// statement in the try block, so that a domain call that throws is never committed.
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
			// Runs on every exit, so the connection is released after a commit, after a rethrow,
			// and also when rollback itself throws. In that last case the exception from rollback
			// replaces the one being handled.
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * 修改合作业务规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCollabRuleBusi(CollabRuleBusiSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction steps as addCollabRuleBusi. The update and whatever the domain
			// writes for actionLogSVO commit or roll back together.
			domObj.updateCollabRuleBusi(svo, actionLogSVO);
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
	 * 删除合作业务规则
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteCollabRuleBusi(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Both lists go to the domain object in one call under one commit. A failure on any
			// entry therefore rolls back the whole batch, not just that entry. How cateList
			// entries line up with actionLogSVOList entries is decided by the domain object, not
			// here.
			domObj.deleteCollabRuleBusi(cateList, actionLogSVOList);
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
	 * 新增订单服务匹配
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSoMatch(SoMatchSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction steps as addCollabRuleBusi, applied to the order service match.
			domObj.addSoMatch(svo, actionLogSVO);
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
	 * 修改订单服务匹配
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateSoMatch(SoMatchSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateSoMatch(svo, actionLogSVO);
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
	 * 删除订单服务匹配
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteSoMatch(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// One call and one commit for the whole list, so the deletes succeed or fail as a
			// batch.
			domObj.deleteSoMatch(cateList, actionLogSVOList);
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
	 * 新增业务订单处理
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSoProcess(SoProcessSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction steps as addCollabRuleBusi, applied to the order processing record.
			domObj.addSoProcess(svo, actionLogSVO);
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
	 * 修改业务订单处理
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateSoProcess(SoProcessSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateSoProcess(svo, actionLogSVO);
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
	 * 删除业务订单处理
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteSoProcess(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// One call and one commit for the whole list, so the deletes succeed or fail as a
			// batch.
			domObj.deleteSoProcess(cateList, actionLogSVOList);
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
	 * 新增不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFailReason(FailReasonSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction steps as addCollabRuleBusi, applied to the fail reason.
			domObj.addFailReason(svo, actionLogSVO);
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
	 * 修改不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateFailReason(FailReasonSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateFailReason(svo, actionLogSVO);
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
	 * 不合理原因表置为无效
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFailReason(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The whole list is marked invalid under one commit. If any entry fails, none of the
			// others are committed.
			domObj.unableFailReason(cateList, actionLogSVOList);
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
	 * 新增步骤不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStepFailReason(StepFailReasonSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.addStepFailReason(svo, actionLogSVO);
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
	 * 修改步骤不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateStepFailReason(StepFailReasonSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateStepFailReason(svo, actionLogSVO);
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
	 * 步骤不合理原因表置为无效
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableStepFailReason(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The whole list is marked invalid under one commit. If any entry fails, none of the
			// others are committed.
			domObj.unableStepFailReason(cateList, actionLogSVOList);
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
	 * 获取归档树
	 * 
	 * @param wcSVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getCatalogTree(WfCatalogSVO wcSVO) throws AppException,
			SysException {
		// Uses WfsDelegateDOM instead of ServiceConfigDOM, but the connection handling is the same
		// as in the write methods.
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			// Even this read runs with autocommit off and is then committed, so a failure while
			// reading takes the same rollback and wrapping path as a write.
			con.setAutoCommit(false);
			String temp = domObj.getCatalogTree(wcSVO);
			ConnectionFactory.commit();
			// Returning from inside the try block still runs the finally block. The connection is
			// closed after the tree string has been built and committed, and before the caller
			// receives it.
			return temp;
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
	 * 根据归档id获取流程
	 * 
	 * @param catalogId
	 * @throws SysException
	 * @throws AppException
	 */
	public List findProcessListByCataLogId(String catalogId)
			throws SysException, AppException {
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// The list is fully obtained before the commit. If the commit fails, the caller gets a
			// SysException and never sees the list.
			List temp = domObj.findProcessListByCataLogId(catalogId);
			ConnectionFactory.commit();
			return temp;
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
	 * 生成失败原因编号
	 * 
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFailReasonId() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// The id comes back only after the commit succeeds. If the commit throws, the caller
			// gets an exception and no id.
			String failReasonId = domObj.getFailReasonId();
			ConnectionFactory.commit();
			return failReasonId;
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
	 * 根据类型查询节点
	 * 
	 * @param type
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findActivityByType(String type) throws AppException,
			SysException {
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// Same read pattern as getCatalogTree: the activity list is committed before it is
			// returned.
			List temp = domObj.findActivityByType(type);
			ConnectionFactory.commit();
			return temp;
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
	 * 新增流程步骤合作规则表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addProcessCollabRule(ProcessCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.addProcessCollabRule(svo, actionLogSVO);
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
	 * 修改流程步骤合作规则表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateProcessCollabRule(ProcessCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateProcessCollabRule(svo, actionLogSVO);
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
	 * 删除流程步骤合作规则表
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteProcessCollabRule(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// One call and one commit for the whole list, so the deletes succeed or fail as a
			// batch.
			domObj.deleteProcessCollabRule(cateList, actionLogSVOList);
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
	 * 新增步骤合作规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStepCollabRule(StepCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.addStepCollabRule(svo, actionLogSVO);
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
	 * 修改步骤合作规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateStepCollabRule(StepCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			domObj.updateStepCollabRule(svo, actionLogSVO);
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
	 * 删除步骤合作规则
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteStepCollabRule(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// One call and one commit for the whole list, so the deletes succeed or fail as a
			// batch.
			domObj.deleteStepCollabRule(cateList, actionLogSVOList);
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
	 * 查询资源服务目录树
	 * 
	 * @return 目录树
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryStepResServTree() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The tree string is built on this connection and returned only after the commit
			// succeeds.
			String temp = domObj.queryStepResServTree();
			ConnectionFactory.commit();
			return temp;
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
	 * 查询资源属性到服务的树
	 * 
	 * @return 树
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryResPrptyToServTree() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The tree string is built on this connection and returned only after the commit
			// succeeds. Any non-application failure reaches the caller as a SysException.
			String temp = domObj.queryResPrptyToServTree();
			ConnectionFactory.commit();
			return temp;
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
