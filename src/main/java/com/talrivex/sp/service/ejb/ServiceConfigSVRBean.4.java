package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;
import java.sql.Connection;
import java.util.List;
import javax.ejb.SessionBean;

/**
 * Session bean for service configuration: so-match, so-process, step, inter-call,
 * work-type table name and collaboration rule maintenance. Each method runs one
 * delegated call to the domain object inside a transaction, rolling back on failure.
 */
public class ServiceConfigSVRBean implements SessionBean
{
	/**
	 * Every method in this bean has the same shape. It opens a connection, turns off auto-commit,
	 * makes one domain call, commits, and closes the connection in finally. A change to the
	 * transaction handling here has to be repeated in every method.
	 */
	public void addSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		// A new domain object is built on every call, so the bean keeps no state between calls.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// The connection is obtained outside the try block. If creating it throws, neither
		// rollback nor closeConnection runs, and the exception reaches the caller as it is.
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// Auto-commit must be off before the domain call. Otherwise each statement would
			// commit on its own and the rollback below could not undo a partial change. This call
			// is inside the try, so a failure here is also rolled back and wrapped.
			conn.setAutoCommit(false);
			dom.addSoMatch(svo);
			// Commit, rollback and close go through ConnectionFactory, not through conn. conn is
			// used only to switch off auto-commit. Commit is the last step in the try, so any
			// earlier failure skips it and reaches a rollback.
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			// Application and system exceptions are rethrown unchanged after rollback, so callers
			// still see the original type and message.
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			// Any other failure, including SQL and runtime exceptions, is rolled back and wrapped
			// in a SysException. The wrapper has an empty code and a fixed message, and keeps the
			// cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			// Close runs on every path, after commit or after rollback. It also runs when the
			// method returns a value.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The updated object is handed back only after the commit succeeds. If the commit fails, the
	 * change is rolled back and nothing is returned.
	 */
	public SoMatchSVO updateInitSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			SoMatchSVO returnSvo = dom.updateInitSoMatch(svo);
			ConnectionFactory.commit();
			// The return value is already held when finally closes the connection, so closing does
			// not affect what the caller gets.
			return returnSvo;
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateSoMatch(svo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The whole list goes to the domain in one call under one commit. A failure on any element
	 * rolls back the removals of all of them.
	 */
	public void deleteSoMatch(List svos) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteSoMatch(svos);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void addSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addSoProcess(svo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public SoProcessSVO updateInitSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			SoProcessSVO returnSvo = dom.updateInitSoProcess(svo);
			ConnectionFactory.commit();
			return returnSvo;
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateSoProcess(svo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * A lookup is still run with auto-commit off and then committed, so it follows the same
	 * connection handling as the writes.
	 */
	public SoProcessMVO findSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			SoProcessMVO returnMvo = dom.findSoProcess(svo);
			ConnectionFactory.commit();
			// The result is returned only after the commit. A commit failure turns the lookup into
			// a SysException even though it read data only.
			return returnMvo;
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void deleteSoProcess(List svos) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteSoProcess(svos);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Both lists are passed to a single domain call inside one transaction. Either both lists take
	 * effect or, on any exception, neither does.
	 */
	public void deleteSoTemplate(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteSoTemplate(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * As with the other two-list methods, both lists are handled by one domain call and share one
	 * commit or rollback.
	 */
	public void unableWorkType(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.unableWorkType(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The action log goes to the same domain call as the step. It therefore falls under the same
	 * commit or rollback as the change it records.
	 */
	public void addStep(StepSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addStep(asvo, alsvo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The step config and its action log share one transaction, as in addStep.
	 */
	public void addStepConfig(StepConfigSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addStepConfig(asvo, alsvo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateStep(StepSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateStep(asvo, alsvo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateStepConfig(StepConfigSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateStepConfig(asvo, alsvo);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Both lists are deleted through one domain call, so a failure part way leaves neither
	 * applied.
	 */
	public void deleteStep(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteStep(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void deleteStepConfig(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteStepConfig(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void deleteStepCancelRule(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteStepCancelRule(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The inter-call config and its log record are committed or rolled back together.
	 */
	public void addInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addInterCallConfig(svo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateInterCallConfig(svo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The table-name change and its log record share one transaction.
	 */
	public void updateWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateWorkTypeTableName(svo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void addWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addWorkTypeTableName(svo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Both lists are handled in one transaction, so either all entries change or none do.
	 */
	public void unableInterCallConfig(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.unableInterCallConfig(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void unableWorkTypeTableName(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.unableWorkTypeTableName(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The collaboration rule and its action log are sent in one domain call and committed
	 * together.
	 */
	public void addCollaborateRule(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.addCollaborateRule(mvo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	public void updateCollaborateRuleMVO(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.updateCollaborateRuleMVO(mvo, log);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The two lists are removed under one commit. Any exception from the domain call rolls back
	 * the removals from both lists.
	 */
	public void deleteCollaborateRule(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			dom.deleteCollaborateRule(svos1, svos2);
			ConnectionFactory.commit();
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e)
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e)
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

}
