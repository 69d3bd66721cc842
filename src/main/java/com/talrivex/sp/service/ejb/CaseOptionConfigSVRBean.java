/*
 * Serves case-option configuration requests by wrapping each WfCaseOptionDOM call in a
 * commit-or-rollback block. Each method gets a connection from ConnectionFactory, disables
 * auto-commit, creates the DOM inside the try, calls it, and commits. AppException and
 * SysException trigger a rollback and are rethrown as they are; any other exception is rolled back
 * and wrapped in a SysException with the cause attached. closeConnection runs in finally on every
 * path. The update, add and unable methods also hand action-log objects to the DOM along with the
 * configuration data.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wd.component.domain.WfCaseOptionDOM;
import com.talrivex.wd.vo.WfCaseOptionSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class CaseOptionConfigSVRBean implements SessionBean 
{

	private static final long serialVersionUID = 8459091477700298374L;
	Logger log = Logger.getLogger(CaseOptionConfigSVRBean.class);
	private SessionContext context;


    public CaseOptionConfigSVRBean() {

    }


    public void ejbActivate() throws EJBException, RemoteException
    {
    }


    public void ejbPassivate() throws EJBException, RemoteException
    {
    }


    public void ejbRemove() throws EJBException, RemoteException
    {
    }


    public void setSessionContext(SessionContext context) throws EJBException
    {
    	this.context = context;
    }


    public void ejbCreate() throws CreateException
    {
    }

    
    /**
    * 查询表达式参数
    * 
    * @param vo
    * @param page
    * 
    * @return Map
    * 		  返回结果集
    * 
    * @throws AppException
    * 		  所有能预计的业务方面的异常
    * 
    * @throws SysException
    * 		  所有不可预见的系统方面的错误
    */    
    public Map queryCaseOption(WfCaseOptionSVO vo,PagInfo page) throws AppException, SysException 
    {
    	// The connection is taken outside the try, so a failure here skips both rollback and
    	// closeConnection. The map is returned from inside the try after commit has run, and the
    	// finally block still closes the connection before the caller receives the map.
    	Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			WfCaseOptionDOM dom = new WfCaseOptionDOM();
			Map map = dom.queryCaseOption(vo,page);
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
		} 
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	
	/**
	 * Hands the option vo and the log record logVO to the DOM in the same call, and commits or
	 * rolls back once for the pair.
	 */
	public void updateCaseOption(WfCaseOptionSVO vo,ActionLogSVO logVO) throws AppException, SysException 
	{
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			WfCaseOptionDOM dom = new WfCaseOptionDOM();
			dom.updateCaseOption(vo,logVO);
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
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	
	public void addCaseOption(WfCaseOptionSVO vo,ActionLogSVO logVO) throws AppException, SysException 
	{
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			WfCaseOptionDOM dom = new WfCaseOptionDOM();
			dom.addCaseOption(vo,logVO);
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
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	
	/**
	 * voList and logVOList are passed unchanged to the DOM as a pair, with one commit, or one
	 * rollback, for the whole call.
	 */
	public void unableCaseOption(List voList,List logVOList)throws AppException, SysException
	{
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			WfCaseOptionDOM dom = new WfCaseOptionDOM();
			dom.unableCaseOption(voList,logVOList);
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
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}
}
