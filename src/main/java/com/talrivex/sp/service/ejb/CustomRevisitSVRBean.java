/*
 * Provides survey operations on top of CustomRevisitDOM: findTemplateItem loads template content
 * into a Map, and addSurveyResult writes a result, each inside its own ConnectionFactory
 * transaction. Both take a connection, disable auto-commit, call the DOM and commit. On failure
 * they roll back and rethrow, wrapping anything other than AppException and SysException in a new
 * SysException, and they close the connection in finally.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.CustomRevisitDOM;
import com.talrivex.sp.vo.SurveyResultMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CustomRevisitSVRBean implements SessionBean {
	private static final long serialVersionUID = -1691056933136712888L;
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
	}
	
	/**
	 * 获取调查问卷模板问卷内容
	 * 
	 */	
	public Map findTemplateItem(AutoVoiceQueueMVO mvo) throws AppException, SysException 
	{
		Connection conn = ConnectionFactory.createConnection();
		// The empty HashMap is overwritten by the DOM's result before the return, and the
		// exception paths never return it, so callers never see this initial map.
		Map map = new HashMap();
		try
		{
			conn.setAutoCommit(false);
			CustomRevisitDOM dom = new CustomRevisitDOM();
			map = dom.findTemplateItem(mvo);
			ConnectionFactory.commit();
			return map;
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
			throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
		} finally
		{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 插入调查问卷结果
	 * 
	 */	
	public void addSurveyResult(SurveyResultMVO mvo) throws AppException, SysException 
	{
		// The connection is acquired before the try, so if createConnection fails, no rollback or
		// close is attempted.
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			CustomRevisitDOM dom = new CustomRevisitDOM();
			dom.addSurveyResult(mvo);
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
			throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
		} finally
		{
			ConnectionFactory.closeConnection();
		}
	}
}
