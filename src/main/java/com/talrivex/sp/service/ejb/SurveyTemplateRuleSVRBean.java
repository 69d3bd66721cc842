/*
 * Runs each survey template rule operation (querySurveyTemplateList, add, unable, update) as one
 * database transaction. Each method gets a connection from ConnectionFactory, turns off
 * auto-commit, hands the work to a new SurveyTemplateRuleSVRBean-owned SurveyTemplateRuleDOM and
 * commits. On failure it rolls back and rethrows, and it closes the connection in finally. No
 * state is kept between calls.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SurveyTemplateRuleDOM;
import com.talrivex.sp.vo.SurveyMatchMVO;

import java.sql.Connection;
import java.util.List;

/** 
 * Bean implementation class for Enterprise Bean: SurveyTemplateRuleSVR
 */
public class SurveyTemplateRuleSVRBean implements javax.ejb.SessionBean {
	private javax.ejb.SessionContext mySessionCtx;
	
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}

	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}
	public void ejbCreate() throws javax.ejb.CreateException {}

	public void replaceWithRealBusinessMethod() {}

	/** 
	 * SurveyTemplateRule查询
	 */
	public List querySurveyTemplateList(SurveyMatchMVO mvo) throws AppException, SysException {
		List result = null;
		// createConnection runs before the try, so if it throws, the exception reaches the caller
		// directly and neither rollback nor closeConnection is called.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, the DOM's statements stay uncommitted until the commit below,
			// so the rollback in the catch blocks can undo them together.
			conn.setAutoCommit(false);
			SurveyTemplateRuleDOM dom = new SurveyTemplateRuleDOM();
			result = dom.querySurveyTemplateList(mvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			// AppException and SysException are rolled back and rethrown unchanged, so callers
			// still see the original type.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other exception, checked or runtime, is rolled back and wrapped in a
			// SysException with an empty first argument and the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("","系统调用自动工位EJB组件时出错！", e);
		} finally {
			// Runs after commit as well as after rollback, so the connection is released on every
			// path that entered the try.
			ConnectionFactory.closeConnection();
		}
		// Null here only if the DOM returned null; an exception leaves the method before this
		// line.
		return result;
	}
	
	public void add(SurveyMatchMVO mvo, ActionLogSVO logSVO) throws AppException, SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			SurveyTemplateRuleDOM dom = new SurveyTemplateRuleDOM();
			dom.add(mvo, logSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用自动工位EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public void unable(List list, List relaRuleList) throws AppException, SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			SurveyTemplateRuleDOM dom = new SurveyTemplateRuleDOM();
			// Both lists go to the DOM in one call inside one transaction, so whatever it writes
			// for them commits or rolls back as a unit.
			dom.unable(list, relaRuleList);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用自动工位EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public void update(SurveyMatchMVO mvo, ActionLogSVO logSVO) throws AppException, SysException{
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			SurveyTemplateRuleDOM dom = new SurveyTemplateRuleDOM();
			dom.update(mvo, logSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用自动工位EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
