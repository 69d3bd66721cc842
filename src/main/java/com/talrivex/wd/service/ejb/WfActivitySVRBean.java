/*
 * Session bean whose business methods each run one DOM call inside their own database transaction.
 * Each method builds a fresh WfActivityDOM, WfActivityCancelConditionDOM, WfActivityParamDOM or
 * WfExpressDOM, opens a connection through ConnectionFactory and turns off auto-commit. It then
 * delegates to the DOM, commits and returns the DOM's result. On failure it rolls back, rethrows
 * AppException and SysException as they are, and wraps anything else in a SysException; once the
 * try is entered, finally closes the connection on every path. No state carries over between
 * calls, so the methods can be called in any order and each one commits on its own.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.WfActivityDOM;
import com.talrivex.wd.component.domain.WfExpressDOM;
import com.talrivex.wm.component.domain.WfActivityCancelConditionDOM;
import com.talrivex.wm.component.domain.WfActivityParamDOM;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfActivityParamMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>Title: 工作流环节相关业务SVR</p>
 */
public class WfActivitySVRBean implements SessionBean  {

	private static final long serialVersionUID = 2470719658703633864L;
	
	private SessionContext context;

	/**
	 * Each business method opens and closes its own connection, so no resource outlives a call and
	 * activation, passivation and removal have nothing to restore or release.
	 */
	public void ejbActivate()  
	    throws EJBException,RemoteException {
	}

	public void ejbPassivate()  
	    throws EJBException,RemoteException {
	}

	public void ejbRemove()  
	    throws EJBException,RemoteException {
	}

	/**
	 * The container calls this before ejbCreate, and the context is kept for the bean's lifetime.
	 */
	public void setSessionContext(SessionContext context)  
	    throws EJBException {
		this.context = context;
	}
	/**
	 * There is nothing to set up here, because DOM objects and connections are created per call
	 * rather than held by the bean.
	 */
	public void ejbCreate() 
		throws CreateException {
	}

	public void replaceWithRealBusinessMethod() 
		throws EJBException {
	}

	/**
	 * This is the pattern every business method below follows. The DOM is built before the
	 * connection, and createConnection runs outside the try, so if it fails no rollback or close
	 * runs and its exception propagates unchanged. The return value is computed before finally
	 * closes the connection.
	 */
	public List find(WfActivityMVO svo)
		throws AppException,SysException {

		WfActivityDOM dom = new WfActivityDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			// conn is used only to switch off auto-commit: the DOM is not given it, and commit,
			// rollback and close are static ConnectionFactory calls with no connection argument,
			// so they depend on the factory tracking the connection it created here.
			List col = dom.find(svo);
			
			// Read-only calls such as this one still commit, so every method ends its transaction
			// the same way before the connection is closed.
			ConnectionFactory.commit();
			return col;
		}
		catch (AppException e) 
		{
			// Rolling back before rethrowing means a business error from the DOM leaves no
			// uncommitted writes from this call, and the AppException reaches the caller
			// unchanged.
			ConnectionFactory.rollback();  			
			throw e;  
		} 
		catch (SysException e) 
		{
			ConnectionFactory.rollback();  			
			throw e;  
		} 
		catch (Exception ex) 
		{
			// This catch-all handles the remaining checked and runtime failures, such as a
			// SQLException from setAutoCommit or a NullPointerException inside the DOM. After
			// rollback the failure becomes a SysException with an empty first argument, a fixed
			// message and the original exception as its cause.
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			// This runs after the return value above is computed and on every exception path, so
			// callers never receive an open connection and nothing persists between calls.
			ConnectionFactory.closeConnection();  			
		}
	}
	
	/**
	 * Returns the WfActivityMVO built by dom.updateInit from svo; the bean keeps no copy, so a
	 * later update call must be given the data again.
	 */
	public WfActivityMVO updateInit(WfActivityMVO svo)
		throws AppException,SysException
	{
		WfActivityDOM dom = new WfActivityDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			WfActivityMVO retSvo = dom.updateInit(svo);
			
			ConnectionFactory.commit();
			return retSvo;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	/**
	 * Writes svo through dom.update and returns nothing, so success shows only as the absence of
	 * an exception after commit.
	 */
	public void update(WfActivityMVO svo)
		throws AppException,SysException
	{
		WfActivityDOM dom = new WfActivityDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.update(svo);
			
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	/**
	 * The cancel-condition methods use WfActivityCancelConditionDOM with the same transaction
	 * pattern; this one returns the DOM's list as is, after commit.
	 */
	public List revertConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException 
	{
		WfActivityCancelConditionDOM dom =new WfActivityCancelConditionDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			List col = dom.revertConditionInit(vo);
			ConnectionFactory.commit();
			return col;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	/**
	 * Any exception from addWfActivityCancelCondition rolls back the whole call, so a failure
	 * leaves nothing of vo committed by this transaction.
	 */
	public void addWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException
	{
		WfActivityCancelConditionDOM dom =new WfActivityCancelConditionDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.addWfActivityCancelCondition(vo);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	/**
	 * The returned MVO is not kept by the bean; it reaches updateWfActivityCancelCondition only if
	 * the caller passes it back.
	 */
	public WfActivityCancelConditionMVO updateWfActivityCancelConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException
	{
		WfActivityCancelConditionDOM dom =new WfActivityCancelConditionDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			WfActivityCancelConditionMVO retVo=dom.updateWfActivityCancelConditionInit(vo);
			ConnectionFactory.commit();
			return retVo;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	public void updateWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException
	{
		WfActivityCancelConditionDOM dom =new WfActivityCancelConditionDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.updateWfActivityCancelCondition(vo);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	/**
	 * The whole list is handled by one DOM call under one commit, so the bean either commits after
	 * all of it or rolls back on the first exception, whichever element raised it.
	 */
	public void unableWfActivityCancelCondition(List col)
		throws AppException, SysException
	{
		WfActivityCancelConditionDOM dom =new WfActivityCancelConditionDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.unableWfActivityCancelCondition(col);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	/**
	 * The parameter methods use WfActivityParamDOM with the same pattern, and activityParamInit
	 * returns the DOM's list unchanged.
	 */
	public List activityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			List col = dom.activityParamInit(vo);
			ConnectionFactory.commit();
			return col;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	public void addWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.addWfActivityParam(vo);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	public WfActivityParamMVO updateWfActivityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			WfActivityParamMVO retVo = dom.updateWfActivityParamInit(vo);
			ConnectionFactory.commit();
			return retVo;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	public void updateWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.updateWfActivityParam(vo);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	/**
	 * As with unableWfActivityCancelCondition, col goes whole to one DOM call and is committed
	 * once.
	 */
	public void unableWfActivityParam(List col)
		throws AppException, SysException
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			dom.unableWfActivityParam(col);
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}

	/**
	 * Only findExpress uses WfExpressDOM, and the GenericVO is passed through without being
	 * inspected here.
	 */
	public List findExpress(GenericVO vo)
		throws AppException, SysException
	{
		WfExpressDOM dom =new WfExpressDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			List col = dom.findExpress(vo);
			ConnectionFactory.commit();
			return col;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	/**
	 * This method is served by WfActivityParamDOM rather than WfExpressDOM.
	 */
	public List findWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException 
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			List col = dom.findWfActivityParamExpress(vo);
			ConnectionFactory.commit();
			return col;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	public List queryWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException 
	{
		WfActivityParamDOM dom =new WfActivityParamDOM();
		// 获取连接
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			// 开启事务
			conn.setAutoCommit(false);
			List col = dom.findWfActivityParamExpress(vo);
			ConnectionFactory.commit();
			return col;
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
		catch (Exception ex) 
		{
			ConnectionFactory.rollback();  			
			throw new SysException("","系统调用EJB组件时出错！",ex);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();  			
		}
	}
	
	
}
