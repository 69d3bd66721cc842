/*
 * Session bean that runs each StepSpecServ operation in its own transaction around a new
 * StepSpecServDOM. Each method builds the DOM, takes a connection from ConnectionFactory, disables
 * auto-commit, calls the DOM and commits. AppException and SysException roll back and propagate
 * unchanged. Other exceptions roll back and become a SysException whose message appends
 * e.getMessage(). Unlike StepDesignSVRBean and StepDesignMatchSVRBean, the connection is obtained
 * before the try block, so only failures after that point reach the rollback and the
 * closeConnection in finally.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.StepSpecServSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.StepSpecServDOM;
import com.talrivex.sp.vo.StepSpecServMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 作业规范与设备信息关联表
 */
public class StepSpecServSVRBean implements SessionBean
{
	private static final long serialVersionUID = -5259659326104331429L;
	/**
	 * Set by the container in setSessionContext before ejbCreate.
	 */
	private SessionContext context;	
	public void ejbActivate()throws EJBException, RemoteException
	{				
	}	
	public void ejbPassivate()throws EJBException, RemoteException
	{		
	}	
	public void ejbRemove() throws EJBException, RemoteException
	{		
	}
	public void setSessionContext(SessionContext ctx) throws EJBException
	{
		this.context = ctx;
	}	
	/** create方法说明：EJB容器调用这个方法创建实例*/
	public void ejbCreate()throws CreateException
	{	
	}

	/**
	 * Business method
	 */	
	public void replaceWithRealBusinessMethod() throws EJBException
	{
	}
	
	//作业规范与设备信息关联表查询
    public List find(StepSpecServSVO svo) throws AppException, SysException 
    	{
	  	StepSpecServDOM dom = new StepSpecServDOM();
	  	// Created outside try: if createConnection throws, neither rollback nor closeConnection
	  	// runs and the exception leaves the method directly.
	  	Connection conn = ConnectionFactory.createConnection();
		try 
		{
			// ret is returned from inside try; finally still runs closeConnection after the commit
			// and before the caller gets the list.
			conn.setAutoCommit(false);	
			List ret = dom.find(svo);
			ConnectionFactory.commit();
			return ret;
		} 
		catch (AppException ae) 
		{
			ConnectionFactory.rollback();
			throw ae;
		} 
		catch (SysException se) 
		{
			ConnectionFactory.rollback();
			throw se;
		} 
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			// The message is the fixed text plus e.getMessage(); a cause with no message appends
			// the text null, by Java string concatenation.
			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
		} 
		finally 
		{
			// Runs whether the commit or a rollback happened.
			ConnectionFactory.closeConnection();
		}		
    }
    //作业规范与设备信息关联表操作添加到该作业规范服务设备
    public void add(StepSpecServMVO mvo) throws AppException, SysException 
		{
	  	StepSpecServDOM dom = new StepSpecServDOM();
	  	Connection conn = ConnectionFactory.createConnection();
		try 
		{
			conn.setAutoCommit(false);	
			// add returns nothing; success means the commit ran without an exception.
			dom.add(mvo);
			ConnectionFactory.commit();
		} 
		catch (AppException ae) 
		{
			ConnectionFactory.rollback();
			throw ae;
		} 
		catch (SysException se) 
		{
			ConnectionFactory.rollback();
			throw se;
		} 
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();
		}		
    }
    //作业规范与设备信息关联表维护更新页面初始化
    public StepSpecServMVO  updateInit(StepSpecServMVO svo) throws AppException, SysException 
		{
	  	StepSpecServDOM dom = new StepSpecServDOM();
	  	Connection conn = ConnectionFactory.createConnection();
		try 
		{
			conn.setAutoCommit(false);	
			// The DOM's result is held and returned only after commit succeeds; a throw from
			// commit goes to a catch clause and triggers rollback.
			StepSpecServMVO ret = dom.updateInit(svo);
			ConnectionFactory.commit();
			return ret;
		} 
		catch (AppException ae) 
		{
			ConnectionFactory.rollback();
			throw ae;
		} 
		catch (SysException se) 
		{
			ConnectionFactory.rollback();
			throw se;
		} 
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();
		}		
    }
    //作业规范与设备信息关联表维护更新修改提交
    public void update(StepSpecServMVO svo) throws AppException, SysException 
		{
  	  	StepSpecServDOM dom = new StepSpecServDOM();
  	  	Connection conn = ConnectionFactory.createConnection();
  		try 
  		{
  			conn.setAutoCommit(false);	
  			dom.update(svo);
  			ConnectionFactory.commit();
  		} 
  		catch (AppException ae) 
  		{
  			ConnectionFactory.rollback();
  			throw ae;
  		} 
  		catch (SysException se) 
  		{
  			ConnectionFactory.rollback();
  			throw se;
  		} 
  		catch (Exception e) 
  		{
  			ConnectionFactory.rollback();
  			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
  		} 
  		finally 
  		{
  			ConnectionFactory.closeConnection();
  		}		
    }
    //作业规范与设备信息关联表操作删除该作业规范服务设备
    public void unable(List list) throws AppException, SysException 
		{
  	  	StepSpecServDOM dom = new StepSpecServDOM();
  	  	Connection conn = ConnectionFactory.createConnection();
  		try 
  		{
  			conn.setAutoCommit(false);	
  			// The whole list goes to the DOM in one call, so its entries share this method's
  			// single commit or rollback.
  			dom.unable(list);
  			ConnectionFactory.commit();
  		} 
  		catch (AppException ae) 
  		{
  			ConnectionFactory.rollback();
  			throw ae;
  		} 
  		catch (SysException se) 
  		{
  			ConnectionFactory.rollback();
  			throw se;
  		} 
  		catch (Exception e) 
  		{
  			ConnectionFactory.rollback();
  			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
  		} 
  		finally
  		{
  			ConnectionFactory.closeConnection();
  		}		
    }    
}
