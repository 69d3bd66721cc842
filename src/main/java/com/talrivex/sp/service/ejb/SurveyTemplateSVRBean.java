/*
 * Implements the survey template operations behind SurveyTemplateSVR and SurveyTemplateSVRLocal.
 * Every business method follows one pattern: get a connection from ConnectionFactory, disable
 * auto-commit, call the matching method on a new SurveyTemplateDOM and commit. On failure it rolls
 * back before rethrowing, and closeConnection runs in finally. querySurveyTemplateList and preView
 * return what the DOM returns; the other methods return nothing.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SurveyTemplateDOM;
import com.talrivex.sp.vo.SurveyTemplateMVO;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * Bean implementation class for Enterprise Bean: SurveyTemplateSVR
 */
public class SurveyTemplateSVRBean implements javax.ejb.SessionBean {
	private javax.ejb.SessionContext mySessionCtx;

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void replaceWithRealBusinessMethod() {
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	/**
	 * 查询调查模板列表
	 */
	public List querySurveyTemplateList(SurveyTemplateMVO mvo)
			throws AppException, SysException {
		List result = null;
		Connection _conn = null;
		try {
			// The connection is created inside the try, so a failure to connect also takes the
			// rollback path and the finally close.
			_conn = ConnectionFactory.createConnection();
			// With auto-commit off, the DOM's work becomes permanent only through the commit below
			// and can be undone by rollback.
			_conn.setAutoCommit(false);
			SurveyTemplateDOM dom = new SurveyTemplateDOM();
			result = dom.querySurveyTemplateList(mvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Exceptions other than AppException and SysException, runtime ones included, are
			// wrapped in a SysException that keeps the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Closes on success and failure alike.
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * 添加调查模板
	 */
	public void add(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException {
		Connection _conn = null;
		try {
			_conn = ConnectionFactory.createConnection();
			_conn.setAutoCommit(false);
			SurveyTemplateDOM dom = new SurveyTemplateDOM();
			dom.add(mvo, svo);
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
	
	public void modify(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException {
		try {
			// The connection is not kept in a local here. Auto-commit is turned off directly on
			// the object createConnection returns, and commit, rollback and close go through the
			// static ConnectionFactory calls as in the other methods.
			ConnectionFactory.createConnection().setAutoCommit(false);
			SurveyTemplateDOM dom = new SurveyTemplateDOM();
			dom.modify(mvo, svo);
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
	 * 删除调查模板
	 */
	public void unable(SurveyTemplateMVO mvo, ActionLogSVO svo)
			throws AppException, SysException {
		Connection _conn = null;
		try {
			_conn = ConnectionFactory.createConnection();
			_conn.setAutoCommit(false);
			SurveyTemplateDOM dom = new SurveyTemplateDOM();
			dom.unable(mvo, svo);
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
	public Map preView(AutoVoiceQueueMVO mvo)
			throws AppException, SysException {
		Connection _conn = null;
		Map result = null;
		try {
			_conn = ConnectionFactory.createConnection();
			_conn.setAutoCommit(false);
			SurveyTemplateDOM dom = new SurveyTemplateDOM();
			// result stays null only if the DOM returns null; any exception exits by throwing, so
			// callers otherwise receive the DOM's Map after the commit.
			result = dom.preView(mvo);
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
}
