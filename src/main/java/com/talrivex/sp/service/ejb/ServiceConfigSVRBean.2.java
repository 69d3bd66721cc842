package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.CollabRuleSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProcAndStepCollabRuleMVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import java.sql.Connection;
import java.util.List;
import javax.ejb.SessionBean;

// Session methods that delegate collaboration rule, process and step rule, business and work type
// operations to the domain layer, each wrapped in its own connection, commit, and rollback handling.
public class ServiceConfigSVRBean implements javax.ejb.SessionBean {

	/**
	 * This method sets the pattern every method below repeats: the connection is opened before the
	 * try, auto-commit is turned off, the domain call runs, then commit, with rollback on any
	 * exception and close in finally. Changing one method's handling without the others makes
	 * callers see different failure behaviour per operation.
	 */
	public void unableStepFailReason(List list) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		// The connection is opened outside the try, so if createConnection throws, no rollback or
		// closeConnection runs here and the exception reaches the caller unwrapped.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// Auto-commit must be off before the domain call so that all statements it issues are
			// kept or discarded together by the commit or rollback below. A failure in
			// setAutoCommit itself lands in the generic catch and is wrapped.
			conn.setAutoCommit(false);
			// The domain object is not handed conn, and commit, rollback and close go through
			// ConnectionFactory rather than conn. The domain call must therefore work on the
			// connection the factory holds, or its work falls outside this transaction.
			serviceConfigDOM.unableStepFailReason(list);
			// Commit is reached only when the domain call returned normally. An exception thrown
			// by commit itself still reaches the catches below and triggers a rollback.
			ConnectionFactory.commit();

		} catch (AppException ap) {
			// Application and system exceptions are rolled back and rethrown unchanged, so callers
			// keep their original type and message. These two catches must stay ahead of the
			// generic Exception catch, or they would be wrapped as well.
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			// Any other exception, including SQL and runtime errors, is rolled back and wrapped in
			// SysException with an empty code and a fixed message. The original stays attached as
			// the cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			// Close runs on every path, after a commit or after a rethrow, so each call leaves no
			// connection open through the factory.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Queries also run with auto-commit off and commit afterwards, so a read fails and is rolled
	 * back the same way a write does.
	 */
	public List queryCollaborateRule(CollabRuleSVO collabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollaborateRule(collabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		// retList is only returned on the normal path. Any failure throws, so a null result can
		// only come from the domain call itself.
		return retList;
	}

	public void addCollaborateRule(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addCollaborateRule(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The argument is replaced by the domain's return value, so the caller gets whatever object
	 * the domain returns, which may be null, not the one passed in.
	 */
	public CollabRuleMVO queryCollaborateRuleMVO(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			collabRuleMVO = serviceConfigDOM.queryCollaborateRuleMVO(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return collabRuleMVO;
	}

	/**
	 * Update of a rule given as an MVO. It commits or rolls back as one unit with everything the
	 * domain call writes.
	 */
	public void updateCollaborateRuleMVO(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateCollaborateRuleMVO(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * All entries of the list are handled in a single domain call under one commit or one
	 * rollback. An empty or null list is passed through unchanged, and the domain decides what
	 * that means.
	 */
	public void deleteCollaborateRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteCollaborateRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Group specs are read through the same transactional wrapper as the rule operations.
	 */
	public List queryGroupSpec(GroupSpecMVO groupSpecMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryGroupSpec(groupSpecMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Rules and their business entries come back in one list from a single domain call.
	 */
	public List queryCollaborateRuleAndBusi(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollaborateRuleAndBusi(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Returns the tree as the String the domain builds. Null is passed back as is.
	 */
	public String createCollaborateRuleTree(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		String result = null;
		try {
			conn.setAutoCommit(false);
			result = serviceConfigDOM.createCollaborateRuleTree(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Process-level and step-level rules share the ProcAndStepCollabRuleMVO argument but are read
	 * by separate domain calls.
	 */
	public List queryProcCollabRule(ProcAndStepCollabRuleMVO procAndStepNodeMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryProcCollabRule(procAndStepNodeMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Overloaded with the StepCollabRuleSVO version below. This one returns a List, while that one
	 * returns a single object, so the argument type chooses the result shape.
	 */
	public List queryStepCollabRule(ProcAndStepCollabRuleMVO procAndStepNodeMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryStepCollabRule(procAndStepNodeMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	public void addProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the domain's object in place of the argument, as in the other single-object queries.
	 */
	public ProcessCollabRuleSVO queryProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			processCollabRuleSVO = serviceConfigDOM.queryProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return processCollabRuleSVO;
	}

	public void updateProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * As with rule deletion, the whole list shares one commit or one rollback.
	 */
	public void deleteProcessCollabRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteProcessCollabRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void addStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Single-object overload of queryStepCollabRule. The result replaces the argument.
	 */
	public StepCollabRuleSVO queryStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			stepCollabRuleSVO = serviceConfigDOM.queryStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return stepCollabRuleSVO;
	}

	public void updateStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Step rule deletions from the list are committed or rolled back together.
	 */
	public void deleteStepCollabRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteStepCollabRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List queryCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;

		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * The save operation delegates to the domain's add method, so calling it again with the same
	 * data adds again rather than updating.
	 */
	public void saveCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the object loaded to start an update. It still commits, like every method here.
	 */
	public CollabRuleBusiSVO updateInitCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			collabRuleBusiSVO = serviceConfigDOM.updateInitCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return collabRuleBusiSVO;
	}

	/**
	 * The write step that follows updateInitCollabRuleBusi. It runs in its own transaction, so
	 * nothing ties it to the earlier load.
	 */
	public void updateCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Business entries in the list are deleted under one commit or one rollback.
	 */
	public void deleteCollabRuleBusi(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteCollabRuleBusi(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The parameter name matches its type name exactly, and inside the method it hides the class
	 * name.
	 */
	public List queryWorkType(WorkTypeSVO WorkTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryWorkType(WorkTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Adds a work type in a transaction of its own.
	 */
	public void addWorkType(WorkTypeSVO workTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addWorkType(workTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Like updateInitCollabRuleBusi, this returns the domain's object for the update screen, and
	 * the caller must use the returned value rather than the argument.
	 */
	public WorkTypeSVO updateWorkTypeInit(WorkTypeSVO workTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			workTypeSVO = serviceConfigDOM.updateWorkTypeInit(workTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return workTypeSVO;
	}

}
